package app.sdk.content.core.impl.utils;

import com.bytedance.applog.IOaidObserver;

/** Registered with AppLog for the device's advertising id (OAID), which the SDK's requests carry. */
public final class OaidObserver implements IOaidObserver {
}
