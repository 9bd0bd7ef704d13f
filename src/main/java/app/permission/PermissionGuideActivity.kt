/*
 * Shows a guide layout that closes itself when its empty view is clicked. The view lookup and the
 * click handler are set in initData, and initViews is left empty.
 */
package app.permission

import android.os.Bundle
import android.view.View
import app.data.DataLayoutIds
import app.data.DataViewIds.permission_guide_empty_view
import app.nav.route.setOnDebouncedClick
import app.ui.base2.BaseActivity

/**
 * 权限引导页, 点击空白区域关闭
 */
class PermissionGuideActivity : BaseActivity() {

    /**
     * 点击后关闭页面的空白视图
     */
    lateinit var emptyView: View

    override fun getLayoutId(): Int {
        return DataLayoutIds.data_activity_permission_guide
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        emptyView = findViewById(permission_guide_empty_view)
        emptyView.setOnDebouncedClick { finish() }
    }
}
