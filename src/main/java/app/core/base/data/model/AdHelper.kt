package app.core.base.data.model

/** The request that the checks of [app.text.TextHelper.checkedLength] guard; callers hand it over as it is. */
class AdHelper
