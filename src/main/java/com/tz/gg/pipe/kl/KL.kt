/*
 * ARouter provider exposing a settable enabled flag and a Listener config.
 */
package com.tz.gg.pipe.kl

import com.alibaba.android.arouter.facade.template.IProvider
import app.browser.Listener

interface KL : IProvider {
  fun setEnabled(enabled: Boolean)

  val isEnabled: Boolean

  val config: Listener
}
