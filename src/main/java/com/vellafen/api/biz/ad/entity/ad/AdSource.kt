package com.vellafen.api.biz.ad.entity.ad

/** The ad network that an ad slot's ad comes from. */
enum class AdSource {
    UNKNOWN,
    GDT,
    BAIDU,
    TOPON,
    SIGMOB,
    ADMOB,
    OPPO,
    VIVO,
    MI,
    IRONS,
    MTG,
    HEAD_LINE,
    M_JUHE,
    KUAISHOU
}
