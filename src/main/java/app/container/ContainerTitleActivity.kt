/*
 * Hosts routed content in a data-bound layout whose toolbar mirrors the activity title.
 * setupContent inflates the layout and must run before getContentId or either setTitle overload,
 * since all of them read the lateinit binding. Clicks on the toolbar's navigation icon go to
 * onBackPressed.
 */
package app.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.container2.ContainerActivity
import app.nav.NavLayoutIds
import app.nav.databinding.ContainerTitleBinding
import app.text.TextHelper
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 带标题栏的容器 Activity, 内容放在 container 中, 标题同步显示在 toolbar 上.
 */
@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {
    lateinit var binding: ContainerTitleBinding

    override fun setupContent(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, NavLayoutIds.open_activity_container_title)

        // The value returned here is passed to the next call together with the stable and
        // fullscreen layout flags.
        val statusColor = TextHelper.setStatusBarColor(byteArrayOf(), 11, window, 0)
        TextHelper.setViewVisibilityFlags(byteArrayOf(), 90, statusColor, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // layoutInDisplayCutoutMode only exists from API 28, so older devices skip it; assigning
        // the attributes back makes the window apply the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        binding.appBar.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun getContentId(): Int {
        return binding.container.id
    }

    override fun setTitle(title: CharSequence?) {
        // Each overload updates both the activity title and the toolbar, so the two stay in step.
        super.setTitle(title)
        binding.appBar.toolbar.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.appBar.toolbar.setTitle(titleId)
    }
}
