/*
 * Response model that maps q1 to the task items and r1 to a token.
 */
package app.account.settings

class ItemListResponse {
    @JsonKey("q1")
    val items: List<TaskInfo>? = null

    @JsonKey("r1")
    private val token: String = ""

    fun getToken(): String {
        return token
    }

    fun hasItems(): Boolean {
        // True only when the list is non-null and holds at least one entry.
        return items != null && !items.isEmpty()
    }
}
