package app.entries

/**
 * The ad placement that a flow rule's name stands for. This copy holds no table of other names for the rules'
 * placements, so a rule's name is its placement.
 */
object AliasTable {
    @JvmStatic
    fun resolve(name: String): String = name
}
