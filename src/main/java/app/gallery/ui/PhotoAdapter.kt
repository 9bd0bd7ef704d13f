package app.gallery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.R
import app.media.model.ParcelRecord
import app.ui.base2.BaseRecyclerAdapter
import com.bumptech.glide.Glide

/**
 * The album viewer's photo rows: each row ([layoutId]: a preview page or a thumbnail) draws its record's file; the
 * selected row is marked selected and a row's click goes to [itemClickListener].
 */
class PhotoAdapter(private val layoutId: Int) : RecyclerView.Adapter<PhotoAdapter.PhotoHolder>() {

    val items = mutableListOf<ParcelRecord>()

    var selectedPosition = RecyclerView.NO_POSITION

    var itemClickListener: BaseRecyclerAdapter.OnItemClickListener<ParcelRecord>? = null

    private var recyclerView: RecyclerView? = null

    /** The position of the row in the middle of the list. */
    val currentPosition: Int
        get() {
            val list = recyclerView ?: return RecyclerView.NO_POSITION
            val child = list.findChildViewUnder(list.width / 2f, list.height / 2f) ?: return RecyclerView.NO_POSITION
            return list.getChildAdapterPosition(child)
        }

    fun setItems(list: List<ParcelRecord>) {
        if (list !== items) {
            items.clear()
            items.addAll(list)
        }
    }

    fun setData(list: List<ParcelRecord>) = setItems(list)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhotoHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val item = items[position]
        val image = holder.itemView.findViewById<ImageView>(R.id.photo_image)
        Glide.with(image).load(item.summary).into(image)
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener(PhotoClickListener(this, holder))
    }

    class PhotoHolder(view: View) : RecyclerView.ViewHolder(view)

    /** Hands a row's click to the adapter's [itemClickListener] with the row's position and record. */
    class PhotoClickListener(private val adapter: PhotoAdapter, private val holder: PhotoHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                adapter.itemClickListener?.onItemClick(view, position, adapter.items[position])
            }
        }
    }
}
