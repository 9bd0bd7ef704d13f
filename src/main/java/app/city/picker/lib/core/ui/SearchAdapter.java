package app.city.picker.lib.core.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.city.data.CityRepository;
import app.city.model.City;
import app.city.picker.lib.core.R;

/** The search box's suggestions: the cities whose name or pinyin starts with the typed text. */
public class SearchAdapter extends BaseAdapter implements Filterable {
    public final Context context;
    public final List<City> allCities;
    public final CityRepository cityDao;
    public List<City> results = new ArrayList<>();

    public SearchAdapter(Context context, List<City> allCities, CityRepository cityDao) {
        this.context = context;
        this.allCities = allCities == null ? new ArrayList<>(0) : allCities;
        this.cityDao = cityDao;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public City getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.city_picker_item, parent, false);
            convertView.findViewById(R.id.c_p_item_letter_tv).setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.c_p_item_name_tv)).setText(getItem(position).cityName);
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<City> found = new ArrayList<>();
                if (constraint != null && constraint.length() > 0) {
                    String text = constraint.toString().toLowerCase();
                    for (City city : allCities) {
                        if ((city.cityName != null && city.cityName.startsWith(text))
                                || (city.pinyin != null && city.pinyin.toLowerCase().startsWith(text))) {
                            found.add(city);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                filterResults.count = found.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                results = (List<City>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((City) resultValue).cityName;
            }
        };
    }
}
