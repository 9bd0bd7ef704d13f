/*
 * Builds a tab cell with an icon, a label and a badge, and inflates its layout each time it is
 * attached to a window. The setters store values in fields and touch the views only once the
 * binding exists, so onAttachedToWindow replays values set earlier. The number badge and the dot
 * share one spot, and each badge setter hides the other.
 */
package app.ui.tab.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.tab.kits.R
import app.ui.tab.kits.databinding.TabItemBinding
import tab.TabStyle

class TabItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, null, defStyleAttr), BadgeView {
    /**
     * These fields keep the values until the views are inflated, and onAttachedToWindow reads them
     * back.
     */
    var mResId = 0
    var mName: CharSequence = ""
    lateinit var binding: TabItemBinding
    var mBadgeNumber = 0
    var mBadgeShow = false
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val inflater = LayoutInflater.from(context)
        val inflated = DataBindingUtil.inflate<TabItemBinding>(
            inflater, R.layout.kits_item_tab, this, true
        )
        binding = inflated
        // A negative style size means no override: 14f is applied, while -1f keeps the layout's
        // own size.
        TabStyle.textSize.takeIf { i -> i >= 0f }?.let { i ->
            inflated.nameText.textSize = i
        }
        // A resource id of 0 means no color list is applied.
        TabStyle.bottomTextResId.takeUnless { it == 0 }?.let { i ->
            val colorStateList: ColorStateList? = ContextCompat.getColorStateList(context, i)
            binding.nameText.setTextColor(colorStateList)
        }
        binding.nameText.typeface = Typeface.DEFAULT
        binding.iconImage.setImageResource(mResId)
        binding.nameText.text = mName
        binding.root.isSelected = isSelected
        // The count is applied first and the dot second, so with count 5 and mBadgeShow true the
        // number is shown, then hidden, and the dot stays.
        setBadge(mBadgeNumber)
        if (mBadgeShow) setBadge(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The next attach inflates a fresh binding.
        binding.unbind()
    }

    override fun setBadge(count: Int) {
        mBadgeNumber = count
        // Views exist only once attached; before that the value is just stored.
        if (!::binding.isInitialized) return
        binding.badgeDot.visibility = GONE
        // Zero and negative counts hide the number.
        if (count > 0) {
            binding.badgeText.visibility = VISIBLE
            binding.badgeText.text = count.toString()
        } else {
            binding.badgeText.visibility = GONE
        }
    }

    fun setImageResource(resId: Int) {
        mResId = resId
        if (!::binding.isInitialized) return
        binding.iconImage.setImageResource(resId)
    }

    fun setText(text: CharSequence) {
        mName = text
        if (!::binding.isInitialized) return
        binding.nameText.text = text
    }

    override fun setBadge(isShow: Boolean) {
        mBadgeShow = isShow
        if (!::binding.isInitialized) return
        // Any number is hidden even when isShow is false.
        binding.badgeText.visibility = GONE
        if (isShow) {
            binding.badgeDot.visibility = VISIBLE
        } else {
            binding.badgeDot.visibility = GONE
        }
    }
}
