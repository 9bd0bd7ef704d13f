/*
 * Callback that takes an activity result code and closes the edit screen for any code other than
 * -1 (RESULT_OK).
 */
package ad.status.ui

import app.changebg.edit.BackgroundEditActivity

// 结果码不为 -1 时关闭`BackgroundEditActivity`
class FinishOnResult(val activity: BackgroundEditActivity) : (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        if (resultCode != -1) {
            activity.finish()
        }
    }
}
