package app.config.model

/** An item of the home's legacy menu list (ItemStore.loadLegacy). */
class LegacyUpdateInfo
