package app.cleanup.dialog

import app.storage2.KeyValueStore
import android.view.View

/**
 * 类的唯一职责：
 * 递增引导步骤
 * 持久化步骤值
 */
class IncrementClickListener(
    private val owner: AlbumGuideDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.guideStep = owner.guideStep + 1
        KeyValueStore.getInstance().putCount(owner.guideStep)
    }
}
