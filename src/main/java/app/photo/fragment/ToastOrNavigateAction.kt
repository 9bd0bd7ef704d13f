/*
 * Handles an authorization flag: when it is true, opens an ARouter route; otherwise, shows a short
 * toast.
 */
package app.photo.fragment

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import app.core.base.delegate.AppComponentHolder

object ToastOrNavigateAction : (Boolean) -> Unit {
    override fun invoke(isAuth: Boolean) {
        if (isAuth) {
            ARouter.getInstance().build(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 81)).navigation()
        } else {
            val error = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 141)
            // The application context is used because this singleton holds no activity or view.
            Toast.makeText(
                AppComponentHolder.baseAppComponent.appContext(), error, Toast.LENGTH_SHORT
            ).also { it.show() }
        }
    }
}
