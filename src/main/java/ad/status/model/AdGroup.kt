/*
 * Named group of AdItem entries; equality compares both name and list contents.
 */
package ad.status.model

data class AdGroup(
    val name: String,
    val items: MutableList<AdItem>
)
