package app.module.common.thirdparty.video

/** The video content that the Kuaishou provider makes for a request. */
interface VideoContent
