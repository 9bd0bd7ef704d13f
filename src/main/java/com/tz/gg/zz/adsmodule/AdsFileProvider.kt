package com.tz.gg.zz.adsmodule

import o.wy.ccu.Sazz

class AdsFileProvider : Sazz()
