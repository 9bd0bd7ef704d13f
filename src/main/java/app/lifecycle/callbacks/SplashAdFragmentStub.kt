/*
 * Empty view model type that adds nothing to BaseViewModel.
 */
package app.lifecycle.callbacks

import app.ui.base.binding2.BaseViewModel

class SplashAdFragmentStub : BaseViewModel()
