// Stand-in for the Baidu content-union SDK's content item com.baidu.mobads.sdk.api.IBasicCPUData (Baidu mobads
// SDK, not served): one news/ad item of the content feed, what it shows, and its impression and click.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    /** Hears what happens to an item registered for interaction. */
    interface CpuNativeStatusCB {
        void onAdStatusChanged(String type, int progress);

        void onNotifyPerformance(String message);

        void onPermissionShow();

        void onPermissionClose();

        void onAdDownloadWindowShow();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }

    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    int getScore();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    /** Registers the item's views: clicks on them go to handleClick, events to the callback. */
    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    /** The item came on screen. */
    void onImpression(View view);

    /** The item was clicked. */
    void handleClick(View view);
}
