package shared.livedata

import app.player.state.PlayStateWrapper

/** The player's state as a live value. */
typealias Cache2 = ByteStrings.holder.Cache2<PlayStateWrapper>
