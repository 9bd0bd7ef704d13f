package app.module.common.thirdparty

/** A request for a Kuaishou video that the third-party video provider answers. */
interface VideoRequest
