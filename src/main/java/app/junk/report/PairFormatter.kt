/*
 * Formats a string pair as key=value; for example, (a, b) becomes a=b.
 */
package app.junk.report

class PairFormatter : (Pair<String, String>) -> String {
    override fun invoke(p1: Pair<String, String>): String {
        return "${p1.first}=${p1.second}"
    }
}
