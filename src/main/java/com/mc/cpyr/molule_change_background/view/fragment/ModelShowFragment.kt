/*
 * Shows a horizontally paged carousel of models passed in through fragment arguments, with a title
 * and make controls that follow the selected page. initView reads showType, position and the model
 * list from the arguments, binds the list to the ViewPager2 through a MultiTypeAdapter, and then
 * jumps to the starting page after layout. The position field is shared state: the page callback
 * keeps it current, and the make button reads it to pick the model whose value and label are
 * routed to the next screen. That screen opens only after the permission request is granted;
 * otherwise a toast is shown and an Intent is started.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.analytics.core.event.EventTracker
import com.drakeet.multitype.MultiTypeAdapter
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.common.base.BaseBindingFragment
import app.module.background.base.util.dpToPx
import app.module.background.common.adapter.ExtraItem
import app.module.background.common.adapter.ModelItemDelegate
import app.module.background.common.bean.ModelInfo
import app.module.background.common.util.LogUtil
import app.module.background.common.util.PermissionUtil
import app.module.background.ui.databinding.ChangeBgFragmentModelShowBinding
import app.changebg.compress.NullChecks
import app.protect.string.core.impl.StringGuard
import app.router.core.base.api.AppRouter
import com.alibaba.android.arouter.facade.annotation.Route

/*
* 模特展示
* */
@Route(path = "/change/background/model/show")
class ModelShowFragment : BaseBindingFragment<ViewDataBinding>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }
    //布局
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding {
        // attachToRoot is false, so the view is returned unattached and the fragment framework
        // adds it to the container.
        return ChangeBgFragmentModelShowBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }
    /**
     * This is passed through unchanged to the routed screen.
     */
    private var showType = 0
    /**
     * This is the index into models; it starts from the argument and follows every selected page.
     */
    private var position = 0
    private val adapter = MultiTypeAdapter()
    /**
     * The list can mix ModelInfo and ExtraItem elements, and the element type decides which
     * controls are visible.
     */
    private var models: List<Any> = ArrayList()

    /**
     * This cast is valid only while the view created by inflateBinding exists.
     */
    private val modelBinding: ChangeBgFragmentModelShowBinding
        get() = binding as ChangeBgFragmentModelShowBinding

    override fun initView() {
        modelBinding.ivBack.setOnClickListener {
            //返回
            EventTracker.onEvent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 213))
            requireActivity().finish()
        }
        // Without arguments, the fields keep their defaults of 0 and an empty list.
        arguments?.let {
            showType = it.getInt(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 86))
            position = it.getInt(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 38))
            // The list key must be present; the !! throws a NullPointerException otherwise.
            models = it.getParcelableArrayList<Parcelable>(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 235))!!
        }
        LogUtil.getInstance().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 245) + models.size)
        LogUtil.getInstance().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 188) + position)
        LogUtil.getInstance().log(StringGuard.decode(byteArrayOf(), 230) + showType)
        // The starting position must be a valid index whose element is a ModelInfo, or the cast
        // throws.
        modelBinding.tvTitle.text = (models[position] as ModelInfo).title
        // Only ModelInfo gets a delegate registered here.
        adapter.register(ModelInfo::class,
            ModelItemDelegate()
        )
        adapter.items = models
        modelBinding.viewPager.adapter = adapter

        // Keeping one page bound on each side lets the neighbours render in the padding set below.
        modelBinding.viewPager.offscreenPageLimit = 1
        (modelBinding.viewPager.getChildAt(0) as RecyclerView).apply {
            // The first child of a ViewPager2 is its internal RecyclerView. With 40dp of side
            // padding and clipToPadding false, the adjacent pages peek in from both edges.
            setPadding(40.dpToPx(), 0, 40.dpToPx(), 0)
            clipToPadding = false
        }
        val transformer = CompositePageTransformer()
        // This adds a 14dp gap between pages and is the composite's only transformer.
        transformer.addTransformer(MarginPageTransformer(14.dpToPx()))
        modelBinding.viewPager.setPageTransformer(transformer)
        // Posting delays these calls until after layout, so the jump and the transform act on
        // measured pages. Passing false jumps straight to the page without animation.
        modelBinding.viewPager.post {
            modelBinding.viewPager.setCurrentItem(position, false)
            // This reapplies the margin transformer to the pages already laid out after the jump.
            modelBinding.viewPager.requestTransform()
            // 切换页面时更新标题与按钮状态
            modelBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(page: Int) {
                    LogUtil.getInstance().log(StringGuard.decode(byteArrayOf(), 44) + page)
                    // This keeps position in sync so the make button acts on the visible model.
                    position = page
                    // ExtraItem pages use INVISIBLE rather than GONE, so the hidden controls keep
                    // their layout space. Any other element type leaves visibility unchanged.
                    if (models[page] is ModelInfo) {
                        modelBinding.tvTitle.text = (models[page] as ModelInfo).label
                        modelBinding.tvDesc.visibility = View.VISIBLE
                        modelBinding.btnMake.visibility = View.VISIBLE
                        modelBinding.ivMake.visibility = View.VISIBLE
                    } else if (models[page] is ExtraItem) {
                        LogUtil.getInstance().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 163) + page)
                        modelBinding.tvDesc.visibility = View.INVISIBLE
                        modelBinding.btnMake.visibility = View.INVISIBLE
                        modelBinding.ivMake.visibility = View.INVISIBLE
                    }
                }
            })
        }

        modelBinding.btnMake.setOnClickListener {
            EventTracker.onEvent(StringGuard.decode(byteArrayOf(), 30))
            // 申请权限
            PermissionUtil.request(this, arrayOf<String>()) { granted ->
                if (granted) {
                    // The routed screen receives showType, position and the selected model's value
                    // and label.
                    AppRouter.get()
                        .build(StringGuard.decode(byteArrayOf(), 28))
                        .withInt(StringGuard.decode(byteArrayOf(), 63), showType)
                        .withInt(StringGuard.decode(byteArrayOf(), 141), position)
                        .withString(StringGuard.decode(byteArrayOf(), 29), (models[position] as ModelInfo).value)
                        .withString(StringGuard.decode(byteArrayOf(), 74), (models[position] as ModelInfo).label)
                        .navigation()?.let {
                            // A Fragment result is added on top of android.R.id.content with a
                            // fade, not replacing this one. It is pushed on the back stack, so
                            // Back returns here, and it is tagged with its class name.
                            if (it is Fragment) {
                                requireActivity().supportFragmentManager.beginTransaction().apply {
                                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                    addToBackStack(null)
                                    add(android.R.id.content, it, it.javaClass.simpleName)
                                    commit()
                                }
                            }
                        }

                } else {
                    // On denial, the toast is built with the application context and shown. The
                    // run block then starts an Activity; startActivity resolves to this fragment's
                    // method.
                    Toast.makeText(
                        baseAppComponent.context(),
                        StringGuard.decode(byteArrayOf(), 213),
                        Toast.LENGTH_SHORT
                    ).apply {
                        show()
                    }.run {
                        startActivity(Intent(StringGuard.decode(byteArrayOf(), 177)))
                    }
                }
            }

        }
    }

    /**
     * Created on first access with NewInstanceFactory and scoped to this fragment.
     */
    val viewModel: NullChecks by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            NullChecks::class.java)
    }

    /**
     * This hands the lazily created view model to the base class.
     */
    override fun getViewModel(): app.common.base.GoldViewModel? = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
