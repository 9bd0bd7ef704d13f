package app.config.model

/** An entry of the home's legacy section list (ItemStore.fetchLegacyItems, saved as JSON). */
class LegacyUpdateInfo(type: Int) : UpdateInfo(type)
