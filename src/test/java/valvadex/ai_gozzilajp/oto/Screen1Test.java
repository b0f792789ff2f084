package valvadex.ai_gozzilajp.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private static Screen1 launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("valvadex.ai_gozzilajp.oto");
        return Robolectric.buildActivity(Screen1.class, intent).setup().get();
    }

    @Test
    public void startsWithItsComponents() {
        Screen1 screen = launch();
        assertEquals("Screen1", screen.getTitle().toString());
        assertEquals("Hint for TextBox1", screen.TextBox1.getHint().toString());
        assertEquals("Text for Button1", screen.input_sounds.getText().toString());
        assertEquals("kitty.png", screen.Image1.Picture());
        assertEquals(View.GONE, screen.Image1.getVisibility());
        assertEquals(-2, screen.Image1.getLayoutParams().width);
        assertEquals("無題.png", screen.Image2.Picture());
        assertNotNull(screen.Canvas1);
        assertNotNull(screen.Sound1);
    }
}
