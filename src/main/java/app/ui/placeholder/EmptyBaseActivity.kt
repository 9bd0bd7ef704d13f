/*
 * Declares a HostActivity subclass that adds no behaviour of its own.
 */
package app.ui.placeholder

import app.ui.base.HostActivity

class EmptyBaseActivity : HostActivity()
