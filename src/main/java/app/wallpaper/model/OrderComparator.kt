/*
 * Sorts ImageInfo items by typeSort read as an integer, so "10" comes after "9".
 */
package app.wallpaper.model

import app.ui.imagecard.model.ImageInfo
import java.util.Comparator

class OrderComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        // A non-ImageInfo argument throws ClassCastException, and a non-numeric typeSort throws
        // NumberFormatException.
        val o1q = o1 as ImageInfo
        val o2q = o2 as ImageInfo
        return Integer.parseInt(o1q.typeSort).compareTo(Integer.parseInt(o2q.typeSort))
    }
}
