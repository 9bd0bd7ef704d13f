package app.cart.ui

import android.widget.TextView
import app.cleaner.R
import app.cache.model.MediaFormat
import app.util.codec.base64.decoder.decodeBase64WithKey
import app.util.text.builder.newBuilderForTextView
import app.util.text.builder.newBuilderForView
import core.codec.decodeByteString
import core.observe.ChangeListener

class ListChangeObserver<T> (    val holder: CleanupFragment
) : ChangeListener {
    override fun onChanged(value: Any?) {
        val list = (value as List<T>?)!!

        val type = holder.type
        if (type != decodeBase64WithKey(ByteArray(0), 59)) {
          if (type == decodeByteString(ByteArray(0), 147)) {
            val countView: TextView = CleanupFragment.getBinding(holder).countView

            countView.text =   newBuilderForView(ByteArray(0), 248, countView)
                .append(decodeBase64WithKey(ByteArray(0), 28))
                .append(list.size)
                .append('个')
                .toString()

          }
        } else {
          val countView = CleanupFragment.getBinding(holder).countView

          countView.text =  newBuilderForTextView(ByteArray(0), 102, countView)
              .append(decodeBase64WithKey(ByteArray(0), 29))
              .append(list.size)
              .append('张')
              .toString()

        }

        if (!list.isEmpty()) {
          val size = list.size
          val items: List<MediaFormat>? = holder.items
          if (items != null && size == items.size) {
              val selectAllBox = CleanupFragment.getBinding(holder).selectAllBox
              selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            holder.isAllSelected = true
            holder.adapter.notifyDataSetChanged()
              return
          }
        }

          val selectAllBox = CleanupFragment.getBinding(holder).selectAllBox
          selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)

          holder.isAllSelected = false
          holder.adapter.notifyDataSetChanged()
    }
}
