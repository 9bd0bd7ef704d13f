/*
 * Handles a click on a landing scene item. It sends two analytics events and then asks the item to
 * show itself. Both events read the host fragment's view model, so the host must be attached when
 * a click arrives.
 */
package app.scenes.landing.content

import android.view.View
import scenes.guide.ScenesLandingBase
import app.ui.base2.OnItemClickListener
import app.config.cache2.EventDispatcher
import java.util.HashMap

/**
 * 场景item 点击处理
 */
class SceneItemClickListener(private val host: FragmentHolder) : OnItemClickListener {

    override fun onItemClick(v: View, position: Int, item: Any?) {
        // A null item, or one of another type, throws here before any event is sent. After this
        // line, item is smart-cast.
        item as ScenesLandingBase
        val sceneState = host.fragment.viewModel.sceneState
        val sa = O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOO0oooO(byteArrayOf(), 40, sceneState.name)
        sa[o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 228)] = sceneState.name
        O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oooo00O0(byteArrayOf(), 89, EventDispatcher.instance, sa)
        //事件数据上报
        val scene = host.fragment.viewModel.scene
        val sceneState2 = scene.getCachedState()

        val hashMapOf: HashMap<String, String> = HashMap()
        //场景名称
        val scenesName = StringBuilder()
        // Each selected name is followed by a '+', so names A and B give "A+B+".
        for (i in scene.selectedIds) {
            scenesName.append(scene.getNameById(i)).append('+')
        }
        // Type 201 stores the joined names and type 202 a fixed value. Any other type stores
        // nothing under either key.
        when (scene.landingType) {
            201 -> {
                hashMapOf[O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 24)] = scenesName.toString()
            }
            202 -> {
                hashMapOf[O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 186)] = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 214)
            }
            else -> {}
        }
        hashMapOf[O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 129)] = sceneState2.path
        hashMapOf[o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 43)] =
            scene.getNameById(scene.selectedIds[position])
        EventDispatcher.instance.onEventWithParams(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 45),
            hashMapOf
        )

        item.tryShow(host.fragment.requireContext())
    }
}
