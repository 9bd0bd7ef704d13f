/*
 * Lists the device's images and opens a tapped one on another screen. initRecyclerView starts a
 * query in the view model's scope, binds a PhotoAdapter and feeds it from the view model's images
 * LiveData through ListObserver. loadImages publishes each result and registers one content
 * observer on external images, so later media store changes run loadImages again. The view model
 * holds both the list and that observer, so a recreated view reuses them and no second observer is
 * registered.
 */
package app.photo.fragment

import android.app.Application
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.bgselect.BgTypeManager
import app.config.cache2.EventDispatcher
import app.codec.base64.Base64Decoder
import app.core.base.delegate.AppComponentHolder
import com.base.lib.core.mvvm.fragment.BaseBindingFragment
import app.crash.Log2
import app.photo.R
import app.ui.photos.PhotoAdapter
import app.ui.photos.PhotoItem
import app.photo.databinding.FragmentPhotoBinding
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import app.codec.StringDecoder

class PhotoFragment : BaseBindingFragment() {
    companion object {
        const val initialPosition=0
    }
    @get:JvmName("photoViewModel")
    private val viewModel:PhotoViewModel by lazy { ViewModelProvider(this)[PhotoViewModel::class.java] }
    override fun initListeners() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentPhotoBinding.inflate(inflater,container,false)

    }

    override fun initRecyclerView() {
        // Starting the load before the adapter exists is fine because the LiveData observer below
        // receives the latest value when it attaches.
        viewModel.viewModelScope.launch { loadImages(viewModel) }
        val adapter = PhotoAdapter()
        (binding as FragmentPhotoBinding).recyclerView.adapter= adapter
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel?.images?.observe(viewLifecycleOwner, ListObserver(adapter))
        adapter.setOnItemClickListener(){
                adapter,view,position->
            Log2.d(StringDecoder.decode(byteArrayOf(),121)+position)
            EventDispatcher.instance.onEvent(Base64Decoder.decodeBase64WithKey(byteArrayOf(),98))
           //查看单张图片
            val initialPosition= Companion.initialPosition
            val imageList = getViewModel().images.value!!
            var path = imageList[position].path
            val instance = BgTypeManager
            // These BgTypeManager indices are reset on every tap, before the path is checked.
            instance.currentIndex = 0
            instance.lastIndex = -1
            // A null or empty path shows a short toast instead of navigating.
            if(path.isNullOrEmpty()){
                Toast.makeText(
                    AppComponentHolder.baseAppComponent.context(),
                    StringDecoder.decode(byteArrayOf(),77),Toast.LENGTH_SHORT).show()
            }else {
                // The image path is passed to the routed screen as a string extra.
                ARouter.getInstance().build(Base64Decoder.decodeBase64WithKey(byteArrayOf(),233)).
                        withString(Base64Decoder.decodeBase64WithKey(byteArrayOf(),201), path)
                    .navigation()
            }
        }

    }


    fun getViewModel():PhotoViewModel{
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private class ListObserver(private val adapter: PhotoAdapter) : Observer<List<PhotoItem?>?> {
        override fun onChanged(photoItems: List<PhotoItem?>?) {
            // Null items are dropped before reaching the adapter, and a null list is passed on as
            // null.
            adapter.setList(photoItems?.filterNotNull())
        }
    }


    // Publishes the queried images and, once, registers an observer that reloads them when the media store changes.
    private suspend fun loadImages( vm:PhotoViewModel) {
        val imgList = vm.queryImages()
        vm.images.value= imgList
        // Reloads triggered by the observer reach this check too, but skip it because the observer
        // is already stored.
        if (vm.observer == null) {
            val contentResolver = vm.getApplication<Application>().contentResolver
            val observer =ChangeObserver(
                {
                    selfChange->
                    vm.viewModelScope.launch { loadImages( vm) }
                }, Handler())
            // Passing true also reports changes to URIs below the images collection.
            contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer
            )
            vm.observer = observer
        }
    }

}
