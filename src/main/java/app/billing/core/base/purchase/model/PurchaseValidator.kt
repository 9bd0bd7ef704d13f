package app.billing.core.base.purchase.model

/** The purchase check that a logout is handed after the WeChat state is dropped. */
interface PurchaseValidator
