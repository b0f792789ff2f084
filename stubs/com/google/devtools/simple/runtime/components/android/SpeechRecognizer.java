// Stand-in for the component runtime's SpeechRecognizer (see README): asks the device's speech
// recognizer for a word; BeforeGettingText fires before it asks, AfterGettingText with the answer.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import java.util.ArrayList;

public class SpeechRecognizer implements Component {
    private final Form form;
    private String result = "";

    public SpeechRecognizer(Form form) {
        this.form = form;
    }

    public void GetText() {
        EventDispatcher.dispatchEvent(this, "BeforeGettingText");
        Intent ask = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        form.startActivityForResult(ask, form.requestCodeFor(this));
    }

    /** The first word heard; the empty text when the answer was cancelled or held none. */
    public String Result() {
        return result;
    }

    void resultReturned(int resultCode, Intent data) {
        ArrayList<String> words = resultCode == Activity.RESULT_OK && data != null
                ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
        result = words == null || words.isEmpty() ? "" : words.get(0);
        EventDispatcher.dispatchEvent(this, "AfterGettingText", result);
    }
}
