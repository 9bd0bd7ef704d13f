// Stand-in for the ByteDance content (DP) SDK's widget com.bytedance.sdk.dp.IDPWidget (SDK not served): a
// content screen the app places as a fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
