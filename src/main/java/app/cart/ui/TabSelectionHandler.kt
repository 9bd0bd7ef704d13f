package app.cart.ui

import app.cleanup.sort.TabItemView
import app.util.codec.base64.decoder.decodeBase64WithKey
import com.google.android.material.tabs.TabLayout

class TabSelectionHandler : TabLayout.oOOOo {
  public override fun o0o000O0(tab: TabLayout.Tab?) {
    val view = tab?.ooO0oo0O
      ?: throw NullPointerException(decodeBase64WithKey(ByteArray(0), 250))

    // The tab's view is expected to be a TabItemView
    (view as TabItemView).showPopup()
  }

  public override fun o0ooOO00(tab: TabLayout.Tab?) {
  }

  public override fun oO0oO0oO(tab: TabLayout.Tab?) {
  }
}
