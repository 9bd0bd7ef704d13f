/*
 * Receives the Boolean result of the article screen opened by DislikeClickListener. It logs that
 * result and then notifies the current lifecycle callbacks of the shared params.
 */
package app.ads.dislike.click;

import app.cache.model.ResultCallback;
import app.codec.base64.Base64Decoder;
import fragment.navigation.NavigationLogTag;
import app.lang.check.Preconditions;
import logging.LogHelper;
import app.ui.model.LifecycleCallbacks;

public final class DislikeStateHandler implements ResultCallback {
    public final NewsCache.DislikeParams state;

    @Override
    public final void accept(Object data) {
        NewsCache.DislikeParams param = this.state;
        // A non-Boolean input throws here, while a null one passes through to the log.
        Boolean isDislike = (Boolean) data;
        Preconditions.checkNotNull(param, Base64Decoder.decodeBase64WithKey(new byte[0], 144));

        LogHelper.log(
                NavigationLogTag.instance,
                Base64Decoder.decodeBase64WithKey(new byte[0], 25),
                Preconditions.formatKeyValue(Base64Decoder.decodeBase64WithKey(new byte[0], 174), isDislike),
                null, 4, null
        );

        LifecycleCallbacks callback = param.liveData.getValue();
        if (callback != null) {
            // Called whenever callbacks exist, whether the result is true, false or null. The
            // value only reaches the log.
            callback.onFail(param.context, param.placement);
        }
    }

    public DislikeStateHandler(NewsCache.DislikeParams param) {
        this.state = param;
    }
}
