package app.account.settings

class ItemListResponse {
    @PlayerErrorDialog("q1")
    val items: List<TaskInfo>? = null

    @PlayerErrorDialog("r1")
    private val token: String = ""

    fun getToken(): String {
        return token
    }

    fun hasItems(): Boolean {
        return items != null && !items.isEmpty()
    }
}
