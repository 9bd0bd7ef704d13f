package app.lifecycle.callbacks

import app.framework.android.base.ui.model.base.BaseViewModel

class SplashAdFragmentStub : BaseViewModel()
