// Stand-in for the component runtime's Button (see README): a tap fires its Click event.
package com.google.devtools.simple.runtime.components.android;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.events.EventDispatcher;

public class Button extends android.widget.Button implements Component {
    public Button(Form form) {
        super(form);
        form.add(this);
        setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    public void Text(String text) {
        setText(text);
    }
}
