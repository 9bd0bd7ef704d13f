/*
 * Keeps one AMap location client for the app, set up with a single-shot, high-accuracy option that
 * also asks for an address. The client and option are built lazily, but the init block reads both
 * right away, so they exist as soon as the object is first touched. That happens only after
 * privacy display and consent have been declared to the SDK.
 */
package com.dn.wc.base.location

import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.base.data.local.store.cache.shared.SharedStore

import android.location.Location

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

object RxLocation {
    /**
     * Read when the object is first initialized, so the app component must already be available
     * before anything touches RxLocation.
     */
    private val application = baseAppComponent.application
    private val placeholderLocation = Location("none")

    private val lazyHolder = SharedStore.instance

    private val clientLazy = lazy { createClient() }
    private val optionLazy = lazy { createOption() }

    private fun createClient(): AMapLocationClient {
        return AMapLocationClient(application.applicationContext)
    }

    private fun createOption(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        // 设置定位模式为高精度模式
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // 设置是否优先返回GPS定位结果
        option.isGpsFirst = false
        // 设置网络请求超时时间
        option.httpTimeOut = 6000
        // 设置定位间隔
        option.interval = 2000
        // 设置是否需要地址描述
        option.isNeedAddress = true
        // 设置是否只定位一次
        option.isOnceLocation = true
        option.isOnceLocationLatest = false

        // 设置定位协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        // 设置是否开启传感器
        option.isSensorEnable = false
        // 设置是否开启mock功能
        option.isMockEnable = true
        // 设置是否需要 Wifi 列表
        option.isWifiScan = true
        // 设置是否使用缓存定位
        option.isLocationCacheEnable = true
        // 设置返回结果的语言
        option.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        return option
    }

    init {
        // 声明已展示隐私政策
        AMapLocationClient.updatePrivacyShow(application, true, true)
        // 声明用户已同意隐私政策
        AMapLocationClient.updatePrivacyAgree(application, true)
        // Runs after both privacy calls, so the client is constructed only once consent has been
        // declared.
        clientLazy.value.setLocationOption(optionLazy.value)
    }

    class NoLocationException(message: String?, cause: Throwable?) : Exception(message, cause)
}
