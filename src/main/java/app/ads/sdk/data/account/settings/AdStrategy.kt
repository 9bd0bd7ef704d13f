package app.ads.sdk.data.account.settings

/** The ad strategy's parts that its callers use. */
interface AdStrategy {
    /** One ad source of a strategy, picked among the others by its [weight]. */
    interface AdCallback {
        fun weight(): Int
    }
}
