/*
 * Adapts a Post into a BaseItem, reading each display field from the post on every access.
 */
package app.ad.ui

internal class TabSection(
    key: String,
    val source: Post,
) : BaseItem(key) {
    /**
     * Each tag becomes an ImageLoadTarget once, at construction; null tags give an empty list.
     */
    val tabs = source.tags?.map(::ImageLoadTarget).orEmpty()

    override val title get() = source.title
    override val icon get() = source.avatar
    override val subtitle get() = source.formattedDate
    override val hint get() = source.userName.orEmpty()
    override val description get() = source.displayName.orEmpty()
    override val footer get() = source.content.orEmpty()
    override val children get() = tabs
}
