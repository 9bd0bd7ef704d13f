/*
 * Resolves a tab identifier to a Fragment and returns it inside a StatusResult, where code 0 means
 * success and code 1 means failure. loadDataSync looks up the tab entry, then branches on the
 * entry's type. One branch builds the fragment through NewsFeedFragmentFactory, another builds a
 * video fragment from a router-supplied object, and any other type fails. Before building
 * anything, both builders run the same ThrottleGate checks in the same order, and the first check
 * that passes turns the result into an error. Each branch only assigns an Observable, and a single
 * await at the end converts its first item, its completion or its error into the returned result.
 */
package app.container.tab

import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import app.cache.model.StatusResult
import app.core.base.delegate.AppComponentHolder
import com.base.lib.core.app.support.BaseActivity
import com.base.lib.core.util.log.Log2
import com.base.lib.gate.state.GateState
import app.config.cache2.ThrottleGate
import app.account.settings.AdInfoWrapper
import app.account.settings.AdSettings
import com.feed.sdk.core.util.RemoteFlags
import app.newtab.tabs.TabHelper
import app.ui.fragmentnav.NewsFeedFragmentFactory
import app.ui.fragmentnav.ValueUnwrapper
import app.ui.fragmentnav.VideoRequest
import app.ui.fragmentnav.VideoRequestMapper
import app.codec.base64.Base64Decoder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import app.codec.StringDecoder
import kotlinx.coroutines.rx3.awaitFirstOrNull

/**
 * Holds no fields, so the ViewModel keeps no state between calls and every call to loadDataSync
 * starts from scratch.
 */
