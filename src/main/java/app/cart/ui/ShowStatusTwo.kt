/*
 * Same as ShowStatusOne, but the content decode uses key 186 and status 64 is posted.
 */
package app.cart.ui

import app.stats.events.EventReporter

class ShowStatusTwo(private val outer: DocumentsFragment) : () -> Unit {
    override fun invoke() {
        val tabs = DocumentsFragment.getPageAdapter(outer).tabs
        val content: String =
            Strings.StringDecoder.decode(byteArrayOf(), 186)
        // A tab count of 2 or 4 picks its own action; any other count, including zero, uses the
        // else branch.
        val action: String = when (tabs) {
            2 -> Strings.ByteDecoder.decode(
                byteArrayOf(),
                198
            )
            4 -> Strings.StringDecoder.decode(
                byteArrayOf(),
                27
            )
            else -> Strings.ByteDecoder.decode(
                byteArrayOf(),
                71
            )
        }
        EventReporter.instance.reportExposure(content, action)
        DocumentsFragment.getPageAdapter(outer).statusLiveData.postValue(64)
    }
}
