/*
 * Shows the TabItemView popup when an already-selected tab is tapped again; selecting and
 * unselecting do nothing.
 */
package app.cart.ui

import app.cleanup.sort.TabItemView
import app.codec.base64.Base64Decoder.decodeBase64WithKey
import com.google.android.material.tabs.TabLayout

class TabSelectionHandler : TabLayout.OnTabSelectedListener {
  public override fun onTabReselected(tab: TabLayout.Tab?) {
    // A missing custom view throws NullPointerException, and any other view type fails the cast
    // below.
    val view = tab?.customView
      ?: throw NullPointerException(decodeBase64WithKey(ByteArray(0), 250))

    // The tab's view is expected to be a TabItemView
    (view as TabItemView).showPopup()
  }

  public override fun onTabUnselected(tab: TabLayout.Tab?) {
  }

  public override fun onTabSelected(tab: TabLayout.Tab?) {
  }
}
