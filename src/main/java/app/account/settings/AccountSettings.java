package app.account.settings;

/**
 * The account part ("a") of the backend's config bundle: which features the account may use. Its JSON names
 * are hidden behind AliasFieldNamingStrategy and not in this copy; without a bundle every feature is off.
 * (Java, so that Kotlin callers read each switch both as {@code isX()} and as the property {@code isX}.)
 */
public class AccountSettings {
    private boolean currencyValid;

    private boolean chatServiceEnabled;

    /** The "mine" page's lottery, Google and phone entries. */
    private boolean lotteryEnabled;

    private boolean googleValid;

    private boolean phoneValid;

    private boolean marketingValid;

    public boolean isCurrencyValid() {
        return currencyValid;
    }

    public boolean isChatServiceEnabled() {
        return chatServiceEnabled;
    }

    public boolean isLotteryEnabled() {
        return lotteryEnabled;
    }

    public boolean isGoogleValid() {
        return googleValid;
    }

    public boolean isPhoneValid() {
        return phoneValid;
    }

    public boolean isMarketingValid() {
        return marketingValid;
    }
}
