package app.city.picker.lib.core.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.city.model.City;
import app.city.picker.lib.core.R;
import app.city.ui.adapter.HeaderFooterAdapter;
import app.city.ui.adapter.ItemViewHolder;

/** The picker's city list: one row a city, its letter shown above the first city of each letter. */
public class CityAdapter extends HeaderFooterAdapter<City> {
    public final int letterColor;

    public CityAdapter(Context context, int letterColor) {
        super(context);
        this.letterColor = letterColor;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new CityViewHolder(viewGroup);
    }

    class CityViewHolder extends ItemViewHolder<City> {
        TextView letterView;
        TextView nameView;

        CityViewHolder(ViewGroup parent) {
            super(parent, R.layout.city_picker_item);
        }

        @Override
        public void initViews() {
            letterView = itemView.findViewById(R.id.c_p_item_letter_tv);
            nameView = itemView.findViewById(R.id.c_p_item_name_tv);
            letterView.setTextColor(letterColor);
        }

        @Override
        public void bind(City city, int position) {
            super.bind(city, position);
            boolean first = position == 0 || city.letter == null || !city.letter.equals(items.get(position - 1).letter);
            letterView.setVisibility(first && city.letter != null ? View.VISIBLE : View.GONE);
            letterView.setText(city.letter);
            nameView.setText(city.cityName);
        }
    }
}
