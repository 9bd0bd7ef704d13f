/*
 * A Scroller with linear interpolation whose scrolls always last the duration field, 400
 * milliseconds unless changed, whichever startScroll overload is called.
 */
package scroller;

import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {
    public int duration = 400;

    public DurationScroller(Context context) {
        super(context, new LinearInterpolator());
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored and this.duration is used instead.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
