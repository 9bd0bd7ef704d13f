package app.payload

/** What a news tab carries besides its tag ([app.ad.ui.TabKey]); nothing reads more of it. */
class TabPayload
