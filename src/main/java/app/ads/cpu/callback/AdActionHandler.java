/*
 * Forwards an ad record's status to a lifecycle callback tied to one activity. Both the callback
 * and the activity are fixed at construction. Each accept casts its input to AdRecord and checks
 * that the activity is non-null. It then picks onSlotClosed, onShow or onSlotClicked from the
 * status ordinal and passes the record's value as an AdSlot.
 */
package app.ads.cpu.callback;

import androidx.fragment.app.FragmentActivity;

import ad.view.model.AdRecord;
import app.ad.pool.AdSlot;
import app.cache.model.ResultCallback;
import app.codec.base64.Base64Decoder;
import app.lang.check.Preconditions;
import app.ui.model.LifecycleCallbacks;

public final class AdActionHandler implements ResultCallback {
    public final LifecycleCallbacks registrar;
    public final FragmentActivity activity;

    @Override
    public final void accept(Object data) {
        LifecycleCallbacks registrar = this.registrar;
        FragmentActivity activity = this.activity;
        AdRecord record = (AdRecord) data;
        // This check runs before any registrar test, so a null activity throws even for statuses
        // that would forward nothing.
        Preconditions.checkNotNull(activity, Base64Decoder.decodeBase64WithKey(new byte[0], 67));
        // Only the states at ordinals 3, 4 and 7 are forwarded; others are ignored.
        switch (record.getStatus().ordinal()) {
            case 3:
                // A null registrar turns every status into a no-op.
                if (registrar != null) {
                    // The record's value is cast to AdSlot only in the forwarded cases, so other
                    // statuses never need an AdSlot value.
                    registrar.onSlotClosed(activity, (AdSlot) record.getValue());
                    return;
                }
                return;
            case 4:
                if (registrar != null) {
                    registrar.onShow(activity, (AdSlot) record.getValue());
                    return;
                }
                return;
            case 7:
                if (registrar != null) {
                    registrar.onSlotClicked(activity, (AdSlot) record.getValue());
                    return;
                }
                return;
            default:
                break;
        }
    }

    public AdActionHandler(LifecycleCallbacks registrar, FragmentActivity activity) {
        this.registrar = registrar;
        this.activity = activity;
    }
}
