package app.guide.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    init {
        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 27)
    }

    fun showGuide(
        scope: CoroutineScope,
        checkView: View,
        action: () -> Unit
    ) {
        scope.launch {
            // Wait up to 3 seconds for the view to be laid out; run the action only if it was
            val startTime = System.currentTimeMillis()
            var measured = false
            while (System.currentTimeMillis() - startTime < 3000) {
                if (checkView.width > 0 || checkView.height > 0) {
                    measured = true
                    break
                }
                delay(50)
            }
            if (measured) {
                action.invoke()
            }
        }
    }

}
