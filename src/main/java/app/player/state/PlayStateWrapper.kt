/*
 * Wraps a PlayState so that equality and hashing follow the wrapped state, and builds its text
 * form from a decoded prefix followed by the state.
 */
package app.player.state

import app.codec.base64.Base64Decoder
import app.text.TextHelper
import com.mc.cpyr.module_player.PlayState

class PlayStateWrapper(val playState: PlayState) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayStateWrapper) return false
        // Equal states make equal wrappers, which matches hashCode delegating to the same state.
        return playState == other.playState
    }
    
    override fun hashCode(): Int {
        return playState.hashCode()
    }
    
    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 59))
            .append(playState)
        return TextHelper.completeString(byteArrayOf(), 255, builder)
    }
}
