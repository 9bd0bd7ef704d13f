/*
 * FeatureFlags implementation whose four queries all return false, whatever flag value is passed.
 */
package app.info.impl

import sdk.core.internal.api.FeatureFlags

class DisabledFlags : FeatureFlags {
    override fun isSupported(flag: Int): Boolean = false
    override fun isEnabled(flag: Int): Boolean = false
    override fun isRequired(flag: Int): Boolean = false
    override fun isLegacy(flag: Int): Boolean = false
}
