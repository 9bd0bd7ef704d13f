package app.ad.ui

/** A feed list's source, as [AbstractSource] implements it (no caller names a member). */
interface Source
