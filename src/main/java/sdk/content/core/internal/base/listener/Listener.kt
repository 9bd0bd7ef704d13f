package sdk.content.core.internal.base.listener

/** A listener that the content SDK's listener registry holds. */
interface Listener
