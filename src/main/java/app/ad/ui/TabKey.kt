/*
 * Pairs a string tag with a TabPayload; both are read-only.
 */
package app.ad.ui

import app.payload.TabPayload

internal class TabKey(val tag: String, val payload: TabPayload)
