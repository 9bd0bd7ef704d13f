/*
 * Ties WeChat login and share calls to a lifecycle owner and keeps a login flag in MMKV.
 * Construction holds the context weakly, publishes a stored flag to the shared loggedInState
 * LiveData and registers the manager with the owner's lifecycle. On ON_DESTROY the manager removes
 * itself from ObserverRegistry's listeners under that registry's lock and drops its callback.
 * login2 starts the SDK login with the manager inside a ShareCallback, share hands a picture path
 * to SocialShareConsumer, and saveLoginState writes a flag to MMKV.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.core.base.delegate.AppComponentHolder
import app.core.common.base.di.impl.AppComponentImpl
import app.crash.Log2
import app.wechat.login.ShareCallback
import app.share.dialog.SocialShareConsumer
import app.wechat.login.model.WxUserInfo
import app.observer.ObserverRegistry
import guard.text.TextDecoder
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import java.lang.ref.WeakReference
import androidx.lifecycle.MutableLiveData
import app.codec.StringDecoder

class WXManager(context: Context, owner: LifecycleOwner) : LifecycleObserver {
    val kv: MMKV = MMKV.defaultMMKV()
    var contextRef: WeakReference<Context>
    lateinit var owner: LifecycleOwner
     var listener: LoginCallback? = null
    /**
     * The lazy reads owner on first use, after init has assigned it.
     */
    val componentLazy = lazy { AppComponentImpl(this.owner) }


    val baseComponentLazy = lazy { AppComponentHolder.baseAppComponent.gson() }
    /**
     * Returns the same Lazy object, not the value it holds.
     */
    val gsonLazy get() = baseComponentLazy
    val component: AppComponentImpl
        get() = componentLazy.value

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val createEvent: Log2.ClickEvent = Log2.create(StringDecoder.decode(byteArrayOf(), 190))
        createEvent.setTag(TextDecoder.decode(byteArrayOf(), 213))
        val registry = ObserverRegistry.observer
        // Locking on the registry serializes this removal with other code that locks the same
        // object.
        synchronized(registry) {
            registry.listeners.remove(this)
        }
        // Drops the callback so the manager no longer holds it after destroy.
        this.listener = null
    }

    /** Shares the picture saved at [path] to WeChat's [shareTo] scene through the social SDK ([SocialShareConsumer]). */
    fun share(path: String, shareTo: Int) = SocialShareConsumer<String>(shareTo, this).accept(path)

    fun saveLoginState(isLogin: Boolean) {
        kv.encode(TextDecoder.decode(byteArrayOf(), 19), isLogin)
    }

    interface LoginCallback {
        fun onResult(code: Int, wxUserInfo: WxUserInfo?)
    }

    companion object {
        @JvmField
        val loggedInState = MutableLiveData<Boolean>()

        init {
            // Decoded once when the class loads; the results are not kept.
            TextDecoder.decode(byteArrayOf(), 72)
            TextDecoder.decode(byteArrayOf(), 86)
        }

        @JvmStatic
        fun login2(manager: WXManager) {
            SocialManager.getInstance().login(1, ShareCallback(manager))
        }

        /**
         * Each call builds a new event; logger keeps the one made at class load.
         */
        fun createComponent(): Log2.ClickEvent {
            return Log2.create(StringDecoder.decode(byteArrayOf(), 190))
        }

        /** The manager's log, also called in its static form with the companion as argument. */
        @JvmField
        val logger: Log2.ClickEvent = createComponent()

        val COMPANION: Companion get() = this

        /**
         * Forwards to the member createComponent of the given companion.
         */
        fun createComponent(companion: Companion): Log2.ClickEvent = companion.createComponent()
    }

    init {
        contextRef = WeakReference<Context>(context)
        this.owner = owner
        // LiveData.setValue must run on the main thread, so a manager can only be built there.
        loggedInState.setValue(
            kv.decodeBool(TextDecoder.decode(byteArrayOf(), 208), false)
        )
        // Registration comes last, after every field this observer uses has been set.
        owner.lifecycle.addObserver(this)
    }
}
