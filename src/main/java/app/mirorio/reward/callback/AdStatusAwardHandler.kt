/*
 * Reacts to an ad status for one pending award: one status shows an error message, another adds
 * the award through the fragment's view model.
 */
package app.mirorio.reward.callback

import app.client.core.common.support.MessageNotifier
import app.client.core.scratchers.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusAwardHandler constructor(
    private val listener: MirorioFragment.AwardListener,
    private val award: GameAwardType
) : (AdStatus) -> Unit {
    override fun invoke(adStatus: AdStatus) {
        // Matches on the constant's ordinal, so reordering the AdStatus constants changes which
        // branch runs; any other ordinal does nothing.
        when (adStatus.ordinal) {
            7 -> {
                val string = listener.fragment.getString(R.string.get_award_err)
                MessageNotifier.show(string)
            }
            6 -> {
                listener.fragment.getViewModel()
                    .addReward(award)
            }
        }
    }
}
