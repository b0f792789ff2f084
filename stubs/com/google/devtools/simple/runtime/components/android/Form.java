// Stand-in for the component runtime's Form (see README): the activity of a screen. Its content
// is a vertical list of the components' views; $define, written by the screen, builds them.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import gnu.mapping.Symbol;
import java.util.ArrayList;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout content;
    /** The recognizers that asked for speech, each at the index it passed as its request code. */
    private final ArrayList<SpeechRecognizer> recognizers = new ArrayList<>();

    /** The form that started last, which the runtime makes the current one. */
    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define() throws Throwable;

    /** The value bound to name in this form's environment, or FALSE. */
    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToFormEnvironment(Symbol name, Object object);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        setContentView(content);
        activeForm = this;
        try {
            $define();
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    void add(View view) {
        content.addView(view);
    }

    public void Title(String title) {
        setTitle(title);
    }

    /**
     * Dispatches an Initialize event in this stub; App Inventor's Form instead calls the
     * component's own Initialize method by reflection.
     */
    public void callInitialize(Object component) {
        EventDispatcher.dispatchEvent((Component) component, "Initialize");
    }

    /**
     * Never rate-limits in this stub; App Inventor's Form refuses a toast that comes too soon
     * after the last one it allowed.
     */
    public boolean toastAllowed() {
        return !isFinishing();
    }

    int requestCodeFor(SpeechRecognizer recognizer) {
        if (!recognizers.contains(recognizer)) {
            recognizers.add(recognizer);
        }
        return recognizers.indexOf(recognizer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < recognizers.size()) {
            recognizers.get(requestCode).resultReturned(resultCode, data);
        }
    }
}
