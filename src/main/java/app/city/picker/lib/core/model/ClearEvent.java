package app.city.picker.lib.core.model;

/** Posted when the city picker closes. */
public class ClearEvent {
}
