/*
 * Static holders for a drawable id and a colour id, both 0 until assigned.
 */
package app.city.util;

public class ResourceIds {
    public static int drawableId;
    public static int colorId;
}
