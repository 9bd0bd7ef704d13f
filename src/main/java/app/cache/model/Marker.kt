package app.cache.model

// Marker interface
interface Marker
