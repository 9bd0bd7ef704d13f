package app.entries

/** The ad names' aliases as the plaque ad page reads them: the placement an ad name launches ([AliasTable]). */
object AliasResolver {
    @JvmStatic
    fun launchKey(name: String): String = AliasTable.resolve(name)
}
