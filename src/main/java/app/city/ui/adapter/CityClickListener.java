/*
 * Forwards a tap on a bound item row to the adapter's click listener as a city selection. It does
 * nothing when no listener is set.
 */
package app.city.ui.adapter;

import android.view.View;

import com.tz.gg.zz.citypicker.ui.CityPickerActivity;

import app.city.model.City;
import app.city.ui.adapter.listener.OnItemClickListener;

public class CityClickListener implements View.OnClickListener {
    public final HeaderFooterAdapter adapter;
    public final int position;

    public CityClickListener(HeaderFooterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        OnItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            // The position is the data index given at bind time. The item must be a City and the
            // listener must be a CityPickerActivity, otherwise the casts throw.
            Object item = adapter.items.get(position);
            ((CityPickerActivity) clickListener).selectCity((City) item);
        }
    }

}
