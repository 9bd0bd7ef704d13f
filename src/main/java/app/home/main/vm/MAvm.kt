package app.home.main.vm

import app.ui.base.binding2.BaseViewModel

/** The main screen's view model: the base's finish and loading events are all that the screen uses. */
class MAvm : BaseViewModel()
