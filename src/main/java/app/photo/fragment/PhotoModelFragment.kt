/*
 * Writes four bundled drawables as PNG files into a storage folder, publishes their paths as
 * PhotoItem entries through the view model's LiveData, and shows them in a RecyclerView.
 * PhotoModelObserver copies each posted list into the adapter. Tapping an item resets the
 * BgTypeManager selection and opens an ARouter route, passing that item's file path as a string
 * extra.
 */
package app.photo.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import app.bgselect.BgTypeManager
import com.app.photo.picture.R
import com.app.photo.picture.databinding.PhotoFragmentModelPictureBinding
import app.ui.photos.PhotoAdapter
import app.ui.photos.PhotoItem
import com.base.lib.core.mvvm.fragment.BaseBindingFragment
import app.crash.Log2
import app.ktx.lazyValue
import app.codec.StringDecoder
import java.io.File

/**
 * Replaces the adapter's whole data set with each emitted list, so every update redraws all items.
 */
private class PhotoModelObserver<T>(private val adapter: PhotoAdapter) : Observer<T> {
    override fun onChanged(data: T) {
        adapter.setNewData(data as MutableList<PhotoItem>)
    }
}

class PhotoModelFragment : BaseBindingFragment() {

    /**
     * The view model is resolved on first access; ViewModelProvider scoped to this fragment
     * returns the same instance across configuration changes.
     */
    val viewModel by lazyValue { PhotoModelViewModel::class.java.let { ViewModelProvider(this).get(it) } }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        PhotoFragmentModelPictureBinding.inflate(inflater, parent, false)

    override fun initData() {
    }

    override fun initView() {
        with(viewModel) {
            // Prefer a folder named after the app in external media storage, else the internal files dir
            var dir: File? = context?.run {
                // externalMediaDirs can be empty when no external media volume is mounted; the
                // chain then yields null and the fallback below applies.
                externalMediaDirs.run {
                    if (this.isNullOrEmpty()) null
                    else this[0]
                }?.let { f ->
                    File(f, this@PhotoModelFragment.resources.getString(R.string.app_name))
                        .apply { mkdir() }
                }
            }
            // Existence is checked instead of mkdir's result, because mkdir returns false for a
            // folder that already exists.
            if (dir == null || !dir.exists()) {
                dir = context?.filesDir!!
            }

            val path = dir!!.path
            val list = ArrayList<PhotoItem>()
            // saveDrawable skips existing files, so each PNG is written only once and later runs
            // reuse it; each path becomes one PhotoItem, in this order.
            File(path, StringDecoder.decode(byteArrayOf(), 36)).also { file ->
                saveDrawable(file, R.drawable.photo_model_nan1)
            }.path.let(::PhotoItem).let(list::add)

            File(path, StringDecoder.decode(byteArrayOf(), 56)).also { file ->
                saveDrawable(file, R.drawable.photo_model_nv1)
            }.path.let(::PhotoItem).let(list::add)

            File(path, o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 151)).also { file ->
                saveDrawable(file, R.drawable.photo_model_nv2)
            }.path.let(::PhotoItem).let(list::add)

            File(path, StringDecoder.decode(byteArrayOf(), 45)).also { file ->
                saveDrawable(file, R.drawable.photo_model_nan2)
            }.path.let(::PhotoItem).let(list::add)

            // The list is set before observing; LiveData hands its latest value to the observer
            // once the view lifecycle is active, so the adapter still receives it.
            viewModel.photoListLiveData.value = list
        }
        val adapter = PhotoAdapter()
        (binding() as PhotoFragmentModelPictureBinding).recyclerView.adapter = adapter
        with(viewModel) {
            photoListLiveData.observe(viewLifecycleOwner, PhotoModelObserver(adapter))
        }

        adapter.setOnItemClickListener { _, _, position ->
            Log2.log(StringDecoder.decode(byteArrayOf(), 208) + position)
            // position indexes the LiveData list, which matches the adapter because the observer
            // copies every list into it.
            val path = viewModel.photoListLiveData.value!![position].path ?: ""
            // The background selection is reset to type 0 and position -1 before navigating.
            BgTypeManager.selectedType = 0
            BgTypeManager.selectedPosition = -1
            ARouter.getInstance()
                .build(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 215)).withString(
                    StringDecoder.decode(byteArrayOf(), 14),
                    path
                ).navigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
