package app.config.delegate

import android.content.Context

/** A request of the config delegate: the context it runs in, a name and a value ([SdkView] fixes the name). */
open class DeleteRequest(val context: Context, val name: String, val value: String)
