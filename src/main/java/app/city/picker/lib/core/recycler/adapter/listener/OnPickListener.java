package app.city.picker.lib.core.recycler.adapter.listener;

import app.city.model.City;
import app.city.ui.adapter.listener.OnItemClickListener;

/** The city list's pick listener: the picker, which its rows hand the picked city ({@code selectCity}). */
public interface OnPickListener extends OnItemClickListener<City> {
}
