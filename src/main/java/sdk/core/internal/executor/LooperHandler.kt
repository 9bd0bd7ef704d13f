package sdk.core.internal.executor

import android.os.Handler
import android.os.Looper

/** A handler on [looper] whose messages go to [callback]. */
class LooperHandler(callback: Handler.Callback, looper: Looper) : Handler(looper, callback)
