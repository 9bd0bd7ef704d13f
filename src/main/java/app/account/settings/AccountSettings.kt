package app.account.settings

/**
 * The account part ("a") of the backend's config bundle: which features the account may use. Its JSON names
 * are hidden behind AliasFieldNamingStrategy and not in this copy; without a bundle every feature is off.
 */
class AccountSettings {
    private val currencyValid: Boolean = false

    private val chatServiceEnabled: Boolean = false

    fun isCurrencyValid(): Boolean = currencyValid

    fun isChatServiceEnabled(): Boolean = chatServiceEnabled

    private val marketingValid: Boolean = false

    fun isMarketingValid(): Boolean = marketingValid
}
