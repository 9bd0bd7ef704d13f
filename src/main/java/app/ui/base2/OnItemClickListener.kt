package app.ui.base2

/** A list row click listener that takes rows of any type, as the scene landing's rows name it. */
typealias OnItemClickListener = BaseRecyclerAdapter.OnItemClickListener<Any>
