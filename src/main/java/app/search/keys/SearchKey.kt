package app.search.keys

class SearchKey(
    var keyword: String = ""
)
