package app.sdk.content.core.impl.live;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdkConfig;

/** The content SDK's live part, started with the app's live settings. */
public interface LiveController {
    void init(DPSdkConfig.LiveConfig config, Context context);
}
