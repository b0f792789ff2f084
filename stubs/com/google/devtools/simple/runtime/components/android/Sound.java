// Stand-in for the component runtime's Sound (see README): plays a sound file from the app's assets.
package com.google.devtools.simple.runtime.components.android;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import com.google.devtools.simple.runtime.components.Component;
import java.io.IOException;

public class Sound implements Component {
    private final Form form;
    private String source = "";
    private MediaPlayer player;

    public Sound(Form form) {
        this.form = form;
    }

    public void Source(String source) {
        this.source = source;
    }

    /**
     * Plays on every call; App Inventor's Sound ignores a Play that comes sooner than
     * MinimumInterval after the last.
     */
    public void Play() throws IOException {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try (AssetFileDescriptor file = form.getAssets().openFd(source)) {
            player.setDataSource(file);
        }
        player.prepare();
        player.start();
    }
}
