/*
 * Acts as a stateless singleton click action that reports an event, then builds an ARouter route
 * from a decoded path and navigates to it.
 */
package app.gallery

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import app.storage2.EventReporter
import app.codec.ByteStrings
import text.codec.KeyedStrings

object NavigateToDetailAction : Function1<View, Unit> {
    override fun invoke(view: View) {
        EventReporter.report(ByteStrings.decode(ByteArray(0), 77))
        ARouter.getInstance().build(KeyedStrings.decode(ByteArray(0), 196))
            .navigation()
    }
}
