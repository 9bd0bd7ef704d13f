/*
 * Drives the header of a junk-cleanup screen: createView inflates and binds the header layout, and
 * each bind call reads the request's pageSize as a state code to start the scan animation, show a
 * result level, or launch the clearing action. The card keeps the previous state and junk size
 * between binds, so the order of bind calls changes what is shown. showSafeResult and showSummary
 * can also be called from outside to replace the header text, and showSafeResult may fire
 * onComplete.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.common.ui.util.format.FileSizeFormatter
import app.base.common.ui.util.format.ThemeUtils
import app.storage.cache.ScopeHelper
import app.cache.model.PageBatch
import app.cache.model.PageRequest
import app.tx.model.ServerConfig
import app.home.header.StyleUtils
import app.cleanup.module.DrawableRes
import app.cleanup.module.LayoutRes
import app.cleanup.module.databinding.CleanupHeaderBinding
import app.codec.base64.Base64Decoder
import com.airbnb.lottie.LottieDrawable
import com.vellafen.module.tx.TxUiHelper
import kotlin.random.Random
import app.codec.StringDecoder

class CleanupHeaderCard(
    context: Context,
    var mode: Int,
    var onComplete: () -> Unit
) :
    CardViewHolder<PageRequest>(context) {

    lateinit var viewBinding: CleanupHeaderBinding
    /**
     * Supplies the Lottie image folder (scheme) and animation name (host) for the scan animation;
     * while null, both are passed as null.
     */
    var lottieAsset: ServerConfig? = null
    var lastJunkSize = 0L
    var lastState = 0

    override fun createView(context: Context): View {
        val rootView =
            LayoutInflater.from(context).inflate(LayoutRes.cleanup_tencent_clean_header, null, false)
        setupViews(rootView)
        // The non-null assertion throws if binding contentView yields null, so createView fails at
        // once rather than on a later bind.
        this.viewBinding = DataBindingUtil.bind<CleanupHeaderBinding>(contentView)!!.apply {
            this.headerLayout.rootView.setBackgroundResource(android.R.color.transparent)

            // Added once per created view; because the listener clears all listeners on the first
            // end or cancel, later plays of this view have no listener.
            val listener = CleanupHeaderAnimationListener(lottieView)
            lottieView.addAnimatorListener(listener)
        }
        return contentView
    }

    override fun bind(context: Context, bean: PageRequest) {
        viewBinding.let { binding ->
            val toolbar = binding.headerLayout.toolbar
            // Only modes 2 and 4 set a title; any other mode leaves the toolbar title as the
            // layout defines it.
            when (mode) {
                2 -> toolbar.title =
                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 83)

                4 -> toolbar.title =
                    StringDecoder.decode(byteArrayOf(), 22)
            }
            // A new navigation listener replaces the previous one on every bind.
            toolbar.setNavigationOnClickListener(ContextFinishListener(this, context))

            when (bean.pageSize) {
                100, 101 -> {
                    // 100 and 101 replay the scan unless the previous state was 101: the sequence
                    // 100, 100 plays twice, 100 then 101 plays twice, but 101, 101 plays only
                    // once.
                    if (lastState != 101) {
                        playScanAnimation(binding)
                    }
                }

                105 -> {
                    val filter = bean.filter
                    val junkSize = filter?.timestamp ?: 0L
                    // Difference from the previous bind's size, e.g. 500 before and 200 now gives
                    // 300; on the first result lastJunkSize is still 0, so this is the negative of
                    // junkSize.
                    val oldSize = lastJunkSize - junkSize
                    var trash = 0L

                    // The size of the last entry of type 1 decides the level
                    if (filter != null) {
                        filter.entries?.forEach {
                            if (it.type == 1) trash = it.size
                        }
                    }
                    // The level ordinal picks the branch; any ordinal other than 0, 1 or 2 leaves
                    // the header unchanged.
                    when (TxUiHelper.getLevel(trash).ordinal) {
                        0 -> showSafeResult(junkSize)
                        1 -> showThemedLevel(oldSize, binding, junkSize)
                        2 -> showWarningLevel(oldSize, binding, junkSize)
                    }
                }

                102 -> {
                    // The clearing work is handed to ClearJunkAction together with this card and
                    // the request; this branch changes no view itself.
                    ScopeHelper.launch(ClearJunkAction(this, bean))
                }
            }
            // Recorded after the dispatch so the branches above compare against the previous bind;
            // a missing filter resets the stored size to 0.
            lastState = bean.pageSize
            lastJunkSize = bean.filter?.timestamp ?: 0L
        }
    }

    /**
     * Warning result: warning background plus size text built from both the difference and the
     * current size.
     */
    private fun showWarningLevel(oldSize: Long, binding: CleanupHeaderBinding, junkSize: Long) {
        with(binding) {
            this.bgView.setBackgroundResource(DrawableRes.cleanup_junk_waring)
            this.textView.text = TxUiHelper.formatSizeText(oldSize, junkSize)
            subTitle.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 159)
        }
    }

    /**
     * Same text as the warning level, but the background comes from the current theme.
     */
    private fun showThemedLevel(oldSize: Long, binding: CleanupHeaderBinding, junkSize: Long) {
        with(binding) {
            this.bgView.setBackgroundResource(ThemeUtils.getHeaderBackground(context))
            this.textView.text = TxUiHelper.formatSizeText(oldSize, junkSize)
            subTitle.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 156)
        }
    }

    /**
     * Replaces the header text, hides the subtitle, and fires onComplete only below 1,024,000
     * bytes: 512,000 fires it, 2,000,000 does not.
     */
    fun showSafeResult(junkSize: Long) {
        viewBinding.let {
            it.textView.text = StringDecoder.decode(byteArrayOf(), 244)
            it.subTitle.visibility = View.GONE

            if (junkSize < 1024000) {
                onComplete.invoke()
            }
        }

    }

    /**
     * Loops the scan animation with no end and restarts it from the first frame each cycle.
     */
    private fun playScanAnimation(binding: CleanupHeaderBinding) {
        with(binding) {
            lottieView.repeatCount = LottieDrawable.INFINITE
            lottieView.repeatMode = LottieDrawable.RESTART
            lottieView.imageAssetsFolder = lottieAsset?.scheme
            lottieView.setAnimation(lottieAsset?.host)
            lottieView.playAnimation()

            textView.text = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 34)
            subTitle.visibility = View.GONE
        }
    }

    /**
     * Sums tag counts across all entries, skipping null entries or tags as 0, then shows one of
     * three randomly chosen messages.
     */
    fun showSummary(filter: PageBatch) {
        var otherSize = 0
        filter.entries?.forEach {
            val items = it.tags
            otherSize += items?.size ?: 0
        }

        val size = filter.timestamp
        // until excludes 4, so index is 1, 2 or 3 with equal chance.
        val index = (1 until 4).random(Random.Default)
        val span = SpannableStringBuilder()
        when (index) {
            1 -> {
                TxUiHelper.appendSizeText(span, size)
            }

            2 -> {
                // Number of whole 20 MB blocks
                val close = size / 20971520L
                // Below one block, e.g. 15 MB giving 0, the plain size text is shown instead; 50
                // MB gives 2 blocks.
                if (close < 1) {
                    TxUiHelper.appendSizeText(span, size)
                } else {
                    span.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 65))
                        .append(
                            StyleUtils.createColoredText(
                                FileSizeFormatter.sizeValue(size) + FileSizeFormatter.sizeUnit(size),
                                Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 213))
                            )
                        )
                        .append(
                            StyleUtils.createColoredText(
                                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 27),
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 154))
                            )
                        )
                        .append(StringDecoder.decode(byteArrayOf(), 8))
                        .append(
                            StyleUtils.createColoredText(
                                StringDecoder.decode(byteArrayOf(), 72),
                                Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 142))
                            )
                        )
                        .append(
                            StyleUtils.createColoredText(
                                close.toString(),
                                Color.parseColor(StringDecoder.decode(byteArrayOf(), 151))
                            )
                        )
                        .append(
                            StyleUtils.createColoredText(
                                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 91),
                                Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 64))
                            )
                        )
                }
            }

            // Uses the summed tag count and StyleUtils.getDisplayCount rather than the size.
            3 -> {
                span.append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 121)).append(
                    StyleUtils.createColoredText(
                        "$otherSize", Color.parseColor(StringDecoder.decode(byteArrayOf(), 253))
                    )
                ).append(
                    StyleUtils.createColoredText(
                        StringDecoder.decode(byteArrayOf(), 63),
                        Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 121))
                    )
                ).append(StringDecoder.decode(byteArrayOf(), 43))
                    .append(
                        StyleUtils.createColoredText(
                            StringDecoder.decode(byteArrayOf(), 60),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 222))
                        )
                    ).append(
                        StyleUtils.createColoredText(
                            StyleUtils.getDisplayCount().toString(),
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 63))
                        )
                    )
            }
        }
        // Every branch appends at least one piece, so the span shown here is never empty.
        viewBinding.let {
            it.textView.text = span
        }
    }
}
