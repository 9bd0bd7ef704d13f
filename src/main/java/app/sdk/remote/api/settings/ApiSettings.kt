package app.sdk.remote.api.settings

/** The remote API's settings holder (`app.timesync.api.AdHelper.settings`); nothing sets or reads it yet. */
class ApiSettings
