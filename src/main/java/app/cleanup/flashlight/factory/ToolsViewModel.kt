/*
 * Builds the tool list from a repository, attaches an icon to each item and publishes it once
 * through toolsLiveData, starting from a coroutine launched in init. When a tool is picked,
 * openTool turns the item's numeric type into a label and sends it as a tracked event. It then
 * branches on the same type to toggle the torch, open a launcher screen and log its result, or
 * show the failure dialog. toolsLiveData stays unset until getItems and every iconResource call
 * have returned.
 */
package app.cleanup.flashlight.factory

import android.content.Context
import app.cleanup.flashlight.repo.source.CleanupIconSource
import app.cleanup.flashlight.torch.TorchController
import app.common.events.EventHelper
import app.codec.StringDecoder
import app.config.cache2.EventDispatcher
import app.menu.dialog.ToolsFailureDialog
import app.menu.model.ItemList
import app.menu.model.TypedItem
import app.scene.launcher.LauncherProvider
import app.ui.base.binding2.BaseViewModel
import app.util2.LogUtil
import app.util2.launchSafely
import o0oo0ooO.o0oOo0O0.o0o000O0
import androidx.lifecycle.MutableLiveData

class ToolsViewModel(val repository: CleanupIconSource) : BaseViewModel() {

    val toolsLiveData = MutableLiveData<ItemList>()

    init {
        launchSafely {
            toolsLiveData.setValue(loadToolsData())
        }
    }

    /**
     * Each item's icon is set in place before the list is wrapped, so ItemList receives items that
     * already carry icons. For three items, iconResource runs three times, once per item type. An
     * empty list gives an empty ItemList.
     */
    suspend fun loadToolsData(): ItemList {
        val toolItems = repository.getItems()
        for (tool in toolItems) {
            tool.icon = repository.iconResource(tool.type)
        }
        return ItemList(toolItems)
    }

    /**
     * The event is tracked before the action runs, so it is recorded even when the action fails or
     * the type is unknown. Branches 111, 211 and 511 catch exceptions and show the failure dialog.
     * The launcher branches for 311, 411, 611, 711 and 811 have no try, so an exception there
     * reaches the caller.
     */
    fun openTool(context: Context, typedItem: TypedItem) {
        val type = typedItem.type
        // Each known type maps to its own label, and any other value gets the fallback label. For
        // example, type 999 gets the else label and then reaches the failure dialog below.
        var str = when (type) {
            111 -> StringDecoder.decode(byteArrayOf(), 22)
            211 -> StringDecoder.decode(byteArrayOf(), 190)
            311 -> o0o000O0.oo0o00Oo(byteArrayOf(), 40)
            411 -> o0o000O0.oo0o00Oo(byteArrayOf(), 246)
            511 -> o0o000O0.oo0o00Oo(byteArrayOf(), 50)
            611 -> o0o000O0.oo0o00Oo(byteArrayOf(), 171)
            711 -> o0o000O0.oo0o00Oo(byteArrayOf(), 232)
            811 -> StringDecoder.decode(byteArrayOf(), 234)
            else -> StringDecoder.decode(byteArrayOf(), 179)
        }
        // Report the opened tool type as an event
        val params = EventHelper.paramsOf(byteArrayOf(), 216, str)
        // The same label is also stored under a second key, alongside the entry built by paramsOf.
        params.put(o0o000O0.oo0o00Oo(byteArrayOf(), 148), str)
        EventHelper.track(byteArrayOf(), 38, EventDispatcher, params)
        when (type) {
            111 -> {
                try {
                    reportFeatureStatus(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.showDialog(context)
                }
            }

            211 -> {
                try {
                    reportStatus(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToolsFailureDialog.showDialog(context)
                }
            }

            511 -> {
                // The torch's current state decides the direction: when it is off this turns it
                // on, and when it is on this turns it off.
                if (!TorchController.torchEnabled) {
                    try {
                        TorchController.turnOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToolsFailureDialog.showDialog(context)
                    }
                } else {
                    try {
                        TorchController.turnOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToolsFailureDialog.showDialog(context)
                    }
                }
            }

            311 -> {
                // The launcher's return value is only appended to the log message and does not
                // change what happens next.
                val isReady = LauncherProvider.instance.getLauncher().openSdkDependentScreen(context)
                LogUtil.log(
                    o0o000O0.oo0o00Oo(byteArrayOf(), 41),
                    StringDecoder.decode(byteArrayOf(), 106) + isReady
                )
            }

            411 -> {
                val enable = LauncherProvider.instance.getLauncher().showUnsupported(context)
                LogUtil.log(
                    StringDecoder.decode(byteArrayOf(), 214),
                    StringDecoder.decode(byteArrayOf(), 162) + enable
                )
            }

            611 -> {
                val grant = LauncherProvider.instance.getLauncher().openNewTaskScreen(context)
                LogUtil.log(
                    o0o000O0.oo0o00Oo(byteArrayOf(), 1),
                    o0o000O0.oo0o00Oo(byteArrayOf(), 59) + grant
                )
            }

            711 -> {
                val support = LauncherProvider.instance.getLauncher().openOtherNewTaskScreen(context)
                LogUtil.log(
                    StringDecoder.decode(byteArrayOf(), 221),
                    o0o000O0.oo0o00Oo(byteArrayOf(), 145) + support
                )
            }

            811 -> {
                val allowed = LauncherProvider.instance.getLauncher().openMediaStore(context)
                LogUtil.log(
                    StringDecoder.decode(byteArrayOf(), 2),
                    StringDecoder.decode(byteArrayOf(), 113) + allowed
                )
            }

            else -> {
                // Any type without its own case, such as 0, ends here after its event has already
                // been tracked.
                ToolsFailureDialog.showDialog(context)
            }
        }
    }

    /**
     * This is called only from the 111 branch of openTool, which catches its exceptions and shows
     * the failure dialog.
     */
    fun reportFeatureStatus(
        context: Context
    ) {
        val status = LauncherProvider.instance.getLauncher().openSingleTopScreen(context)
        LogUtil.log(
            o0o000O0.oo0o00Oo(byteArrayOf(), 150),
            StringDecoder.decode(byteArrayOf(), 88) + status
        )
    }

    /**
     * This is called only from the 211 branch of openTool, which catches its exceptions and shows
     * the failure dialog.
     */
    fun reportStatus(
        context: Context
    ) {
        val status = LauncherProvider.instance.getLauncher().openComponentScreen(context)
        LogUtil.log(
            o0o000O0.oo0o00Oo(byteArrayOf(), 89),
            o0o000O0.oo0o00Oo(byteArrayOf(), 146) + status
        )
    }

    companion object {
        init {
            // Decodes a string on class load; the result is not used
            StringDecoder.decode(byteArrayOf(), 95)
        }
    }
}
