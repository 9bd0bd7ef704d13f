package app.core.ad.entity

/** A list's ad slot item (the one-key clean header's name): the keyed value that NativeAdDelegate binds. */
typealias Key = app.state.pair.KeyedValue
