// Stand-in for androidx.media2.widget.VideoView (media2 is on Google's Maven only, not reachable here): a view
// whose surface the player set on it draws into.
package androidx.media2.widget;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.media2.player.MediaPlayer;

public class VideoView extends FrameLayout {
    private final SurfaceView surfaceView;
    private MediaPlayer player;

    public VideoView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) player.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) player.setSurface(null);
            }
        });
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
        SurfaceHolder holder = surfaceView.getHolder();
        if (holder.getSurface() != null && holder.getSurface().isValid()) player.setSurface(holder.getSurface());
    }
}
