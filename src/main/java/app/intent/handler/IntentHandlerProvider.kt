package app.intent.handler

/** Marks the application delegate; the code declares no member of it. */
interface IntentHandlerProvider
