package app.cpu.feed

/**
 * The CPU feed that a [FontSizeConsumer] serves ([outer]): before each page request the consumer sets the landing-page
 * font size of the feed's Baidu loader ([AbstractCpuFeed.holder]) from the app's text-size level.
 */
class CleanupViewHolder(val outer: AbstractCpuFeed)
