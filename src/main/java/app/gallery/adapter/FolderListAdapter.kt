/*
 * Binds AdGroup folders to RecyclerView rows: a cover from the first item's path via Glide, the
 * name with the item count, a derived path, and a selection icon tied to the shared selectedIndex.
 * Each bind attaches a FolderClickListener that writes selectedIndex, rebinds all rows and
 * forwards the folder to listener.
 */
package app.gallery.adapter

import app.gallery.R
import ad.status.model.AdGroup
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.codec.ByteStrings
import app.text.TextHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy

class FolderListAdapter(private val context: Context, private val folders: List<AdGroup>) :
    RecyclerView.Adapter<FolderListAdapter.FolderViewHolder>() {

    /**
     * Position of the selected row; it starts at 0, so the first folder shows its icon until
     * another row is tapped.
     */
    var selectedIndex = 0
    var listener: FolderSelectListener? = null

    private val inflater = LayoutInflater.from(context)
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): FolderViewHolder {
        val view = inflater.inflate(R.layout.adapter_folder, group, false)
        return FolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders[position]
        val photoList = folder.items
        // Set on every bind, including empty folders, because recycled holders keep their previous
        // visibility.
        holder.selectIcon.visibility = if (selectedIndex == position) View.VISIBLE else View.GONE
        if (photoList.isNotEmpty()) {
            val folderName = folder.name
            val folderPath: String
            holder.folderNameView.text =
                folderName + ByteStrings.decode(byteArrayOf(), 250) + photoList.size + ")"
            // Row 0 gets a fixed path text instead of one derived from its items.
            if (position == 0) {
                folderPath = ByteStrings.decode(byteArrayOf(), 71)
            } else {
                val firstImagePath = photoList[0].path
                // Splits on the folder name, e.g. "/sdcard/DCIM/Camera/a.jpg" with name "Camera"
                // gives "/sdcard/DCIM/" as its first part; a null path leaves the prefix empty.
                val folderPrefix = firstImagePath?.let {
                    it.split(folderName)
                }
                folderPath = TextHelper.appendTwoStrings(StringBuilder(),folderPrefix?.get(0) ?: "",folderName)
            }
            holder.folderPathView.text = folderPath
            com.bumptech.glide.Glide.with(context).load(photoList[0].path)
                .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.folderCover)
        } else {
            // Empty folders get no cover, so a recycled row doesn't show another folder's image.
            holder.folderCover.setImageBitmap(null)
        }
        holder.itemView.setOnClickListener(FolderClickListener(this,holder,folder))
    }


    interface FolderSelectListener {
        fun onFolderSelected(folder: AdGroup)
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    inner class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val folderCover: ImageView = itemView.findViewById(R.id.iv_image)
        internal val selectIcon: ImageView = itemView.findViewById(R.id.iv_select)
        internal val folderNameView: TextView = itemView.findViewById(R.id.tv_folder_name)
        internal val folderPathView: TextView = itemView.findViewById(R.id.tv_folder_path)

    }
}