class TabContainerViewModel : ViewModel() {
    /**
     * Suspends until the chosen Observable yields a result, and reports failures through the
     * returned StatusResult instead of throwing, because the catch below swallows every Throwable.
     */
    suspend fun loadDataSync(
        activity: FragmentActivity,
        str: String
    ): StatusResult<Fragment> {
        // Declared without an initializer, so Kotlin's definite-assignment check makes every
        // branch of the when assign it; a new branch that skips the assignment will not compile.
        val fail: Observable<Fragment>
        // An unknown tab identifier returns code 1 at once, before any factory, request or gate is
        // touched.
        val entry = TabHelper.findTabEntry(str)
            ?: return StatusResult(1, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 233))
        val tType = entry.type
        // The branch labels are decoded at runtime and matched to the entry type by string
        // equality; a type that matches neither label falls through to the else arm.
        when (tType) {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 43) -> {
                // When the remote flag is set, the feed branch fails immediately without building
                // a factory or consulting any gate.
                if (RemoteFlags.hasRemoteFlag()) {
                    fail = Observable.error(IllegalStateException(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 9)))
                } else {
                    val factory = NewsFeedFragmentFactory(
                        tabEntry = entry,
                        activity = activity,
                        isReloading = true,
                        isFromCache = false,
                    )
                    val request = factory.request
                    // This error path is taken only for a non-null request whose type is null or
                    // empty and also differs from the decoded constant; the request's type is
                    // logged first.
                    if (request != null && request.type.isNullOrEmpty() &&
                        request.type != StringDecoder.ByteStringDecoder(byteArrayOf(), 44)
                    ) {
                        Log2.info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 97) + request.type)
                        val obfData = byteArrayOf()
                        // Undo the chained XOR on the message bytes.
                        for (i in 29 downTo 1) {
                            obfData[i] = (obfData[i].toInt() xor obfData[i - 1].toInt()).toByte()
                        }
                        obfData[0] = (obfData[0].toInt() xor 91).toByte()
                        fail = Observable.error(IllegalStateException(String(obfData, Charsets.UTF_8)))
                    } else if (ThrottleGate.isSecondAllowed(AppComponentHolder.baseAppComponent.context())) {
                        ThrottleGate.markCachedTime(13)
                        Log2.info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 101) + GateState.firstGateState())
                        fail =
                            Observable.error(IllegalStateException(GateState.blockedMessage()))
                    } else if (ThrottleGate.isLimitPermitted()) {
                        ThrottleGate.markPassedTime(13)
                        Log2.info(StringDecoder.ByteStringDecoder(byteArrayOf(), 36) + GateState.secondGateState())
                        fail =
                            Observable.error(IllegalStateException(GateState.blockedMessage()))
                    } else if (ThrottleGate.isRegionMatched()) {
                        ThrottleGate.markPolicyTime(13)
                        Log2.info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 40) + GateState.thirdGateState())
                        fail =
                            Observable.error(IllegalStateException(GateState.blockedMessage()))
                    } else {
                        // Reached only when no gate fires. The component settings are used only if
                        // their placement is non-empty.
                        val videoSettings = factory.getVideoComponent()
                        if (videoSettings != null && !videoSettings.getPlacement()
                                .isNullOrEmpty()
                        ) {
                            // isVideo is checked before isFeed. Settings that are neither still
                            // reach createFragment, so the feed arm and the final arm make the
                            // same call.
                            fail = if (videoSettings.isVideo()) {
                                // Video settings are wrapped in AdInfoWrapper and loaded through
                                // FragmentLoader with the factory's page config, instead of going
                                // through createFragment.
                                NewsFeedFragmentFactory.FragmentLoader(
                                    factory.pageConfig,
                                    AdInfoWrapper(videoSettings),
                                    factory.shouldDecorate
                                ).loadFragment()
                            } else if (videoSettings.isFeed()) {
                                factory.createFragment(
                                    videoSettings,
                                    factory.shouldDecorate
                                )
                            } else {
                                factory.createFragment(
                                    videoSettings,
                                    factory.shouldDecorate
                                )
                            }
                        } else {
                            val req = factory.request
                            // Without usable component settings, the request can still proceed if
                            // it has a non-empty slot id or a type equal to the decoded constant.
                            // For example, a null slot id combined with any other type makes
                            // reqValid false, and the result is an error.
                            val reqValid = req != null &&
                                    (!req.getSlotId().isNullOrEmpty() ||
                                            req.type == StringDecoder.ByteStringDecoder(byteArrayOf(),
                                                205))

                            if (reqValid) {
                                Log2.warn(StringDecoder.ByteStringDecoder(byteArrayOf(),
                                    127))
                                // A new AdSettings with only its type set is handed to
                                // createFragment in place of the missing component settings.
                                val defaultSettings = AdSettings()
                                defaultSettings.setType(Base64Decoder.decodeBase64WithKey(byteArrayOf(),
                                    102))
                                fail = factory.createFragment(
                                    defaultSettings,
                                    factory.shouldDecorate
                                )
                            } else {
                                // videoSettings can be null here, so the safe call puts the text
                                // "null" between the message prefix and the closing bracket.
                                fail = Observable.error(IllegalStateException(
                                    Base64Decoder.decodeBase64WithKey(byteArrayOf(), 159) +
                                            videoSettings?.getPlacement() + ']'
                                ))
                            }
                        }
                    }
                }
            }
            StringDecoder.ByteStringDecoder(byteArrayOf(), 169) -> {
                // The video branch requires a BaseActivity; any other FragmentActivity goes to the
                // error at the end of this branch.
                if (activity is BaseActivity) {
                    val videoRequest = VideoRequest(activity, entry)
                    val p = videoRequest.params
                    // Missing params produce a NullPointerException-typed error, while a params
                    // type mismatch produces an IllegalStateException, so callers only see the
                    // difference if they inspect the printed stack trace.
                    if (p == null) {
                        Log2.info(Base64Decoder.decodeBase64WithKey(byteArrayOf(),
                            165))
                        val obfData = byteArrayOf()
                        // Undo the chained XOR on the message bytes.
                        for (i in 29 downTo 1) {
                            obfData[i] = (obfData[i].toInt() xor obfData[i - 1].toInt()).toByte()
                        }
                        obfData[0] = (obfData[0].toInt() xor 91).toByte()
                        fail = Observable.error(NullPointerException(String(obfData, Charsets.UTF_8)))
                    } else if (p.type != StringDecoder.ByteStringDecoder(byteArrayOf(),
                            204)
                    ) {
                        Log2.info(StringDecoder.ByteStringDecoder(byteArrayOf(),
                            207) + p.type)
                        val obfData = byteArrayOf()
                        // Undo the chained XOR on the message bytes.
                        for (i in 29 downTo 1) {
                            obfData[i] = (obfData[i].toInt() xor obfData[i - 1].toInt()).toByte()
                        }
                        obfData[0] = (obfData[0].toInt() xor 91).toByte()
                        fail = Observable.error(IllegalStateException(String(obfData, Charsets.UTF_8)))
                    } else if (ThrottleGate.isSecondAllowed(AppComponentHolder.baseAppComponent.context())) {
                        ThrottleGate.markCachedTime(4)
                        Log2.info(
                            StringDecoder.ByteStringDecoder(
                                byteArrayOf(),
                                158
                            ) + GateState.firstGateState()
                        )
                        fail = Observable.error(
                                IllegalStateException(
                                    GateState.blockedMessage()
                                )
                            )
                    } else if (ThrottleGate.isLimitPermitted()) {
                        ThrottleGate.markPassedTime(4)
                        Log2.info(
                            Base64Decoder.decodeBase64WithKey(
                                byteArrayOf(),
                                233
                            ) + GateState.secondGateState()
                        )
                        fail = Observable.error(
                                IllegalStateException(
                                    GateState.blockedMessage()
                                )
                            )
                    } else if (ThrottleGate.isRegionMatched()) {
                        ThrottleGate.markPolicyTime(4)
                        Log2.info(
                            StringDecoder.ByteStringDecoder(
                                byteArrayOf(),
                                244
                            ) + GateState.thirdGateState()
                        )
                        fail = Observable.error(
                                IllegalStateException(
                                    GateState.blockedMessage()
                                )
                            )
                    } else {
                        // ARouter resolves the decoded path into an object. If no object comes
                        // back, or the object is of another type, the safe cast turns it into null
                        // and the error path is taken.
                        val result =
                            ARouter.getInstance().build(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 205)).navigation()
                        val video = result as? KuaiShouVideo
                        if (video == null) {
                            fail = Observable.error(
                                    IllegalStateException(
                                        Base64Decoder.decodeBase64WithKey(byteArrayOf(), 202)
                                    )
                                )
                        } else {
                            // Starts from videoRequest.params again, not from the local p, passes
                            // it through o0ooOO00 with the request id, and then maps it through
                            // VideoRequestMapper and ValueUnwrapper to reach the fragment.
                            fail = Observable.just(videoRequest.params)
                                .o0ooOO00(videoRequest.info.getRequestId())
                                .map(VideoRequestMapper(videoRequest, video))
                                .map(ValueUnwrapper)
                        }
                    }
                } else {
                    // A non-BaseActivity caller gets this error without any params being read or
                    // any gate being checked.
                    fail = Observable.error(IllegalStateException(StringDecoder.ByteStringDecoder(byteArrayOf(),
                        19)))
                }
            }
            else -> fail = Observable.error(IllegalStateException(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 179)))
        }
        // awaitFirstOrNull from kotlinx-coroutines-rx3 returns the first item, returns null if the
        // Observable completes without emitting, and rethrows its error. Every Observable.error
        // assigned above therefore ends up in the catch.
        return try {
            val f = fail.awaitFirstOrNull()
            // An empty completion gives a null fragment and code 1, with a message different from
            // the one used by the catch path.
            val fragment = f as Fragment?
            if (fragment != null) {
                // Code 0 is returned only here, and this is the only place the fragment is
                // attached to the result.
                StatusResult(0, StringDecoder.ByteStringDecoder(byteArrayOf(), 28), fragment)
            } else {
                StatusResult(
                    1,
                    Base64Decoder.decodeBase64WithKey(
                        byteArrayOf(74, 54, 48, 78, 53, 86, 106, 108, 65, 75, 81, 86, 47, 85, 110, 115, 10),
                        194
                    )
                )
            }
        } catch (throwable: Throwable) {
            // The exception is printed to standard error and then reduced to code 1 with a fixed
            // message, so its type and text do not reach the caller.
            throwable.printStackTrace()
            StatusResult(1, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 103))
        }
    }

    companion object {
        init {
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 162)
        }
    }

}
