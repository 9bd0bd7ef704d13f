/*
 * Sorts scan results by descending level, so -40 precedes -70.
 */
package network.data.impl

import android.net.wifi.ScanResult

class SignalLevelComparator : Comparator<ScanResult> {
    override fun compare(a: ScanResult, b: ScanResult): Int = b.level.compareTo(a.level)
}
