/*
 * Registers the app with the WeChat open SDK each time a broadcast arrives: it logs an info line,
 * reads the app id stored in the application context, and creates and registers a WeChat API with
 * that id.
 */
package app.wxapi

import app.crash.Log2 as LogParamsManager
import app.common.util.CSJCommonUtil

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

import app.codec.base64.Base64Decoder

class WxRegisterReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        LogParamsManager.tag(WxRegisterReceiver::class.java.simpleName)
            .i(Base64Decoder.decode(byteArrayOf(), 216))
        // With a null context nothing is registered, though the log line has still run.
        context?.let {
            // The app id is read once and used both to create and to register the API
            val appId = CSJCommonUtil.getString(
                context.getApplicationContext(), Base64Decoder.decode(byteArrayOf(), 134),
                ""
            )
            val api = WXAPIFactory.createWXAPI(context, appId)
            api.registerApp(appId)
        }
    }
}
