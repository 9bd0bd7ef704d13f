/*
 * A shared singleton listener for DP SDK initialisation. On completion it logs the success flag
 * and posts it to the initializer's result holder, where observers read the outcome.
 */
package app.ads.cpu.callback;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.codec.base64.Base64Decoder;
import app.codec.StringDecoder;
import fragment.navigation.NavigationLogTag;
import app.lang.check.Preconditions;
import logging.LogHelper;

public final class CpuInitListener implements DPSdkConfig.InitListener {
    public static final CpuInitListener INSTANCE = new CpuInitListener();

    @Override
    public final void onInitComplete(boolean success) {
        LogHelper.log(
                NavigationLogTag.instance,
                Base64Decoder.decodeBase64WithKey(new byte[0], 254),
                Preconditions.formatKeyValue(StringDecoder.decode(new byte[0], 142), success),
                null,
                4,
                null
        );
        // Both true and false are posted, so observers learn about failures as well as successes.
        SolveVikInitializer.INSTANCE.getInitResult().postValue(success);
    }
}
