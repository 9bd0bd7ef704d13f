/*
 * Counts calendar days between an epoch-millisecond time and now, in either order. It compares the
 * year and day-of-year of two Calendars in the default time zone, so the time of day is ignored.
 */
package app.crash

import app.codec.base64.Base64Decoder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import app.codec.ByteStrings

private val range =listOf(
    Base64Decoder.decode(byteArrayOf(), 24),
    ByteStrings.decode(byteArrayOf(), 16),
    ByteStrings.decode(byteArrayOf(), 255),
    Base64Decoder.decode(byteArrayOf(), 182),
    ByteStrings.decode(byteArrayOf(), 49),
    Base64Decoder.decode(byteArrayOf(), 101)
    )

fun daysBetween(
    s:Long
): Int {
    var smallDate = s
    var largeDate: Long = Date().getTime()
    // The swap keeps the result non-negative, so a future time yields the same count as an equally
    // distant past time.
    if (smallDate >= largeDate) {
        val temp: Long = smallDate
        smallDate = largeDate
        largeDate = temp
    }
    val small = Calendar.getInstance()
    val large = Calendar.getInstance()
    small.setTimeInMillis(smallDate)
    large.setTimeInMillis(largeDate)
    val get = small.get(Calendar.YEAR)
    val smallDOY = small.get(Calendar.DAY_OF_YEAR)
    val get1 = large.get(Calendar.YEAR)
    val largeDOY = large.get(Calendar.DAY_OF_YEAR)
    var result = 0
    if (get1 > get) {
        // Example: from day 360 of a non-leap year to day 5 of the next year, the sum is (365 -
        // 360) + 5 = 10.
        for (Y in get..get1) {
            result += if (Y == get) {
                if (GregorianCalendar().isLeapYear(get)) {
                    366 - smallDOY
                } else {
                    365 - smallDOY
                }
            } else if (Y == get1) {
                largeDOY
            } else {
                if (GregorianCalendar().isLeapYear(Y)) {
                    366
                } else {
                    365
                }
            }
        }
    } else if (get1 == get) {
        // Within one year this is the plain day-of-year difference, so two times on the same date
        // give 0 even if they are hours apart.
        result = large.get(Calendar.DAY_OF_YEAR) - small.get(Calendar.DAY_OF_YEAR)
    }
    return result
}
