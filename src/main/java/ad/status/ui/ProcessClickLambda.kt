package ad.status.ui

import android.view.View
import app.changebg.edit.BackgroundEditActivity
import kotlin.jvm.internal.Lambda

/** The process button: the editor's photo is compressed and cut out again ([AdStatusObserver], as when it came in). */
class ProcessClickLambda(val activity: BackgroundEditActivity) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        AdStatusObserver<String>(activity).onChanged(activity.imagePath)
    }
}
