/*
 * Base for a landing scene: it picks up to three other pending scenes to recommend, checks storage
 * or location permission before launching the scene activity, and attaches header, content and
 * guide fragments to a given container, chosen by a style's ordinal. Each subclass supplies its
 * SceneItem through createCachedState, which getCachedState creates on first use and keeps.
 * launchActivity builds a RouteConfig from that item and from loadSelectedIds, starts the
 * activity, then calls resetCachedState. That logs an event and stamps lastTime, so getPendingIds
 * leaves out any scene handled within the last five minutes.
 */
package scenes.guide

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.base.format.FileSizeFormatter
import app.cache.model.ResultCallback
import app.codec.helper.DecodeHelper
import guard.text.TextDecoder
import app.config.cache2.EventDispatcher
import app.config.model.GridPoint
import app.config.model.Header
import app.config.model.SceneItem
import app.config.model.RouteConfig
import app.config.model.TrackedRecord
import app.crash.FragmentLogger
import app.diagnostics.shell.LocationPermissionHelper
import app.landing.header.fragment.LandingHeaderCleanFragment
import app.landing.header.fragment.LandingHeaderDefaultFragment
import app.landing.header.fragment.SpeedHeaderFragment
import app.scene.launcher.SceneCacheRefresher
import app.scenes.landing.content.LandingTaskFragment
import app.scenes.landing.content.NewsFragment
import app.util.collection.CollectionUtils
import app.util2.TextHighlighter
import app.codec.StringDecoder
import permission.storage.hasPersistedUriPermission
import permission.storage.isScopedStorageEnabled
import permission.storage.checkStoragePermission
import scenes.R
import scenes.anim.ui.ScenesAnimFragment

import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import kotlin.NoWhenBranchMatchedException
import kotlin.random.Random

import app.scenes.EnvelopeActivity as ScenesActivity

/**
 * 落地页展示基类
 * 提供通用的权限检查和落地页展示逻辑
 */
abstract class ScenesLandingBase {
    /**
     * getPendingIds reads this flag on every scene in the manager's map, and a true value keeps
     * that scene out of the recommendations.
     */
    var dismissed = false
    @JvmField
    var cachedState: SceneItem? = null
    /**
     * Stays empty until loadSelectedIds runs. sceneIds treats an empty list as not loaded, so when
     * a load finds no pending scenes, each read runs the load again.
     */
    var selectedIds: List<Int> = ArrayList()

    /** The scenes the landing offers next: [selectedIds] once loaded, else [loadSelectedIds]. */
    val sceneIds: List<Int> get() = selectedIds.ifEmpty { loadSelectedIds() }

    /**
     * Set by showContentForStyle to 201 for the task content or 202 for the news content, and 0
     * until then.
     */
    var landingType = 0

    // 判断指定类型对应的应用是否已安装（仅统计非系统应用，排除自身）
    open fun isPackageInstalled(type: Int): Boolean {
        // Collects installed non-system packages other than this app. Type 2 or 4 then compares
        // them against one decoded package name each, and any other type returns false.
        val context = baseAppComponent.appContext()
        val list = ArrayList<PackageInfo>()
        val packageManager = context.packageManager
        var installed = false
        val installedPackages = packageManager.getInstalledPackages(0)
        for (info in installedPackages) {
            if (info != null) {
                val applicationInfo = info.applicationInfo
                if (applicationInfo != null && info.packageName != context.packageName
                    && (ApplicationInfo.FLAG_SYSTEM and applicationInfo.flags) == 0
                ) {
                    list.add(info)
                }
            }
        }
        when (type) {
            2 -> for (info in list) {
                if (info.packageName == StringDecoder.decode(byteArrayOf(), 54)) {
                    installed = true
                }
            }
            4 -> for (info in list) {
                if (info.packageName == StringDecoder.decode(byteArrayOf(), 102)) {
                    installed = true
                }
            }
        }
        return installed
    }

    open fun getNameById(id: Int): String {
        // Scans the manager's map by key and returns the packageName of the matching scene's
        // cached state, or an empty string when no key matches.
        for ((key, scenes) in ScenesManager.instance.getScenesMap()) {
            if (key == id) {
                return scenes.getCachedState().packageName
            }
        }
        return ""
    }

    open fun getPendingIds(): List<Int> {
        val list = ArrayList<Int>()
        for ((id, scenes) in ScenesManager.instance.getScenesMap()) {
            // The excluded list is fetched again for each entry, and it always contains this
            // scene's own type.
            val excludedIds = getExcludedIds()
            if (excludedIds != null && excludedIds.contains(id)) {
                continue
            }
            val state = scenes.getCachedState()
            // 五分钟内处理过的场景不再列入
            val recentlyHandled = System.currentTimeMillis() - state.lastTime < 300000L
            if (recentlyHandled || scenes.dismissed) {
                continue
            }
            list.add(id)
        }
        return list
    }

