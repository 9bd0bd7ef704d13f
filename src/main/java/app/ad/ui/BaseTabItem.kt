package app.ad.ui

internal abstract class BaseTabItem : AdHostBinder
