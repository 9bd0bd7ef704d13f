/*
 * Shows a scene header (title, optional description) and a list of TaggedAction entries, driven by
 * the ScenesViewModel shared at activity scope. The view model comes from provideViewModel,
 * initViews prepares the list, and observeEvents copies each non-null taskState emission into the
 * views. The adapter is attached on the first emission, and every emission replaces the list
 * contents.
 */
package app.scenes.list

import app.client.scenes.Layouts
import com.drakeet.multitype.MultiTypeAdapter
import app.config.model.TaggedAction
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.junk.detail.adapter.TaskAdapter
import com.vellafen.baselib.base.mvvm.BaseMvvmFragment as BaseFragment
import app.ui.base.binding2.BaseViewModel
import app.client.scenes.databinding.ScenesFragmentTaskBinding
import androidx.lifecycle.ViewModelProvider

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

class ScenesFragment : BaseFragment() {

    /**
     * Held by the fragment rather than the view, so the same adapter is reused when the view is
     * recreated; TaskAdapter renders each TaggedAction row.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            // 注册TaggedAction类型的项目，使用TaskAdapter
            register(TaggedAction::class, TaskAdapter())
        }
    }

    override fun getLayoutRes() = Layouts.scenes_fragment_task

    // 从Activity作用域获取ScenesViewModel
    override fun provideViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)

    /**
     * Only the layout manager is set here, so the list stays empty until taskState delivers a
     * non-null header.
     */
    override fun initViews() {
        (binding as ScenesFragmentTaskBinding).recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ScenesFragment.context)
        }
    }

    override fun initData2() {
    }

    /**
     * Tied to viewLifecycleOwner, so updates stop once the view is destroyed and binding is not
     * touched afterwards.
     */
    override fun observeEvents() {
        super.observeEvents()

        // 使用ScenesViewModel观察任务状态
        (requireViewModel() as ScenesViewModel).taskState
            .observe(viewLifecycleOwner) { header ->
                header?.let {
                    (binding as ScenesFragmentTaskBinding).titleText.text = header.key

                    val desc = header.value

                    // An empty description uses GONE, so the text view takes no space.
                    if (desc.isEmpty())
                        (binding as ScenesFragmentTaskBinding).descText.visibility = View.GONE
                    else {
                        (binding as ScenesFragmentTaskBinding).descText.run {
                            text = desc
                            visibility = View.VISIBLE
                        }
                    }

                    // 直接更新适配器数据
                    val binderDataList = header.entries

                    // 设置适配器（如果尚未设置）
                    if ((binding as ScenesFragmentTaskBinding).recyclerView.adapter == null) {
                        (binding as ScenesFragmentTaskBinding).recyclerView.setAdapter(adapter)
                    }

                    // 更新适配器数据源
                    adapter.items = (binderDataList ?: emptyList())

                    // The whole item list is swapped, so every row is redrawn; null entries become
                    // an empty list and clear the rows.
                    adapter.notifyDataSetChanged()
                }
            }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewReleased() {
    }
}
