/*
 * Logs the fragment and its container id under two tags. It then either shows the fragment, if it
 * is already added, or adds it to the container given by theme, all in one committed transaction.
 */
package app.crash

import android.util.Log
import androidx.fragment.app.Fragment
import app.codec.base64.Base64Decoder
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentManager
import app.codec.StringDecoder

object FragmentLogger {
  val instance: FragmentLogger get() = this
  init {
    StringDecoder.decode(byteArrayOf(), 77)
  }
  fun commitFragment(fm: FragmentManager, frag: Fragment, theme: Int, tag: String) {
    Log.i(StringDecoder.decode(byteArrayOf(), 135),
      StringDecoder.decode(byteArrayOf(), 138) + frag + StringDecoder.decode(byteArrayOf(), 40) + theme)
    Log.i(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 197),
      StringDecoder.decode(byteArrayOf(), 153) + frag + Base64Decoder.decodeBase64WithKey(byteArrayOf(), 28) + theme)
    val transaction = fm.beginTransaction()
    // Showing an already added fragment avoids adding the same instance a second time.
    if (frag.isAdded) {
      transaction.show(frag)
    } else {
      // An empty tag is passed as null, so the fragment gets no tag.
      if (tag.isEmpty()) {
        transaction.add(theme, frag, null)
      } else {
        transaction.add(theme, frag, tag)
      }
    }
    transaction.commit()
  }
}
