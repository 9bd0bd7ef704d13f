package app.ad.ui

class EmptyHolder
