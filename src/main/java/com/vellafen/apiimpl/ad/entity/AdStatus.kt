package com.vellafen.apiimpl.ad.entity

import com.vellafen.api.biz.ad.entity.ad.AdStatus as ApiStatus

/**
 * What happens to an ad inside the ad loaders, from the request to its end. The code reads it by ordinal:
 * 4 ends a load ([LOAD_END]); 8, 9, 10 and 11 end an ad ([CLOSE], [LOAD_FAILED], [SHOW_FAILED], [ERROR]);
 * a success and its failure share one "reported once" flag (3 and 9, 5 and 10); a click (6) may repeat.
 */
enum class AdStatus {
    NORMAL,
    /** Ordinal 1: reported once like the others; no code in this copy names it. */
    INIT,
    LOAD_START,
    LOAD_SUCCESS,
    LOAD_END,
    SHOW_SUCCESS,
    CLICK,
    REWARD,
    CLOSE,
    LOAD_FAILED,
    SHOW_FAILED,
    ERROR;

    /**
     * The status that the code which asked for the ad sees ([ApiStatus]); null for the steps it is not told of
     * (the start of a load, a failed load: a load's outcome reaches it as [LOAD_END] with an error message).
     */
    fun toApiStatus(): ApiStatus? = when (this) {
        NORMAL -> ApiStatus.NORMAL
        LOAD_SUCCESS -> ApiStatus.LOAD_SUCCESS
        LOAD_END -> ApiStatus.LOAD_END
        SHOW_SUCCESS -> ApiStatus.SHOW_SUCCESS
        CLICK -> ApiStatus.CLICK
        REWARD -> ApiStatus.REWARD
        CLOSE -> ApiStatus.CLOSE
        SHOW_FAILED, ERROR -> ApiStatus.ERROR
        INIT, LOAD_START, LOAD_FAILED -> null
    }
}
