// Stand-in for the component runtime's Canvas (see README): an area with a background picture.
package com.google.devtools.simple.runtime.components.android;

import android.view.View;
import com.google.devtools.simple.runtime.components.Component;
import java.io.IOException;

public class Canvas extends View implements Component {
    public Canvas(Form form) {
        super(form);
        form.add(this);
    }

    public void BackgroundImage(String picture) throws IOException {
        setBackground(Image.load(getContext(), picture));
    }
}
