package app.crash

import android.util.Log
import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import o0oo0ooO.ooOooOoo.oOOOo.o0o000O0
import o0oo0ooO.ooOooOoo.oOOOo.oooO00oo
import shared.codec.StringDecoder

object FragmentLogger {
  init {
    StringDecoder.decode(byteArrayOf(), 77)
  }
  fun commitFragment(fm: oooO00oo, frag: Fragment, theme: Int, tag: String) {
    Log.i(StringDecoder.decode(byteArrayOf(), 135),
      StringDecoder.decode(byteArrayOf(), 138) + frag + StringDecoder.decode(byteArrayOf(), 40) + theme)
    Log.i(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 197),
      StringDecoder.decode(byteArrayOf(), 153) + frag + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 28) + theme)
    val transaction = o0o000O0(fm)
    if (frag.isAdded) {
      transaction.ooO0oO(frag)
    } else {
      if (tag.isEmpty()) {
        transaction.oOO0oooO(theme, frag, null)
      } else {
        transaction.oOO0oooO(theme, frag, tag)
      }
    }
    transaction.ooOOoo0O()
  }
}
