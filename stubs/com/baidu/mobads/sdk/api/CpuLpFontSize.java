// Stand-in for the Baidu content-union SDK's landing-page text size com.baidu.mobads.sdk.api.CpuLpFontSize
// (Baidu mobads SDK, not served).
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR,
    LARGE,
    EXTRA_LARGE,
    XX_LARGE
}
