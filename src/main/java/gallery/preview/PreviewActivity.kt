/*
 * Full-screen image preview for gallery records, shown as a swipeable pager. initViews reads the
 * selected item and a photo path from the launching intent's bundle extras, and initData wires the
 * pager, the three buttons and the page-change callback, then observes the view model's records
 * for that path. The listener and callback objects receive the activity itself and work through
 * its public fields, such as mediaList and currentIndex. launchInMainScope pushes mediaList into
 * the pager, and showShareDialog opens a confirm dialog for the current item only.
 */
package gallery.preview

import com.drakeet.multitype.MultiTypeAdapter
import app.codec.StringDecoder
import app.codec.base64.Base64Decoder
import app.data.model.RecordEntity
import app.config.cache2.EventDispatcher
import app.gallery.ActionClickListener
import app.gallery.DualActionCallback
import app.gallery.FinishClickListener
import app.gallery.LayoutIds
import app.gallery.PageChangeCallback
import app.gallery.PreviewClickListener
import app.gallery.PreviewClickListener2
import app.gallery.ResultObserver
import app.cleanup.adapter.ImagePreviewAdapter
import app.gallery.databinding.ActivityPreviewBinding
import app.cleanup.dialog.RecycleConfirmDialog
import app.gallery.viewmodel.RecycledRepository
import app.gallery.viewmodel.RecycledViewModel
import app.ui.base.binding2.BaseBindingVmActivity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.datebase.GalleryDataBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Route(path = "/gallery/preview")
class PreviewActivity : BaseBindingVmActivity<ActivityPreviewBinding, RecycledViewModel>(){

    val pagerAdapter = MultiTypeAdapter()
    /**
     * Record list shown by the pager; launchInMainScope hands this same list to the adapter.
     */
    var mediaList = mutableListOf<RecordEntity>()
    /**
     * Set in initViews; reading it before then throws because it is lateinit.
     */
    lateinit var photoPath: String
    /**
     * Pager position that launchInMainScope scrolls to and showShareDialog acts on.
     */
    var currentIndex = 0
    var selectedItem: RecordEntity? = null

    override fun initData() {
        // Lays content behind the system bars while leaving them visible.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES //兼容刘海屏
            window.attributes = attributes
        }
        val imagePreviewAdapter =ImagePreviewAdapter()
        imagePreviewAdapter.itemClickListener = PreviewClickListener(this)
        pagerAdapter.register(RecordEntity::class.java, imagePreviewAdapter)
        binding.let {
            // ViewPager2 keeps up to five pages on each side of the current one alive, so nearby
            // images stay loaded while swiping.
            it.viewPager.offscreenPageLimit = 5
            it.viewPager.registerOnPageChangeCallback(PageChangeCallback(this))
            it.viewPager.adapter = pagerAdapter
            it.previewButton.setOnClickListener(PreviewClickListener2(this))
            it.actionButton.setOnClickListener(ActionClickListener(this))
            it.backButton.setOnClickListener(FinishClickListener(this))
        }

        // Relies on photoPath already being set by initViews.
        viewModel.getRecords(photoPath).observe(this, ResultObserver<Any>(this))
    }

    override fun createViewModel(): RecycledViewModel {
        val dao = GalleryDataBase.database.getGalleryDao()
        val factory = RecycledViewModel.Factory(RecycledRepository(dao))
        // The provider reuses an existing view model from this store, so the factory only builds
        // one when none exists yet.
        return ViewModelProvider(viewModelStore, factory).get(RecycledViewModel::class.java)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventDispatcher.instance.onEvent(Base64Decoder.decode(byteArrayOf(), 207))
        val intent = intent.getBundleExtra(Base64Decoder.decode(byteArrayOf(), 65))
        selectedItem = intent?.getParcelable(StringDecoder.decode(byteArrayOf(), 196))
        val bundleExtra = this.intent.getBundleExtra(StringDecoder.decode(byteArrayOf(), 77))
        // If the bundle or the key is missing, toString on null gives the text "null", so
        // photoPath is always initialized.
        photoPath = bundleExtra?.getString(Base64Decoder.decode(byteArrayOf(), 167)).toString()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.cleanupx_activity_preview
    }

    companion object {
        private val TAG = Base64Decoder.decode(byteArrayOf(), 167)
        private val INFO0 = Base64Decoder.decode(byteArrayOf(), 234)
        private val INFO1 = StringDecoder.decode(byteArrayOf(), 218)

        @JvmStatic
        fun launchInMainScope(vh: PreviewActivity){
            // The main dispatcher lets callers on any thread trigger this pager update.
            GlobalScope.launch(Dispatchers.Main) {
                vh.pagerAdapter.items = vh.mediaList
                vh.pagerAdapter.notifyDataSetChanged()
                // The true argument makes the jump to currentIndex a smooth scroll.
                getBindingOf(vh).viewPager.setCurrentItem(vh.currentIndex, true)
            }
        }

        @JvmStatic
        fun getBindingOf(instance: PreviewActivity): ActivityPreviewBinding {
            return instance.binding
        }

        @JvmStatic
        fun PreviewActivity.showShareDialog(
            content: String,
            confirm: (() -> Unit)?,
            cancel: (() -> Unit)?
        ) {
            val allowedMediaTypes = mutableListOf<RecordEntity>()
            // Only the current record goes into the dialog; currentIndex must be a valid index
            // into mediaList, or this throws.
            allowedMediaTypes.add(mediaList[currentIndex])
            RecycleConfirmDialog().apply {
                setItems(allowedMediaTypes, content)
                // Null callbacks are replaced with no-op lambdas, so the dialog listener always
                // gets two non-null actions.
                setListener(DualActionCallback(confirm ?: {}, cancel ?: {}))
            }.show(supportFragmentManager, Base64Decoder.decode(byteArrayOf(), 160))
        }
    }
}
