/*
 * View model with no members beyond what BaseViewModel provides.
 */
package app.quavilor.guide.host

import app.ui.base.binding2.BaseViewModel

class GuideHostBase : BaseViewModel()
