package app.ad.ui

/**
 * 广告宿主绑定器：把 HostFragment 交给实现方。
 */
interface AdHostBinder {
    fun bindHost(host: HostFragment)
}
