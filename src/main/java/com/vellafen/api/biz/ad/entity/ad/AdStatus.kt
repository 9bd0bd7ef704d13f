package com.vellafen.api.biz.ad.entity.ad

/**
 * What an ad reports to the code that asked for it ([ad.view.model.AdRecord.status]). The order is used by ordinal:
 * 3 shown, 4 clicked, 5 rewarded, 6 closed, 7 error (6 and 7 end an ad).
 */
enum class AdStatus {
    NORMAL,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    ERROR;

    companion object {
        /** The ad pages' names for [CLOSE] and [CLICK]. */
        @JvmField val onAdClosed = CLOSE
        @JvmField val onAdClicked = CLICK
    }
}
