package app.city.picker.lib.core.model;

/** The located city's name, posted to the open city picker. */
public class LocationEvent {
    public String cityName;

    public LocationEvent(String cityName) {
        this.cityName = cityName;
    }
}
