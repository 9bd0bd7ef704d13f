package com.mc.cpyr.molule_change_background.view.dialog

import ads.nativead.templates.BannerAdViewHolder
import app.base.ui.dialog.binding.BaseBindingDialogFragment
import app.ad.loader4.AdLoader
import app.feature.main.changebg.ChangeBgAdConfig
import app.gallery.adapter.FolderListAdapter
import app.gallery.adapter.GalleryAdapter
import app.gallery.adapter.GridSpacingItemDecoration
import ad.status.model.AdItem
import app.feature.main.changebg.bean.Folder
import app.feature.main.changebg.databinding.FragmentGalleryBinding
import app.feature.main.changebg.ui.gallery.FolderItemClickListener
import app.feature.main.changebg.ui.gallery.FolderListObserver
import app.share.dialog.GallerySpanSizeLookup
import app.ui.folder.popup.FolderPopupWindow
import app.changebg.compress.CompressState
import app.changebg.compress.GalleryViewModel
import app.feature.main.util.helper.AndroidPermission
import app.feature.main.util.helper.LogHelper
import app.config.cache2.EventDispatcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route

import common.utils.dp2px

/**
 * 图库Fragment.
 */
@Route(path = "/change/background/gallery")
class GalleryDialogFragment : BaseBindingDialogFragment(), FolderPopupWindow.DismissListener,
    FolderListAdapter.FolderSelectListener {

    /**
     * The companion's init block runs once, when the class is first initialized, so it has already
     * run before newInstance can build a fragment.
     */
    companion object {
        init {
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 28)
        }

        /**
         * Only the title is stored here. Position, type, imagePath and backStackName are never put
         * in the Bundle, so onActivityCreated reads them back as getInt's 0 and the "" fallbacks.
         */
        fun newInstance(title: String): GalleryDialogFragment {
            val args = Bundle()
            args.putString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 239), title)
            return GalleryDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onHidden() {
    }

    /**
     * Width and height both return MATCH_PARENT, so the dialog fills the whole window instead of
     * sizing to its content.
     */
    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }


    /**
     * Scoped to this fragment and built by NewInstanceFactory, so GalleryViewModel needs a
     * no-argument constructor. The lazy delegate creates it on first access in onActivityCreated.
     */
    val viewModel: GalleryViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(GalleryViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so the same CompressState instance is shared with other
     * fragments of that activity and outlives this dialog.
     */
    val activityViewModel: CompressState by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(CompressState::class.java)
    }

    /**
     * Assigned in createBinding. Every listener and onDismiss reads it, so none of them may run
     * before the view is created.
     */
    private lateinit var binding: FragmentGalleryBinding

    lateinit var title: String
    lateinit var imagePath: String
    /**
     * The back button checks this when it is clicked. If it is null or "" (the default) it calls
     * oOoo0000 on fragmentManager; if it holds any other text it calls dismiss().
     */
    var backStackName: String? = ""
    var position: Int = 0
    /**
     * This same list instance is handed to GalleryAdapter, so the adapter starts out empty.
     */
    private var items: MutableList<AdItem> = arrayListOf()

    var type = 0

    var adapter: GalleryAdapter? = null

    /**
     * 相册文件夹.
     */
    var popupWindow: FolderPopupWindow? = null

    private var spanDecoration: GridSpacingItemDecoration? = null


    /**
     * The event is sent before inflating. Passing attachToRoot false leaves attaching the view to
     * the dialog base class.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        EventDispatcher.instance.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 142))
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The banner is placed in the flAd container, with this fragment passed along to the
        // loader.
        AdLoader.showAd(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 210),
            binding.flAd,
            this@GalleryDialogFragment,
            BannerAdViewHolder(true),
            ChangeBgAdConfig.DEFAULT
        )
        binding.ivBack.setOnClickListener {
            EventDispatcher.instance.onEvent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 173))
            if (backStackName.isNullOrEmpty()) {
                fragmentManager?.oOoo0000()
            } else {
                dismiss()
            }
        }

        // Nothing happens unless popupWindow is non-null. The popup then opens directly under
        // clTitle with zero offsets, the activity window is dimmed to alpha 0.7, and the arrow
        // turns -180 degrees over 300 ms.
        binding.llFolder.setOnClickListener {
            viewModel.folders.observe(viewLifecycleOwner, FolderListObserver(this))
            popupWindow?.let {

                it.showAsDropDown(
                    binding.clTitle,
                    0,
                    0
                )
                val lp: WindowManager.LayoutParams = requireActivity().window.attributes
                lp.alpha = 0.7f
                requireActivity().window.attributes = lp
                val animator = ViewCompat.animate(binding.ivArrow)
                animator.setDuration(300)
                animator.rotation(-180f)
                animator.start()
            }
        }
        // Arguments are read after the listeners are set. That is fine, because the back listener
        // only reads backStackName when it is clicked.
        arguments?.let {
            position = it.getInt(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 215))
            type = it.getInt(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 71))
            imagePath = it.getString(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 170), "")
            title = it.getString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 194), "")
            backStackName = it.getString(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 91), "")
        }

        // If permission is granted, getAllFolders loads the folders into the view model; if it is
        // denied, only a short toast is shown and the grid stays empty.
        AndroidPermission.request(this@GalleryDialogFragment, arrayOf()) { granted ->
            if (granted) {
                viewModel.getAllFolders()
            } else {
                Toast.makeText(
                    requireContext(),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 61),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        adapter = GalleryAdapter(items, viewLifecycleOwner)
        // A vertical grid with 3 columns. The span lookup built from this fragment is assigned
        // through oooOOo0.
        val layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        layoutManager.oooOOo0 = GallerySpanSizeLookup(this)
        binding.rvGallery.apply {
            this.layoutManager = layoutManager
            // An 8 dp gap is converted to pixels for the current screen density before it is added
            // as an item decoration.
            spanDecoration =
                GridSpacingItemDecoration(requireContext().dp2px(8), true)
            spanDecoration?.let {
                addItemDecoration(it)
            }
            // The qualified this is required here. Inside apply, a plain adapter would mean the
            // RecyclerView's own property, so the assignment would do nothing useful.
            adapter = this@GalleryDialogFragment.adapter
        }
        adapter?.ooO0oo0O = FolderItemClickListener(this@GalleryDialogFragment)
        // Every list emitted by changeBgFloder is passed to the adapter's oOO0oooO.
        // onFolderSelected feeds this LiveData.
        viewModel.changeBgFloder.observe(viewLifecycleOwner, Observer { changeBgFloder ->
            adapter?.oOO0oooO(changeBgFloder)
        })
    }


    /**
     * Called when the folder popup closes. It turns the arrow back to 0 degrees over the same 300
     * ms used when opening.
     */
    override fun onDismiss() {
        val animator = ViewCompat.animate(binding.ivArrow)
        animator.setDuration(300)
        animator.rotation(0f)
        animator.start()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * postValue delivers the images on the main thread later, so the adapter refreshes after this
     * method returns. The folder label is updated right away, and then the popup is closed.
     */
    override fun onFolderSelected(folder: Folder) {
        LogHelper.instance.d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 56) + folder.name)
        viewModel.changeBgFloder.postValue(folder.images)
        binding.tvFolderName.text = folder.name
        popupWindow?.dismiss()
    }

}
