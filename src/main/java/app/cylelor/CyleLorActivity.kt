/*
 * Hosts one cleanup page, picked by an integer id from the launching intent, inside a routed
 * activity. initData first sets up the window, then loads the cache size and a cached entry into
 * the shared CleanupViewModel, picks the page with its toolbar title and divider state, and
 * commits it into the container. currentFragment keeps that page so onActivityResult can pass
 * request and result codes to the image or video page. Leaving the activity clears the shared
 * SelectionManager selection.
 */
package app.cylelor

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.cart.ui.DocumentsFragment
import app.cart.ui.ImageCleanFragment
import app.cache.viewmodel.CleanupViewModel
import app.selection.SelectionManager
import app.cache.model.CacheEntry
import app.ui.base.binding2.BaseBindingVmActivity
import com.garnonex.module.R
import com.garnonex.module.databinding.CleanupActivityCyleLorBinding
import com.common.util.cache.memory.store.Cache
import o0oo0ooO.o0oOo0O0.o0o000O0
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.bean.ChildFragment
import com.vellafen.module.cyleLor.VideoCleanFragment
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

@Route(path = "/mc/activity/cyleLor")
class CyleLorActivity : BaseBindingVmActivity<CleanupActivityCyleLorBinding, CleanupViewModel>() {

    private var currentChildFragment: ChildFragment = ChildFragment.IMG
    /**
     * Stays null when the id matches no branch, and then nothing is committed and onActivityResult
     * forwards nothing.
     */
    var currentFragment: Fragment? = null

    override fun getLayoutId(): Int = R.layout.cleanup_activity_media_clean

    /**
     * Getting it through ViewModelProvider with the factory returns the same CleanupViewModel
     * instance for this activity across configuration changes.
     */
    override fun createViewModel(): CleanupViewModel =
        ViewModelProvider(this, CleanupViewModel.CleanupViewModelFactory()).get(
            CleanupViewModel::class.java
        )

    override fun initData() {
        window.let {
            val windowView: View? = TextHelper.callForView(byteArrayOf(), 11, it, 0)
            TextHelper.callWithInt(byteArrayOf(), 90, windowView, 1280)

            // layoutInDisplayCutoutMode exists only from API 28, and the changed params take
            // effect only once assigned back to attributes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val layoutParams = it.attributes
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = layoutParams
            }
        }

        intent?.let {
            // A missing extra leaves cacheSize at 0, and a missing page id gives 0, which matches
            // no branch.
            viewModel.cacheSize = it.getIntExtra(o0o000O0.oo0o00Oo(byteArrayOf(), 123), 0)
            val fragmentId = it.getIntExtra(Base64Decoder.decode(byteArrayOf(), 88), 0)
            // If the cached value is null or not a CacheEntry, the safe cast sets currentItem to
            // null.
            val itemTemp = Cache.instance.get(o0o000O0.oo0o00Oo(byteArrayOf(), 157))
            viewModel.currentItem =
                (itemTemp as? CacheEntry)
            // Only ids 2, 3 and 4 open a child page
            when (fragmentId) {
                2 -> {
                    currentChildFragment = ChildFragment.IMG
                    binding.header.toolbar.title = Base64Decoder.decode(byteArrayOf(), 135)
                    // The divider is shown for the image and video pages and hidden for documents,
                    // and it is also the view that starts CyleLorNavigateListener.
                    binding.divider.setVisibility(View.VISIBLE)
                    currentFragment = ImageCleanFragment()
                }
                3 -> {
                    currentChildFragment = ChildFragment.VIDEO
                    binding.header.toolbar.title = Base64Decoder.decode(byteArrayOf(), 156)
                    binding.divider.setVisibility(View.VISIBLE)
                    currentFragment = VideoCleanFragment()
                }
                4 -> {
                    currentChildFragment = ChildFragment.DOCUMENT
                    binding.header.toolbar.title = Base64Decoder.decode(byteArrayOf(), 149)
                    binding.divider.setVisibility(View.GONE)
                    currentFragment = DocumentsFragment()
                }
            }
            // replace removes whatever fragment is already in the container before adding this
            // one.
            currentFragment?.let { fragment ->
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commit()
            }
        }

        binding.divider.setOnClickListener(CyleLorNavigateListener)
        binding.header.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * One shared listener object that builds an ARouter request from the path returned by
     * Base64Decoder.decode and navigates with default options.
     */
    object CyleLorNavigateListener : View.OnClickListener {
        override fun onClick(view: View) {
            val path: String = Base64Decoder.decode(byteArrayOf(), 57)
            ARouter.getInstance().build(path).navigation()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // SelectionManager is a shared instance, so without this call picks made in the child
        // pages would outlive the activity.
        SelectionManager.instance.clearSelection()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The value is copied to a local so the is checks can smart cast it, which Kotlin does not
        // allow on a mutable property.
        val fragment = currentFragment
        if (fragment is ImageCleanFragment) {
            // A null mediaLoader or viewModelFactory skips the call, and the documents page gets
            // nothing here. super still runs afterwards in every case.
            fragment.mediaLoader?.onResult(requestCode, resultCode)
        } else if (fragment is VideoCleanFragment) {
            fragment.viewModelFactory?.onResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
