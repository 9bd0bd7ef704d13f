/*
 * Builds a FlowState from a total and a fragment configuration. It rejects a total of zero, then
 * picks the line map from the source and the consumed flag, and the property map from the reuse
 * flag.
 */
package app.events

import io.reactivex.rxjava3.functions.BiFunction
import app.codec.base64.Base64Decoder
import app.ui.fragmentnav.Fragments
import app.account.settings.AdSettings
import app.sdk.core.flow.state.FlowState
import app.sdk.core.flow.state.RowMap
import app.sdk.core.flow.state.SharedRowMap
import app.sdk.core.flow.state.TextLineMap
import app.sdk.core.flow.state.mapping.ConsumedLineMap
import app.sdk.core.flow.state.mapping.DefaultLineMap

public class StateFactory : BiFunction<Int, Fragments.Config, FlowState> {

    public override fun apply(total: Int, config: Fragments.Config): FlowState {
        if (total != null && total == 0) {
            // Runs before anything is built, so a zero total never yields a state.
            throw RuntimeException(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 116))
        }
        // With no source in the config, the default source from the ad settings is used.
        val source = config?.source ?: AdSettings.defaultSource
        val fromCache = config!!.fromCache
        val reuse = config.reuse
        val skipIndicators = config.consumed
        val state = FlowState()
        // A supported source gets DefaultLineMap, or ConsumedLineMap when consumed is set. Any
        // other source gets a fixed TextLineMap, whatever the consumed flag says.
        val line1Map = if (source.isSupported()) {
            if (!skipIndicators) DefaultLineMap() else ConsumedLineMap()
        } else {
            TextLineMap(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 93))
        }
        state.lineMap = line1Map
        state.source = source
        state.fromCache = fromCache
        state.reuse = reuse
        // Reuse selects a shared row map. Otherwise each state gets its own RowMap with an empty
        // string argument.
        if (reuse) {
            state.props = SharedRowMap()
        } else {
            state.props = RowMap("")
        }
        return state
    }
}
