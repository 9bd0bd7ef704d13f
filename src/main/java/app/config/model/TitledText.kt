package app.config.model

/** A row of the Wi-Fi device list: the device's text. */
class TitledText(var subtitle: String)
