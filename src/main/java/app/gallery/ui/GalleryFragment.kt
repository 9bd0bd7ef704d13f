package app.gallery.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.dialog.CleanupDialogFragment
import app.feature.gallery.job.CleanupJob
import app.gallery.AdapterObserver
import app.gallery.CloseClickListener
import app.gallery.GalleryItemClickListener
import app.gallery.GalleryItemClickListener2
import app.gallery.GalleryItemSelectedListener
import app.gallery.GalleryRemoveAtLambda
import app.gallery.GalleryScrollListener
import app.gallery.ManageClickListener
import app.gallery.PhotoListObserver
import app.gallery.R
import app.gallery.RemoveStatusListener
import app.gallery.ScrollPreviewListener
import app.gallery.SetDragDeleteAction
import app.gallery.databinding.GalleryActivityBinding
import app.gallery.job.recycled.RemoveTask
import app.gallery.media.job.RemoveExecutor
import app.gallery.viewmodel.GalleryRepository
import app.gallery.viewmodel.GalleryViewModel
import app.gallery.viewmodel.GetBucketsCoroutine
import app.gallery.viewmodel.GetMediaDataCoroutine
import app.media.model.ParcelRecord
import com.vellafen.gallery.view.GalleryLayoutManager
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The album viewer: an album's photos from the media store in a preview list (a page a photo) over a thumbnail
 * strip; dragging one list moves the other. The album button opens the album picker; delete moves the selected
 * photo to the bin (RemoveTask) and drops it from the lists, which show the size deleted so far.
 */
class GalleryFragment : AppCompatActivity() {

    /** Which list the user moves (the other follows it); while a photo is deleted neither follows. */
    enum class GalleryDrag { THUMBNAIL, PREVIEW, DELETE }

    lateinit var binding: GalleryActivityBinding
    lateinit var viewModel: GalleryViewModel

    /** The album's photos, as both lists show them. */
    val photos = mutableListOf<ParcelRecord>()
    val mediaList get() = photos

    /** The photos deleted to the bin on this page. */
    val removedList = mutableListOf<ParcelRecord>()

    val gridAdapter = PhotoAdapter(R.layout.gallery_item_photo)
    val thumbAdapter = PhotoAdapter(R.layout.gallery_item_thumbnail)
    @get:JvmName("thumbnailStrip")
    val thumbnailAdapter get() = thumbAdapter
    fun getPreviewAdapter() = gridAdapter
    fun getThumbnailAdapter() = thumbAdapter
    fun getSelectionAdapter() = thumbAdapter

    /** The album picker, made when the albums are loaded ([AdapterObserver]). */
    var adapter: CleanupDialogFragment? = null
    val allSelected get() = adapter

    /** A deletion that waits for the user's consent (the system's request 100). */
    var clearAction: (() -> Unit)? = null

    var dragMode = GalleryDrag.PREVIEW
    var dragState by this::dragMode

    /** The picked album: its title (shown in the title view), bucket id and media type. */
    var selectedTitle: String by TextBinder(null, "", this)
    var selectedPath = Int.MIN_VALUE.toString()
    var mediaType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, GalleryViewModel.ViewModelFactory(GalleryRepository()))
            .get(GalleryViewModel::class.java)
        // a preview page is the screen's width, a thumbnail its cell: the lists move by this ratio
        val ratio = resources.displayMetrics.widthPixels / resources.getDimension(R.dimen.gallery_thumbnail_size)
        GalleryLayoutManager(this).apply {
            onItemSelectedListener = GalleryItemSelectedListener
            onItemClickListener = GalleryItemClickListener2
        }.attach(binding.previewList)
        binding.previewList.adapter = gridAdapter
        binding.previewList.addOnScrollListener(
            ScrollPreviewListener(this, Ref.IntRef(), Ref.FloatRef().apply { element = ratio }, Ref.FloatRef())
        )
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = thumbAdapter
        binding.recycler.addOnScrollListener(
            GalleryScrollListener(this, Ref.FloatRef().apply { element = ratio }, Ref.FloatRef())
        )
        thumbAdapter.itemClickListener = GalleryItemClickListener(this)
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.manageButton.setOnClickListener(ManageClickListener(this))
        binding.deleteButton.setOnClickListener(DeleteClickListener(this))
        viewModel.mediaItems.observe(this, PhotoListObserver(this))
        viewModel.buckets.observe(this, AdapterObserver(this))
        lifecycleScope.launch { GetBucketsCoroutine(viewModel, this@GalleryFragment).invoke(this) }
        openPreview()
    }

    /** Loads the picked album's media ([selectedPath], [mediaType]) into [GalleryViewModel.mediaItems]. */
    fun openPreview() {
        lifecycleScope.launch {
            GetMediaDataCoroutine(viewModel, this@GalleryFragment, selectedPath, 0, Int.MAX_VALUE, mediaType)
                .invoke(this)
        }
    }

    /** Marks the thumbnail at [position] and turns the preview to it. */
    fun selectPosition(position: Int) {
        thumbAdapter.selectedPosition = position
        thumbAdapter.notifyDataSetChanged()
        binding.previewList.scrollToPosition(position)
    }

    /** A new photo list: the first photo is the selected one. */
    fun refreshItems() {
        thumbAdapter.selectedPosition = if (photos.isEmpty()) RecyclerView.NO_POSITION else 0
    }

    /** A photo left the list: the selection stays within it. */
    fun onItemRemoved() {
        if (thumbAdapter.selectedPosition >= mediaList.size) {
            thumbAdapter.selectedPosition = mediaList.size - 1
        }
    }

    /** Tells the caller that photos were deleted. */
    fun notifyRemoved() {
        setResult(RESULT_OK)
    }

    /** Deletes [item] to the bin: copied into the bin, deleted from the media store, recorded ([RemoveStatusListener] hears the end). */
    fun removeItem(item: ParcelRecord) {
        RemoveExecutor().execute(RemoveTask(CleanupJob.RemoveWorker(item), this, RemoveStatusListener(this, item)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                clearAction?.invoke()
            }
            clearAction = null
        }
    }

    /** Deletes the selected photo; the lists stop following each other while it goes. */
    class DeleteClickListener(private val gallery: GalleryFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            val position = gallery.thumbAdapter.selectedPosition
            if (position in gallery.mediaList.indices) {
                SetDragDeleteAction(gallery).invoke()
                GalleryRemoveAtLambda(gallery).invoke(position)
            }
        }
    }

    /** Shows each newly assigned text in the fragment's text view. */
    class TextBinder(
        private val capturedValue: Any?,
        initialValue: String,
        private val fragment: GalleryFragment
    ) : ObservableProperty<String>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            val textView: TextView = fragment.binding.textView
            textView.text = newValue
        }
    }
}
