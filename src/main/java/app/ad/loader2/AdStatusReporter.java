/*
 * Passes each status and placement received through StatusCallback straight to the held
 * AdSession's onStatus, with no filtering and no state of its own.
 */
package app.ad.loader2;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.cache.model.StatusCallback;

/**
 * 广告状态报告器
 */
public final class AdStatusReporter implements StatusCallback<AdStatus, String> {
    public final AdSession session;

    public AdStatusReporter(AdSession session) {
        this.session = session;
    }

    @Override
    public void invoke(AdStatus status, String placement) {
        session.onStatus(status, placement);
    }
}
