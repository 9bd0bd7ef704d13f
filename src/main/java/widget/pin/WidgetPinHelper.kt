/*
 * Acts as a FragmentNavigator for a hot-news widget. createFragment returns a HotNewsFragment
 * whose arguments hold group and query under keys returned by helper calls, and canNavigateBack
 * sends a pin request for the widget. That request is made only on API 26 and newer, and the
 * method returns whether the launcher took it, otherwise false. queryPinSupport hands its callback
 * to NewsCacheManager's load, and canNavigateForward defers to HotWidgetUpdater.hasWidgets.
 */
package widget.pin

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.cache.model.ResultCallback
import app.news.cache.NewsCacheManager
import app.news.hot.view.HotNewsFragment
import app.storage.cache.AppHolder
import app.widget.hot.update.HotWidgetUpdater
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import fragment.navigation.FragmentNavigator
import fragment.navigation.NavigationLogTag
import logging.LogHelper

class WidgetPinHelper : FragmentNavigator {

    override fun queryPinSupport(callback: ResultCallback<Boolean?>) {
        NewsCacheManager.getInstance().load(callback)
    }

    override fun createFragment(group: Int, query: String): Fragment {
        val args = Bundle()
        args.putInt(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 78), group)
        args.putString(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 211), query)
        val fragment: Fragment = HotNewsFragment()
        fragment.arguments = args
        return fragment
    }

    override fun canNavigateBack(): Boolean {

        val ctx = AppHolder.getContext()
        var customPinSupported = false

        // isRequestPinAppWidgetSupported and requestPinAppWidget exist only from API 26, which is
        // why the version is checked first.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val appWidgetManager = HotWidgetUpdater.getAppWidgetManager(ctx)
            val myProvider = ComponentName(ctx, HotWidgetProvider::class.java)

            var successCallback: PendingIntent? = null
            if (appWidgetManager.isRequestPinAppWidgetSupported) {

                val intent = Intent()

                // The PendingIntent is created only when the launcher supports pinning. A
                // mutability flag is required from API 31, and FLAG_CANCEL_CURRENT replaces any
                // earlier one with request code 0.
                successCallback = PendingIntent.getBroadcast(
                    ctx, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            // A null callback means pinning is unsupported, so only a log entry is written and
            // false is returned.
            if (successCallback == null) {
                LogHelper.log(
                    NavigationLogTag.get(),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 26),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 224)
                )
            } else {

                // The result says only whether the request reached the launcher, not whether the
                // user actually added the widget.
                customPinSupported = appWidgetManager.requestPinAppWidget(
                    myProvider,
                    null,
                    successCallback
                )

                LogHelper.log(
                    NavigationLogTag.get(),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 189),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 9) + customPinSupported
                )
            }
        }

        return customPinSupported
    }

    override fun canNavigateForward(): Boolean {
        return HotWidgetUpdater.hasWidgets(AppHolder.getContext())
    }

}
