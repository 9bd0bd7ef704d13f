/*
 * Holds the phrase screen's state as LiveData, starts its reload and data-load coroutines on
 * creation, and reacts to award callbacks. finish() turns a positive progress into an effect code
 * on progressLiveData, waits 300 ms, and, when isFinishing is set, loads data again and raises
 * finishCount. The page-facing properties near the end are aliases over the same LiveData and
 * flags, so writing through either name changes one shared object.
 */
package app.phrase.observer

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.cache.lazy.AwardDialogController
import app.cache.lazy.ServiceLocator
import app.cache.model3.PageGroup
import app.cache.model3.PageKey
import app.cache.model3.PageLink
import app.cache.model3.PhraseItem
import app.common.base.GoldViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import app.codec.base64.Base64Decoder.decodeBase64WithKey
import app.codec.StringDecoder.decodeByteStringWithKey

class PhraseViewModel : GoldViewModel(), AwardDialogController.AwardCallback {
    // 数据缓存
    val phraseLiveData = MutableLiveData<PageGroup>()
    val stateLiveData = MutableLiveData<PageLink>()
    val eventLiveData = MutableLiveData<PhraseItem>()
    val progressLiveData = MutableLiveData<Int>()
    /**
     * Starts at initialCount and goes up by one for each finish() call that sees isFinishing set.
     */
    val finishCount = MutableLiveData(initialCount)

    // 仓库和依赖
    private val repositoryLazy = lazy { ServiceLocator() }
    /**
     * Created on first access, with this view model registered as the controller's AwardCallback.
     */
    private val dependenciesLazy = lazy {
        AwardDialogController().apply {
            callback = this@PhraseViewModel
        }
    }

    // 状态标志
    @Volatile
    var isFinishing: Boolean = false
    var isLoading: Boolean = false

    /**
     * Both coroutines start as soon as the view model is constructed.
     */
    init {
        // 初始化加载数据
        launch {
            PhraseReloadCoroutine(this@PhraseViewModel)
        }
        launch {
            PhraseLoadDataCoroutine(this@PhraseViewModel)
        }
    }

    /**
     * Returns the first page whose label equals the group's name, or null when no group is loaded
     * (that case is logged) or when no page matches.
     */
    fun findSelectedPhrase(): PageKey? {
        val group = phraseLiveData.value
        if (group == null) {
            Log.i(decodeBase64WithKey(byteArrayOf(), 191), decodeBase64WithKey(byteArrayOf(), 59))
            return null
        }
        for (page in group.items) {
            if (page.label == group.name) {
                return page
            }
        }
        return null
    }

    override fun finish(progress: Float) {
        Log.i(decodeByteStringWithKey(byteArrayOf(), 252), decodeByteStringWithKey(byteArrayOf(), 76) +
                "${isFinishing}" + decodeByteStringWithKey(byteArrayOf(), 199) + "$progress")
        launch {
            if (progress > 0) {
                // 根据状态开始特效
                val code = if (isFinishing) 1 else 2
                progressLiveData.value = code
                // 延迟300毫秒
                delay(300)
            }
            // isFinishing is read again after the delay, so a change made during those 300 ms
            // decides this branch.
            if (isFinishing) {
                // The load is started with a separate launch on the view model, not run inline in
                // this coroutine.
                this@PhraseViewModel.launch {
                    PhraseLoadDataCoroutine(this@PhraseViewModel)
                }
                val finishCount = finishCount.value ?: 0
                this@PhraseViewModel.finishCount.value = finishCount + 1
            }
        }
    }

    /**
     * Only logs the result; no state is changed here.
     */
    override fun onAwardResult(progress: Float, index: Int, type: GameAwardType) {
        Log.i(decodeBase64WithKey(byteArrayOf(), 23),
            decodeBase64WithKey(byteArrayOf(), 6) + "$progress" +
                    decodeBase64WithKey(byteArrayOf(), 171) + "$index" +
                    decodeByteStringWithKey(byteArrayOf(), 89) + "$type")
    }

    fun showToast(message: String) {
        Toast.makeText(baseAppComponent.context(), message, Toast.LENGTH_SHORT).show()
    }

    fun getRepository(): ServiceLocator {
        return repositoryLazy.value
    }

    // 页面使用的名称
    val boardData: MutableLiveData<PageGroup> get() = phraseLiveData
    val cellData: MutableLiveData<PhraseItem> get() = eventLiveData
    val phraseData: MutableLiveData<Int> get() = finishCount
    /**
     * stateData exposes progressLiveData, which holds the effect code set by finish(), while
     * progressData exposes stateLiveData.
     */
    val stateData: MutableLiveData<Int> get() = progressLiveData
    val progressData: MutableLiveData<PageLink> get() = stateLiveData
    val dependencies: Lazy<AwardDialogController> get() = dependenciesLazy
    val awardDialog: AwardDialogController get() = dependenciesLazy.value

    /**
     * Aliases over isLoading and isFinishing; setting isActive changes which path finish() takes.
     */
    var isBusy: Boolean
        get() = isLoading
        set(value) { isLoading = value }
    var isActive: Boolean
        get() = isFinishing
        set(value) { isFinishing = value }

    fun showError(message: String) = showToast(message)

    /** The level's gap cell. */
    fun currentItem(): PhraseItem? = phraseLiveData.value?.let { it.cells[it.row * 4 + it.column] }

    /**
     * initialCount seeds finishCount.
     */
    companion object {
        const val initialCount = 0
    }
}
