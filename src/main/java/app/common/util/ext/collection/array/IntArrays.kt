package app.common.util.ext.collection.array

/** The ids of an int array as a list. */
fun toIntList(ids: IntArray): List<Int> = ids.toList()
