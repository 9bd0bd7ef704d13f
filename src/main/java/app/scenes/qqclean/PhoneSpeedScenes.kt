/*
 * Builds a "phone speed" scene on top of ScenesLandingBase. At construction it measures how much
 * of external storage is in use and keeps that as a percentage string. createCachedState places
 * that string, enlarged, coloured and bold, into the scene content. getExtraInfo supplies three
 * timed actions: a scan job, a summary refresh and a clean job. They share one running total,
 * which updateSummary writes into the cached state's summary.
 */
package app.scenes.qqclean

import android.graphics.Color
import android.graphics.Typeface
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.R
import app.cache.junk.DocumentJob
import app.call.hub.ChannelHub
import app.codec.base64.Base64Decoder.decodeBase64
import app.codec.xor.xxorDecode
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.TaggedAction
import app.config.model.TrackedRecord
import app.junk.scan.JunkCleanTask
import app.junk.scan.JunkScanTask
import app.network.status.NetworkManager
import app.storage.cache.ScopeHelper
import app.text.TextHelper
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.delay
import scenes.guide.ScenesLandingBase

class PhoneSpeedScenes : ScenesLandingBase() {

    private val storagePercent: String

    /**
     * The block size cancels out of the ratio, so only the block counts matter. For example, 1000
     * total blocks with 250 free gives a ratio of 0.25 and "75.0%". A zero block count makes the
     * ratio NaN, and BigDecimal does not accept NaN.
     */
    init {
        // Share of external storage in use, truncated to two decimals
        val dir = Environment.getExternalStorageDirectory()
        val stat = StatFs(dir.path)

        val totalBlocks = stat.blockCount.toLong()
        val freeBlocks = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize.toDouble()

        val freeRatio = (blockSize * freeBlocks) /
                (totalBlocks * blockSize)

        val usedPercent = (1 - freeRatio) * 100
        // RoundingMode.DOWN truncates toward zero, so 37.4567 becomes 37.45 and is never rounded
        // up.
        val fixed = BigDecimal(usedPercent)
            .setScale(2, RoundingMode.DOWN)
            .toDouble()

        storagePercent = "$fixed%"
    }

    /**
     * When ScenesManager is disabled, the summary is built from size plus a random value between
     * 400 and 700 inclusive. Otherwise it is a fixed decoded text and size is ignored.
     */
    private fun updateSummary(scenes: PhoneSpeedScenes, size: Long) {
        scenes.getCachedState().summary = if (!ScenesManager.instance.enabled)
            scenes.buildSizeText(size, (400L..700L).random())
        else xxorDecode(byteArrayOf(), 100)
    }

    override fun createCachedState(): SceneItem {
        return SceneItem(
            1,
            xxorDecode(byteArrayOf(), 69),
            xxorDecode(byteArrayOf(), 227),
            title = xxorDecode(byteArrayOf(), 11),
            subtitle = xxorDecode(byteArrayOf(), 140),
            xxorDecode(byteArrayOf(), 240),
            decodeBase64(byteArrayOf(), 65),
            summary = "",
            xxorDecode(byteArrayOf(), 53),
            content = SpannableString(decodeBase64(byteArrayOf(), 219) + storagePercent).apply {
                val source = storagePercent
                val targetString = toString()
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
                // result of 0, which is fully transparent, skips all three spans.
                val highlightColor = Color.parseColor(xxorDecode(byteArrayOf(), 239))

                if (highlightColor != 0) {
                    val start = targetString.indexOf(source)
                    if (start >= 0) {
                        val end = start + source.length

                        // The size is 30 in density-independent pixels, because the second
                        // argument is true. All three spans cover the same exclusive range, so
                        // text typed at either edge is not styled.
                        setSpan(
                            AbsoluteSizeSpan(30, true),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        TextHelper.setColorSpan(
                            highlightColor,
                            this,
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        TextHelper.setStyleSpan(
                            Typeface.BOLD,
                            this,
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        )
    }

    override fun buildRangeInfo(): TrackedRecord {
        return TrackedRecord(
            "",
            decodeBase64(byteArrayOf(), 140),
            null,
            GridPoint(0, 60),
            GridPoint(60, 117)
        )
    }

    /**
     * The ids are added to the list that the base class returns, and that same list is passed
     * back.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().also {
            it.addAll(listOf(1, 8, 10, 16))
        }
    }

    override fun getExtraInfo(): Header {
        val connectManager = NetworkManager.instance.connectManager
        val info = connectManager.info

        // One total is shared and captured by every action, and nothing resets it. The durations
        // from the clean job therefore add to those from the scan job.
        var infoRef = 0L

        val actions =
            ArrayList<TaggedAction>().apply {
                add(TaggedAction(xxorDecode(byteArrayOf(), 250)) {
                    // The job runs in a separately launched coroutine, so this action does not
                    // wait for it. The action returns true after one second, whether or not the
                    // job has finished.
                    ScopeHelper.launch {
                        ChannelHub.getInstance().execute(
                            DocumentJob(
                                DocumentJob.Builder().apply {
                                    setPriority(1)
                                    setItems(ArrayList<JunkScanTask>().apply {
                                        add(JunkScanTask())
                                    })
                                    listener = null
                                }
                            )
                        ) { mediaInfo ->
                            infoRef += mediaInfo.durationUs
                        }
                        // This runs only after execute returns, so the summary shows every
                        // duration gathered up to that point.
                        updateSummary(this@PhoneSpeedScenes, infoRef)
                    }
                    delay(1000)
                    true
                })
                add(TaggedAction(decodeBase64(byteArrayOf(), 176)) {
                    // Shows the running total as it stands now, without starting a job.
                    updateSummary(this@PhoneSpeedScenes, infoRef)
                    delay(1000)
                    true
                })
                add(TaggedAction(decodeBase64(byteArrayOf(), 166)) {
                    ScopeHelper.launch {
                        ChannelHub.getInstance().execute(
                            DocumentJob(
                                DocumentJob.Builder().apply {
                                    // This is the same flow as the scan action, but with priority
                                    // 8 and a clean task in place of a scan task.
                                    setPriority(8)
                                    setItems(ArrayList<JunkCleanTask>().apply {
                                        add(JunkCleanTask())
                                    })
                                    listener = null
                                }
                            )
                        ) { mediaInfo -> infoRef += mediaInfo.durationUs }
                        updateSummary(this@PhoneSpeedScenes, infoRef)
                    }
                    delay(1000)
                    true
                })
            }
        return Header(
            decodeBase64(byteArrayOf(), 57),
            "",
            actions,
        )
    }

    override fun getIconRes(): Int =
        R.drawable.`ic__mobilacceleration_function`
}
