/*
 * Binds a Baidu CPU native ad's views for click and exposure handling once a ViewSet is delivered.
 * The ad data and placement are fixed at construction. Each accept registers the ViewSet's anchor,
 * primary and secondary views with the ad. A NativeStatusCallback built from the anchor's context,
 * the ViewSet id and the placement receives the ad's status events.
 */
package app.ads.cpu.callback;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.cache.model.ResultCallback;
import app.codec.base64.Base64Decoder;
import app.lang.check.Preconditions;
import app.ui.model.Placement;
import app.ui.model.ViewSet;

public final class CpuViewRegistrar implements ResultCallback {
    public final IBasicCPUData cpuData;
    public final Placement adInfo;

    @Override
    public final void accept(Object data) {
        IBasicCPUData cpuData = this.cpuData;
        Placement placement = this.adInfo;
        // A null ViewSet fails at the next field reads, before anything is registered.
        ViewSet viewSet = (ViewSet) data;
        Preconditions.checkNotNull(cpuData, Base64Decoder.decodeBase64WithKey(new byte[0], 73));
        Preconditions.checkNotNull(placement, Base64Decoder.decodeBase64WithKey(new byte[0], 98));
        View primaryView = viewSet.anchor;
        List<View> primaryViews = viewSet.primaryViews;
        List<View> secondaryViews = viewSet.secondaryViews;
        // The context comes from the anchor view, so the anchor must be non-null here.
        Context context = primaryView.getContext();
        // Checked before constructing the callback, which needs a usable context.
        Preconditions.checkExpressionNotNull(context, Base64Decoder.decodeBase64WithKey(new byte[0], 43));
        cpuData.registerViewForInteraction(primaryView, primaryViews, secondaryViews, new CpuAds.NativeStatusCallback(
                context,
                viewSet.id,
                placement
        ));
    }

    public CpuViewRegistrar(IBasicCPUData cpuData, Placement adInfo) {
        this.cpuData = cpuData;
        this.adInfo = adInfo;
    }
}
