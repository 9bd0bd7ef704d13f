/*
 * Does nothing on click; setting it makes a view consume taps.
 */
package ad.manager.core;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {}
}
