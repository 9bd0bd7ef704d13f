/*
 * Gives the throttler's counter store its name and its count, limit and timestamp keys, all taken
 * from ExpiryChecker's text fields.
 */
package ads.pipe.startup

import app.ads.presentation.RequestThrottler

class ConfigStrings : RequestThrottler.AbstractCounterStore() {
    override fun getStoreName(): String = ExpiryChecker.quaternaryText
    override fun getCountKey(): String = ExpiryChecker.primaryText
    override fun getLimitKey(): String = ExpiryChecker.secondaryText
    override fun getTimestampKey(): String = ExpiryChecker.tertiaryText
}
