/*
 * Works for any package, because it reads the launcher activity's class from the intent and looks
 * only at views and MediaPlayer shadows, never at the app's own types. The players list is filled
 * through Robolectric's create listener as the app makes players and is read only at the end. The
 * tap must come before the answer, because the answer reuses the intent of the request that the
 * tap started.
 */
package valvadex.ai_gozzilajp.oto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: runs the app under Robolectric as Android does, from the manifest's launcher
 * intent, and prints what the screen shows. Given a word (-Dsay=...), it then taps the screen's
 * button, prints the screen, answers the speech recognizer with that word as the device would,
 * and prints the screen again and whether a sound played.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // The device's part: it decodes any sound file it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ArrayList<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start and resume, so the screen's views exist before the first
        // print.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        print("started", screen);
        String word = System.getProperty("say");
        if (word == null) {
            return;
        }
        // Only the direct children of the content's single top-level ViewGroup are tapped and
        // printed; views nested deeper are not reached.
        ViewGroup views = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < views.getChildCount(); i++) {
            if (views.getChildAt(i) instanceof android.widget.Button) {
                views.getChildAt(i).performClick();
            }
        }
        print("button tapped", screen);
        // The oldest pending request; answering with its own intent sends the result back under
        // its request code.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        System.out.println("asked the device for: " + asked.intent.getAction());
        // An empty -Dsay= sends an OK result whose word list is empty, rather than a result with
        // no list at all.
        ArrayList<String> heard = word.isEmpty() ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(word));
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        print("heard \"" + word + "\"", screen);
        boolean played = false;
        // A player counts only if it is still STARTED at this point; one that was released or
        // stopped before does not.
        for (ShadowMediaPlayer player : players) {
            played |= player.getState() == ShadowMediaPlayer.State.STARTED;
        }
        System.out.println("sound played: " + (played ? "yes" : "no"));
    }

    /**
     * Prints the same top-level children that start() taps; a null hint prints as empty quotes.
     */
    private static void print(String when, Activity screen) {
        System.out.println("== " + when + ": title \"" + screen.getTitle() + "\"");
        ViewGroup views = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < views.getChildCount(); i++) {
            View view = views.getChildAt(i);
            StringBuilder line = new StringBuilder("  ").append(view.getClass().getSimpleName());
            if (view instanceof TextView) {
                line.append(" text \"").append(((TextView) view).getText())
                        .append("\" hint \"").append(((TextView) view).getHint() == null ? "" : ((TextView) view).getHint()).append('"');
            }
            line.append(view.getVisibility() == View.VISIBLE ? ", shown" : ", hidden");
            Drawable background = view.getBackground();
            if (background instanceof BitmapDrawable) {
                Bitmap picture = ((BitmapDrawable) background).getBitmap();
                // The mask drops the alpha byte of the top-left pixel, so opaque red 0xFFFF0000
                // prints as #FF0000.
                line.append(String.format(", background picture %dx%d colour #%06X", picture.getWidth(), picture.getHeight(), picture.getPixel(0, 0) & 0xFFFFFF));
            }
            System.out.println(line);
        }
    }
}
