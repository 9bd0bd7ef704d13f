package app.anim.fly

import android.util.TypedValue
import app.core.base.delegate.AppComponentHolder

object DensityUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppComponentHolder.baseAppComponent.context().getResources().getDisplayMetrics()
        )
    }
}
