/*
 * Listener for ad lifecycle steps, called by EventDispatcher according to each record's status
 * ordinal.
 */
package app.ad.loader4

interface RedPacketViewCallback {

    /**
     * 开始加载广告
     */
    fun onLoadStart()

    /**
     * 广告加载成功
     */
    fun onLoadSuccess()

    /**
     * 广告未命中，加载失败
     */
    fun onLoadEmpty()

    fun onLoadFinish()

    fun onClick()

    fun onClose()

    fun onError(msg: String)
}
