/*
 * Hosts a single fragment chosen at runtime through ARouter. initView adjusts the window's view
 * flags and, on Android P and later, lets content extend into short-edge display cutouts. initData
 * reads a route path from the launching intent's extras, forwards the remaining extras to the
 * routed target, and commits the resulting fragment into the container given by getContentId. When
 * no fragment comes out, it pops the back stack if entries exist and otherwise finishes.
 */
package app.container2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.crash.FragmentLogger
import app.crash.Log2
import com.alibaba.android.arouter.launcher.ARouter
import core.ui.base.common.support.ViewIds
import core.ui.base.common.support.activity.BaseActivity
import core.util.reflect.invoke.MethodCaller
import app.codec.StringDecoder
import app.codec.bytes.ByteStringDecoder

@Route(
        path = "/open/activity/container"
)
open class ContainerActivity : BaseActivity() {

    companion object {
        // Runs the decoder once when the class is loaded; the result is not kept
        init {
            ByteStringDecoder.decode(byteArrayOf(), 5)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val window = getWindow();
        // Obtains a view from the window and applies the flag value 1280 to it
        val view: View? = MethodCaller.invokeForView(byteArrayOf(), 11, window, 0)
        MethodCaller.invokeWithInt(byteArrayOf(), 90, view, 1280)
        // The cutout mode field exists only from API 28, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //延伸到刘海去
            val lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp)
        }
        val toolbar = findViewById<Toolbar>(ViewIds.action_bar);
    }

    override fun initData() {
        val extras = intent.extras
        var fragment: Fragment? = null
        // Without extras no route can be read, so fragment stays null and control reaches the
        // pop-or-finish branch below.
        if (extras == null) {
            Log2.logError(ByteStringDecoder.decode(byteArrayOf(), 49), StringDecoder.decode(byteArrayOf(), 248))
        } else {
            val getPath = extras.getString(StringDecoder.decode(byteArrayOf(), 227))
            // A missing path is logged and, as with missing extras, leaves fragment null.
            if (null == getPath) {
                Log2.logError(ByteStringDecoder.decode(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 48))
            } else {
                Log2.logInfo(ByteStringDecoder.decode(byteArrayOf(), 242), StringDecoder.decode(byteArrayOf(), 223) + getPath)
                // One entry is removed first, so only the remaining extras reach the routed target
                // through with(extras).
                extras.remove(ByteStringDecoder.decode(byteArrayOf(), 77));
                // The safe cast yields null when the route gives no Fragment, which sends control
                // to the fallback instead of throwing.
                fragment = ARouter.getInstance().build(getPath).with(extras).navigation() as? Fragment;
            }
        }
        Log2.logInfo(ByteStringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 101) + fragment)
        if (fragment != null) {
            FragmentLogger.commitFragment(getSupportFragmentManager(), fragment, getContentId(), "");
        } else {
            // Popping keeps the activity alive when earlier fragments are stacked; with none,
            // finishing avoids leaving an empty container on screen.
            if (this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                this.getSupportFragmentManager().popBackStack();
            }else{
                this.finish()
            }


        }
    }

    /**
     * Subclasses can override this to place the fragment elsewhere; the default is the platform's
     * root content view.
     */
    open fun getContentId():Int {
        return android.R.id.content;
    }
}
