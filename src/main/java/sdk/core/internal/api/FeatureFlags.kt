/*
 * Answers four yes/no questions about a feature identified by an integer.
 */
package sdk.core.internal.api

interface FeatureFlags {
    fun isSupported(feature: Int): Boolean
    fun isEnabled(feature: Int): Boolean
    fun isRequired(feature: Int): Boolean
    fun isLegacy(feature: Int): Boolean
}
