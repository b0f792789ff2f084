// Stand-in for the component runtime's Image (see README): shows a picture from the app's assets.
package com.google.devtools.simple.runtime.components.android;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.google.devtools.simple.runtime.components.Component;
import java.io.IOException;
import java.io.InputStream;

public class Image extends ImageView implements Component {
    private String picture = "";

    public Image(Form form) {
        super(form);
        form.add(this);
    }

    public String Picture() {
        return picture;
    }

    public void Picture(String picture) throws IOException {
        setImageDrawable(load(getContext(), picture));
        this.picture = picture;
    }

    public void Visible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    /** In pixels, or one of Android's layout sizes such as -2, wrap the content. */
    public void Width(int width) {
        getLayoutParams().width = width;
        requestLayout();
    }

    public void Height(int height) {
        getLayoutParams().height = height;
        requestLayout();
    }

    static BitmapDrawable load(Context context, String asset) throws IOException {
        try (InputStream in = context.getAssets().open(asset)) {
            return new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
        }
    }
}
