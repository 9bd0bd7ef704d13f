// Stand-in for ExoPlayer UI's SphericalGLSurfaceView (exoplayer-ui is on Google's Maven only, not reachable
// here): a GLSurfaceView for 360° video. onPause/onResume pause and resume its GL thread once a renderer is set.
package com.google.android.exoplayer2.ui.spherical;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class SphericalGLSurfaceView extends GLSurfaceView {
    private boolean hasRenderer;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }

    public SphericalGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        hasRenderer = true;
    }

    @Override
    public void onPause() {
        if (hasRenderer) super.onPause();
    }

    @Override
    public void onResume() {
        if (hasRenderer) super.onResume();
    }
}
