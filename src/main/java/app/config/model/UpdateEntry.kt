package app.config.model

/** An entry of the home update lists (ItemStore.loadPending / loadExpired). */
class UpdateEntry
