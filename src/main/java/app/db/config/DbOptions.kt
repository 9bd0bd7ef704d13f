package app.db.config

/** The request passed along the junk-rule update chain (Interceptor2.Chain): whether the update goes on. */
class DbOptions(
    var enabled: Boolean = true
)
