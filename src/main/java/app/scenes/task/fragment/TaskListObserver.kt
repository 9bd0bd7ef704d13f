package app.scenes.task.fragment

import app.text.TextHelper
import app.ads.data.NamedBlock
import com.app.main.feature.res.databinding.ScenesTaskBinding
import androidx.lifecycle.Observer

// sets the adapter's items and refreshes the whole list
class TaskListObserver<T>(val fragment: ScenesTaskFragment): Observer<List<NamedBlock>> {
    override fun onChanged(it: List<NamedBlock>) {
        val recyclerView = (fragment.binding as ScenesTaskBinding).recyclerView
        // attach the adapter when the helper reports none on the list
        if (TextHelper.getAdapterOf(byteArrayOf(), 132, recyclerView) == null) {
            (fragment.binding as ScenesTaskBinding).recyclerView.adapter = fragment.getAdapter()
        }

        fragment.getAdapter().items = it
        fragment.getAdapter().notifyDataSetChanged()
    }
}
