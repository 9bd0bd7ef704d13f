package app.config.sdk.api.delegate

/** Marks the SDK's mode records ([app.security.check.ModeTimestamps]); the code declares no member of it. */
interface CleanupDialog
