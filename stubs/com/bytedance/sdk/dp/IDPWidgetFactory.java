// Stand-in for the ByteDance content (DP) SDK's widget factory com.bytedance.sdk.dp.IDPWidgetFactory (SDK not
// served). The news lists come from the SDK's content server; with none, both widgets are blank news screens.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    /** A news list of one channel. */
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    /** News lists under channel tabs. */
    IDPWidget createNewsTabs(DPWidgetNewsParams params);
}
