// Stand-in for the component runtime's TextBox (see README): a line of text to edit.
package com.google.devtools.simple.runtime.components.android;

import android.widget.EditText;
import com.google.devtools.simple.runtime.components.Component;

public class TextBox extends EditText implements Component {
    public TextBox(Form form) {
        super(form);
        form.add(this);
    }

    public void Hint(String hint) {
        setHint(hint);
    }

    public void Text(String text) {
        setText(text);
    }
}
