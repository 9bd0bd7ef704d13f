// Stand-in for androidx.media2.player.MediaPlayer (media2 is on Google's Maven only, not reachable here), built
// on the platform's android.media.MediaPlayer: set an item, prepare it (the future completes when it is ready
// or fails), and it draws on the surface its VideoView gives it.
package androidx.media2.player;

import android.content.Context;
import android.view.Surface;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.media2.common.MediaItem;
import androidx.media2.common.UriMediaItem;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public class MediaPlayer {
    private final Context context;
    private final android.media.MediaPlayer player = new android.media.MediaPlayer();
    private MediaItem item;

    public MediaPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public ListenableFuture<Void> setMediaItem(MediaItem item) {
        this.item = item;
        ResolvableFuture<Void> done = ResolvableFuture.create();
        done.set(null);
        return done;
    }

    /** Prepares the item set last; the future fails when there is none or it cannot be read. */
    public ListenableFuture<Void> prepare() {
        final ResolvableFuture<Void> done = ResolvableFuture.create();
        if (!(item instanceof UriMediaItem)) {
            done.setException(new IllegalStateException("no media item to prepare"));
            return done;
        }
        try {
            player.reset();
            player.setDataSource(context, ((UriMediaItem) item).getUri());
            player.setOnPreparedListener(mp -> done.set(null));
            player.setOnErrorListener((mp, what, extra) -> {
                done.setException(new IOException("cannot play: error " + what + "/" + extra));
                return true;
            });
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            done.setException(e);
        }
        return done;
    }

    /** The surface to draw on (VideoView sets it); null detaches. */
    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    /** Starts or resumes the prepared item. */
    public ListenableFuture<Void> play() {
        return run(player::start);
    }

    public ListenableFuture<Void> pause() {
        return run(player::pause);
    }

    /** Frees the player; it plays nothing after this. */
    public void close() {
        player.release();
    }

    private ListenableFuture<Void> run(Runnable action) {
        ResolvableFuture<Void> done = ResolvableFuture.create();
        try {
            action.run();
            done.set(null);
        } catch (IllegalStateException e) {
            done.setException(e);
        }
        return done;
    }
}
