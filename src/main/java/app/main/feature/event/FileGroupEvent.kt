package app.main.feature.event

typealias FileGroupEvent = app.cart.event.CacheEvent
