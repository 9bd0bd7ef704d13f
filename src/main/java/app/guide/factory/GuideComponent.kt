/*
 * An empty view model subclass; all behaviour comes from BaseViewModel.
 */
package app.guide.factory

import app.ui.base.binding2.BaseViewModel

class GuideComponent : BaseViewModel()
