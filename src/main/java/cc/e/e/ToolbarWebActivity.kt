/*
 * Hosts a routed screen that reads a route request from a shared parameter store, stores it again
 * under a second key, and fills a toolbar container and a web container with two components
 * obtained from ARouter. If no request is found, the activity finishes without adding anything. It
 * also passes file chooser results back to the pending callback held by the shared web view
 * controller.
 */
package cc.e.e

import com.app.pipe.web.R
import app.browser.web.RouteNavigator
import app.browser.web.WebViewController
import com.framework.android.common.base.store.ParamStore
import com.framework.android.common.base.ui.BaseActivity
import com.framework.android.common.base.ui.RouteService
import app.codec.bytes.ByteStringDecoder
import o0oo0ooO.o0oOo0O0.o0o000O0

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/pipe/page/web")
class ToolbarWebActivity : BaseActivity() {

    override fun initContentView() {
        setContentView(R.layout.pi__activity_toolbar_web)
    }

    init {
        // The decoded value is not used.
        ByteStringDecoder.decodeBase64WithKey(byteArrayOf(), 14)
    }

    /**
     * Created on first access and kept by the activity's ViewModel store, so it outlives
     * configuration changes; NewInstanceFactory needs a no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[WebViewController::class.java]
    }
    private val toolbarContainerId = R.id.toolbarContainer
    private val webContainerId = R.id.webContainer

    /**
     * Only the matching request code delivers on RESULT_OK; a cancel sends null to any pending
     * callback whatever the request code, and other result codes leave the callback in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val webController = viewModel
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == webController.fileChooserRequestCode) {
                val callback = webController.filePathCallback
                if (callback != null) {
                    val uri = if (data != null && resultCode == Activity.RESULT_OK) data.data else null
                    // A picked URI arrives as a one-element array, and an intent without data
                    // sends null.
                    callback.onReceiveValue(uri?.let { arrayOf(it) })
                }
                // Cleared after delivery so a later result cannot reach the same callback twice.
                webController.filePathCallback = null
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            webController.filePathCallback?.onReceiveValue(null)
            webController.filePathCallback = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paramsKey = ByteStringDecoder.decodeBase64WithKey(byteArrayOf(), 185)
        val routerParams = ParamStore.getInstance().get(paramsKey) as? RouteNavigator.RouteRequest
        // A missing entry or one of another type ends the screen before any fragment is added.
        if (routerParams == null) {
            finish()
            return
        }
        ParamStore.getInstance().put(o0o000O0.oo0o00Oo(byteArrayOf(), 74), routerParams)
        // The cast throws if navigation yields null or an object of another type.
        val first = ARouter.getInstance().build(
            o0o000O0.oo0o00Oo(
                byteArrayOf(),
                212
            )
        ).navigation() as RouteService
        val second = ARouter.getInstance().build(
            o0o000O0.oo0o00Oo(
                byteArrayOf(),
                110
            )
        ).navigation() as RouteService

        // The toolbar component is added before the web component.
        addFragment(first, toolbarContainerId)
        addFragment(second, webContainerId)
    }

    /**
     * Adds without a tag or back stack entry, so Back does not remove the component; commit runs
     * asynchronously.
     */
    fun addFragment(fragment: RouteService, viewId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(viewId, fragment, null)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.commit()
    }
}
