package app.event

/** The kind of an analytics event (a tab's event: [TAB]). */
enum class EventType {
    TAB,
}
