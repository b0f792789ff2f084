/*
 * Robolectric tests that start Screen1 through its package's launcher intent and check what the
 * screen builds and how it reacts to taps, recognizer answers, errors and live-development calls.
 * Each test gets a new activity from launch(), then drives it the way the device would: a button
 * tap starts a speech request for a result, and answer() sends the recognizer's words back under
 * that same request. The @Before hook makes every sound source playable and records each
 * MediaPlayer the app creates in players, so a test can tell whether a sound started. Procedure
 * fields such as dispatchEvent and process$Mnexception are called through Kawa's apply methods as
 * well as through the plain Java methods.
 */
package valvadex.ai_gozzilajp.oto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import com.google.devtools.simple.runtime.components.android.TextBox;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * One entry per MediaPlayer the app creates during this test, in creation order; each test
     * instance gets its own list, and the create listener registered in device() fills it.
     */
    private final ArrayList<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void device() {
        // Every data source is taken as a 300 ms clip that prepares at once, so a Sound can
        // prepare and start a player from any asset without setup for each file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /**
     * setup() runs the activity through create, start and resume, so Form.onCreate has already run
     * $define and every component exists when this returns.
     */
    private static Screen1 launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("valvadex.ai_gozzilajp.oto");
        return Robolectric.buildActivity(Screen1.class, intent).setup().get();
    }

    /** Answers the recognizer's request as the device would. */
    private static void answer(Screen1 screen, int resultCode, String... words) {
        // Must follow a tap: it takes the oldest pending request and answers with that request's
        // own intent, so the result reaches the recognizer whose request code it carries; a cancel
        // with no words still sends an empty word list.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words)));
        shadowOf(screen).receiveResult(asked.intent, resultCode, heard);
    }

    /**
     * The two pictures the canvas can show are told apart by the width of the decoded bitmap: the
     * tests expect 96 after the cat word and 64 otherwise.
     */
    private static int backgroundWidth(Screen1 screen) {
        return ((BitmapDrawable) screen.Canvas1.getBackground()).getBitmap().getWidth();
    }

    /**
     * symbolAppendAndArgumentChecks compares with assertSame, so it relies on valueOf handing back
     * the one interned symbol for a given name.
     */
    private static SimpleSymbol symbol(String name) {
        return SimpleSymbol.valueOf(name);
    }

    @Test
    public void startsWithItsComponents() {
        Screen1 screen = launch();
        assertEquals("Screen1", screen.getTitle().toString());
        assertEquals("Hint for TextBox1", screen.TextBox1.getHint().toString());
        assertEquals("Text for Button1", screen.input_sounds.getText().toString());
        assertEquals("kitty.png", screen.Image1.Picture());
        assertEquals(View.GONE, screen.Image1.getVisibility());
        // -2 is Android's WRAP_CONTENT, written straight into the layout params.
        assertEquals(-2, screen.Image1.getLayoutParams().width);
        assertEquals("無題.png", screen.Image2.Picture());
        assertEquals(View.GONE, screen.Image2.getVisibility());
        assertNotNull(screen.Canvas1);
        assertNotNull(screen.SpeechRecognizer1);
        assertNotNull(screen.Sound1);
    }

    @Test
    public void tapAsksTheRecognizer() {
        Screen1 screen = launch();
        screen.input_sounds.performClick();
        // No answer has been sent yet, so this text comes from the tap's handling alone.
        assertEquals("null", screen.TextBox1.getText().toString());
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void hearingCatShowsTheKittyAndMeows() {
        Screen1 screen = launch();
        screen.input_sounds.performClick();
        answer(screen, Activity.RESULT_OK, "猫");
        assertEquals("猫", screen.TextBox1.getText().toString());
        // Width 96 marks the cat picture; a single player in STARTED state means exactly one sound
        // was set up and is playing.
        assertEquals(96, backgroundWidth(screen));
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
    }

    @Test
    public void hearingAnotherWordOrNothingShowsTheOtherPicture() {
        Screen1 screen = launch();
        screen.input_sounds.performClick();
        answer(screen, Activity.RESULT_OK, "犬");
        assertEquals("犬", screen.TextBox1.getText().toString());
        assertEquals(64, backgroundWidth(screen));
        screen.input_sounds.performClick();
        // A cancel is not RESULT_OK, so the recognizer takes no words and its result becomes "",
        // which clears the box and leaves the other picture in place.
        answer(screen, Activity.RESULT_CANCELED);
        assertEquals("", screen.TextBox1.getText().toString());
        assertEquals(64, backgroundWidth(screen));
        // Neither answer created a MediaPlayer, so only the cat word leads to a sound.
        assertTrue(players.isEmpty());
    }

    @Test
    public void runtimeErrorAlertEndsTheApp() throws Throwable {
        Screen1 screen = launch();
        // apply1 goes through Kawa's procedure call rather than the Java method; outside live
        // development the error is expected to show as an alert titled with its error type and
        // carrying its message.
        screen.process$Mnexception.apply1(new YailRuntimeError("It broke", "Broken"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Broken", shadowOf(alert).getTitle().toString());
        assertEquals("It broke", shadowOf(alert).getMessage().toString());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        // The dialog delivers a button click as a message on the main looper, so finish() has run
        // only after the looper is idled.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void liveDevelopmentAppliesEachStepToTheLiveForm() throws Throwable {
        Screen1 live = launch();
        // The flag is a static Location that every test shares, so it is reset in finally;
        // runtime.run sets it to FALSE only on its first run and would not reset it later.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.TRUE);
        try {
            // This Screen1 is never started as an activity, so Form's active form and *this-form*
            // still point at live, and the definitions it runs land in live's environment.
            new Screen1().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
        }
        TextBox textBox = (TextBox) live.lookupInFormEnvironment(symbol("TextBox1"));
        // The name now resolves to a second TextBox built during live development, not to the
        // field that $define set up at launch.
        assertNotSame(live.TextBox1, textBox);
        assertEquals("Hint for TextBox1", textBox.getHint().toString());
        ((View) live.lookupInFormEnvironment(symbol("input_sounds"))).performClick();
        assertEquals("null", textBox.getText().toString());
        // The click handler writes only into the new box, so the box from launch keeps its empty
        // text.
        assertEquals("", live.TextBox1.getText().toString());
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(live).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void liveDevelopmentReportsAnErrorAsToastAndReportLine() {
        Screen1 screen = launch();
        // Binding repl in the form's environment is what makes processException report the error
        // for live development here instead of raising an alert.
        screen.addToFormEnvironment(symbol("repl"), Boolean.TRUE);
        PrintStream out = System.out;
        ByteArrayOutputStream report = new ByteArrayOutputStream();
        // The report line goes to System.out, so output is caught in a byte buffer, and the real
        // stream is put back in finally even if processException throws.
        System.setOut(new PrintStream(report, true));
        try {
            screen.processException(new YailRuntimeError("It broke", "Broken"));
        } finally {
            System.setOut(out);
        }
        assertEquals("It broke", ShadowToast.getTextOfLatestToast());
        // Built from the markers that runtime.run binds: "[" + "Problem" + " block " + "0" + ": "
        // + "failure" + ": " + "It broke" + "]".
        assertEquals("[Problem block 0: failure: It broke]", report.toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void dispatchEventReachesOnlyTheComponentBoundUnderItsName() throws Throwable {
        Screen1 screen = launch();
        // Canvas1 is not the object bound under input_sounds, so the form declines the event:
        // nothing is handled and no speech request starts.
        assertFalse(screen.dispatchEvent(screen.Canvas1, "input_sounds", "Click", new Object[0]));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        // The same call through the Kawa procedure field, this time with the bound component, runs
        // the click handler and returns Boolean TRUE.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.input_sounds, "input_sounds", "Click", new Object[0]));
        assertNotNull(shadowOf(screen).getNextStartedActivityForResult());
        // A real tap goes through Button's click listener, then EventDispatcher, then the
        // registered form's dispatchEvent, and reaches the same handler.
        screen.input_sounds.performClick();
        assertNotNull(shadowOf(screen).getNextStartedActivityForResult());

        // Registers this screen for Click events of a component named Ghost, which is bound to
        // nothing yet, so the lookup gives FALSE and the first dispatch is not handled.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Click"));
        screen.addToFormEnvironment(symbol("Ghost"), screen.Canvas1);
        // makeFullEventName gives the name Ghost$Click; the test expects that binding a handler
        // under that name after launch still leaves the event unhandled.
        screen.addToFormEnvironment(symbol("Ghost$Click"), screen.input_sounds$Click);
        assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Click"));
    }

    @Test
    public void failingHandlerIsReportedAndNotHandled() {
        Screen1 screen = launch();
        // The GotFocus handler is expected to fail; the failure shows as an alert titled Runtime
        // Error, the type that the runtime's own errors carry, and dispatchEvent returns false.
        assertFalse(screen.dispatchEvent(screen.TextBox1, "TextBox1", "GotFocus", new Object[0]));
        assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void formEnvironmentDefaultsAndDebugLogging() {
        Screen1 screen = launch();
        // An unbound name gives the default that was passed in, or FALSE from the one-argument
        // form; a Screen1 that was never launched has nothing bound, so even TextBox1 falls back
        // to the default.
        assertEquals("none", screen.lookupInFormEnvironment(symbol("Nothing"), "none"));
        assertSame(screen.TextBox1, screen.lookupInFormEnvironment(symbol("TextBox1"), "none"));
        assertEquals(Boolean.FALSE, screen.lookupInFormEnvironment(symbol("Nothing")));
        assertEquals("none", new Screen1().lookupInFormEnvironment(symbol("TextBox1"), "none"));

        // Logging under the tag YAIL happens only once the form's debug flag is TRUE, so the first
        // message is dropped and the second becomes the first YAIL log.
        screen.androidLogForm("quiet");
        assertTrue(ShadowLog.getLogsForTag("YAIL").isEmpty());
        screen.$Stdebug$Mnform$St.set(Boolean.TRUE);
        screen.androidLogForm("loud");
        assertEquals("loud", ShadowLog.getLogsForTag("YAIL").get(0).msg);
    }

    @Test
    public void symbolAppendAndArgumentChecks() throws Throwable {
        assertSame(symbol("abc"), Screen1.symbolAppend(symbol("a"), symbol("bc")));
        // Both names must be Kawa symbols: a String as the second part, or as the name to look up,
        // raises WrongType.
        assertThrows(WrongType.class, () -> Screen1.symbolAppend(symbol("a"), "bc"));
        assertThrows(WrongType.class, () -> new Screen1().lookup$Mnin$Mnform$Mnenvironment.apply1("TextBox1"));
    }
}
