package app.nav.core

import app.nav.core.config.RouteConfig
import com.app.main.api.base.ApiRequestBase
import com.google.gson.Gson
import java.util.Base64
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A cloud API client: the service's [endpoint] and API [version], the [credential] it signs with, its [region] and
 * options. Its requests go to `app.backend` where that is set, else to the endpoint.
 */
open class BaseRoute(
    val endpoint: String,
    val version: String,
    val credential: Navigator,
    val region: String,
    val profile: RouteConfig
) {
    val gson: Gson = Gson()

    private val client: OkHttpClient by lazy { OkHttpClient() }

    /**
     * Posts [request]'s parameters for [action] with the common ones (action, version, region, key id, time, nonce),
     * signed with the credential's key (HmacSHA1 over the sorted form), and answers the response body.
     */
    fun post(request: ApiRequestBase, action: String): String {
        val params = TreeMap<String, String>()
        val own = HashMap<String, String>()
        request.addSignedParams(own, "")
        params.putAll(own)
        params["Action"] = action
        params["Version"] = version
        params["Region"] = region
        params["SecretId"] = credential.secretId
        params["Timestamp"] = (System.currentTimeMillis() / 1000).toString()
        params["Nonce"] = (1..Int.MAX_VALUE).random().toString()
        val url = (System.getProperty("app.backend") ?: "https://$endpoint/").toHttpUrl()
        val text = "POST" + url.host + url.encodedPath + "?" + params.entries.joinToString("&") { "${it.key}=${it.value}" }
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(credential.secretKey.toByteArray(), "HmacSHA1"))
        params["Signature"] = Base64.getEncoder().encodeToString(mac.doFinal(text.toByteArray()))
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        return client.newCall(Request.Builder().url(url).post(form).build()).execute().use { it.body?.string() ?: "" }
    }

    /** [post], as the face effects name it. */
    fun sendRequest(request: ApiRequestBase, action: String): String = post(request, action)

    fun addSignedParams(request: ApiRequestBase, action: String): String = post(request, action)
}