    // ===== 工具函数 =====

    open fun buildSizeText(size: Long, count: Long): CharSequence {
        val list = ArrayList<CharSequence>()
        val sizeText: String
        // 10485760 bytes is 10 MiB. At or below it, the size shown is a random value from 10.0 to
        // 15.9 instead of the measured size. Above it, the formatted size and its unit are shown.
        if (size <= 10485760L) {
            val sizeBuilder = DecodeHelper.builderOf(
                (10..15).random(Random).toString() + "." + (0..9).random(Random)
            )
            sizeText = DecodeHelper.concatDecoded(byteArrayOf(), 51, sizeBuilder)
        } else {
            sizeText = FileSizeFormatter.formatSize(size) + FileSizeFormatter.formatUnit(size)
        }
        val builder = StringBuilder()
        DecodeHelper.appendDecoded(byteArrayOf(), 114, builder, sizeText)
        // The size text is highlighted inside the finished message, passing 22 to
        // highlightKeywords.
        val sizeSpan = TextHighlighter.highlightKeywords(
            DecodeHelper.finishDecoded(byteArrayOf(), 141, builder),
            arrayOf(sizeText),
            22
        )

        // A count of 10 or less is shown as a random 10 to 15. For example, a count of 3 might
        // show 12, while a count of 40 shows 40.
        val shownCount: Long = if (count <= 10L) (10..15).random(Random).toLong() else count
        val countBuilder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 174))
            .append(shownCount)
        val countSpan = TextHighlighter.highlightKeywords(
            DecodeHelper.concatDecoded(byteArrayOf(), 57, countBuilder),
            arrayOf(shownCount.toString()),
            22
        )
        // The list is created fresh in this method, so it is always empty here and both spans are
        // added. Shuffling and taking the first then returns one of the two spans at random.
        if (list.isEmpty()) {
            list.add(sizeSpan)
            list.add(countSpan)
        }
        return CollectionUtils.shuffle(list).take(1)[0]
    }

    // ===== 权限检查和落地页展示 =====

    /**
     * 检查权限并执行回调
     */
    fun checkAndRun(context: Context, onResult: (Boolean) -> Unit) {
        // With scoped storage, a persisted URI grant answers true at once; otherwise the storage
        // check runs with this scene's package name. Without scoped storage, only a
        // FragmentActivity gets the location request, and any other context never calls onResult.
        when {
            isScopedStorageEnabled() -> {
                if (hasPersistedUriPermission(context)) {
                    onResult(true)
                } else {
                    checkStoragePermission(context, getCachedState().packageName, onResult)
                }
            }
            context is FragmentActivity -> LocationPermissionHelper.requestPermission(context, onResult)
            else -> { /* 不处理 */
            }
        }
    }

    /**
     * 按样式显示落地页内容区，并记录对应的落地类型
     */
    open fun showContentForStyle(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // Ordinals 1 and 2 depend on the pending count. With fewer than three pending scenes, e.g.
        // two, landingType becomes 202 and news is shown; three or more give 201 and the task
        // list. Other ordinals attach nothing and leave landingType unchanged.
        val fragment = when (style.ordinal) {
            1, 2 ->
                // 待处理场景不足 3 个时使用 202 类型
                if (getPendingIds().size < 3) {
                    landingType = 202
                    NewsFragment()
                } else {
                    landingType = 201
                    LandingTaskFragment()
                }
            3 -> {
                landingType = 202
                NewsFragment()
            }
            else -> null
        }

        fragment?.let {
            FragmentLogger.commitFragment(activity.supportFragmentManager, it, container.id, "")
        }
    }

    /**
     * 显示落地页
     */
    open fun showLandingForStyle(
        activity: FragmentActivity,
        container: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // Ordinal 3 picks between the speed and clean headers using the manager's speed flag.
        // Unknown ordinals attach nothing.
        val fragment = when (style.ordinal) {
            0 -> LandingHeaderDefaultFragment()
            1 -> SpeedHeaderFragment()
            2 -> LandingHeaderCleanFragment()
            3 ->
                if (ScenesManager.instance.isSpeedStyle()) {
                    SpeedHeaderFragment()
                } else {
                    LandingHeaderCleanFragment()
                }
            else -> null
        }

        fragment?.let {
            FragmentLogger.commitFragment(activity.supportFragmentManager, it, container.id, "")
        }
    }

    /** The scenes that the landing recommends (its report header's names for [loadSelectedIds]). */
    fun sceneTypes(): List<Int> = loadSelectedIds()

    /** The scenes this scene recommends after it ([sceneIds]). */
    fun getRecommendIds(): IntArray = sceneIds.toIntArray()

    /** The name of scene [id] ([getNameById]). */
    fun sceneTitle(id: Int): String = getNameById(id)

    open fun loadSelectedIds(): List<Int> {
        // Shuffles the pending ids and keeps at most three, storing them so sceneIds can reuse
        // them. Each call reshuffles and overwrites the previous pick.
        val ids: List<Int> = CollectionUtils.shuffle(getPendingIds()).take(3)
        selectedIds = ids
        return ids
    }

    /** The scene's id ([SceneItem.type]), as the screen ad's reports name it. */
    val sceneId: Int get() = getCachedState().type

    fun getCachedState(): SceneItem {
        // createCachedState runs only when cachedState is null, and later calls return the same
        // item.
        return cachedState ?: createCachedState().also { cachedState = it }
    }

    open fun buildRangeInfo(): TrackedRecord {
        // The three GridPoints split 0 to 94 into consecutive bands: 0–40, 40–80 and 80–94.
        return TrackedRecord(
            "",
            TextDecoder.decode(byteArrayOf(), 73),
            GridPoint(0, 40),
            GridPoint(40, 80),
            GridPoint(80, 94)
        )
    }

    open fun showGuide(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: ResultCallback<Boolean>
    ) {
        // The callback is set on the fragment before the commit, so it is in place when the
        // fragment is attached.
        val fragment = ScenesAnimFragment().apply {
            visibilityCallback = callback
        }
        FragmentLogger.commitFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    /**
     * 需要引导时先检查权限，授权后再启动
     */
    open fun startScenes(context: Context): Boolean = tryShow(context)

    open fun tryShow(context: Context): Boolean {
        // With the guide enabled, launching waits for the permission result and is dropped on
        // denial. The method returns true either way, even before that result arrives.
        if (isGuideEnabled()) {
            checkAndRun(context) { granted ->
                if (granted) {
                    launchActivity(context)
                }
            }
        } else {
            launchActivity(context)
        }
        return true
    }

    /**
     * 构造 RouteConfig 并启动页面
     */
    fun launchActivity(context: Context) {
        // loadSelectedIds runs again here, so the ids passed to the activity are a fresh shuffle
        // and may differ from the earlier selectedIds.
        val routeConfig = RouteConfig(
            getCachedState().type,
            loadSelectedIds(),
            TextDecoder.decode(byteArrayOf(), 70),
            TextDecoder.decode(byteArrayOf(), 132),
            TextDecoder.decode(byteArrayOf(), 37)
        )
        ScenesActivity.startActivity(context, routeConfig)
        // Runs right after the activity is started, marking this scene as just handled.
        resetCachedState()
    }

    /**
     * 是否启用引导
     */
    open fun isGuideEnabled(): Boolean = false

    /**
     * 引导图标
     */
    open fun getIconRes(): Int {
        return R.drawable.scenes_icon_guide_warnning
    }

    abstract fun createCachedState(): SceneItem

    fun resetCachedState(source: String? = null) {
        val cachedState = getCachedState()
        // The package name goes into the params twice: once when they are built and once under a
        // second decoded key. The params are cleared after dispatch.
        val params = DecodeHelper.paramsOf(byteArrayOf(), 115, cachedState.packageName)
        params.put(StringDecoder.decode(byteArrayOf(), 200), cachedState.packageName)
        EventDispatcher.onEventWithParams(StringDecoder.decode(byteArrayOf(), 25), params)
        params.clear()
        // getPendingIds compares this timestamp against its five-minute window.
        getCachedState().lastTime = System.currentTimeMillis()
        SceneCacheRefresher.instance.refreshIfStale(false)
    }

    open fun getExtraInfo(): Header? = null
    val sceneItemInfo: Header? get() = getExtraInfo()
    /**
     * The default does nothing and never calls the given function.
     */
    open fun onResult(onResult: (() -> Unit)?) {}

    open fun getExcludedIds(): MutableList<Int> {
        // Power-saving ordinal 0 excludes 27 in addition to the ids that ordinal 1 excludes. Both
        // lists end with this scene's own type, and any other ordinal throws.
        return when (ScenesManager.instance.powerSavingInfo.ordinal) {
            0 -> arrayListOf(17, 20, 18, 27, 28, 29, getCachedState().type)
            1 -> arrayListOf(17, 20, 18, 28, 29, getCachedState().type)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
