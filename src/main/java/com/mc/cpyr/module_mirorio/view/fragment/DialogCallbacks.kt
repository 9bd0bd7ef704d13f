package com.mc.cpyr.module_mirorio.view.fragment

/** The page's names for its dialog callbacks: after the award dialog (and the big gift), show the card and play. */
typealias AwardDialogCallback = app.mirorio.reward.callback.MirorioResetAction

typealias FragmentRefreshCallback = app.mirorio.reward.callback.FragmentRefreshLambda
