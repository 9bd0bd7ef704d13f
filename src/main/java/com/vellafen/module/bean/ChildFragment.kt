package com.vellafen.module.bean

/** The child page that the media clean page (CyleLorActivity) hosts: images, videos or documents. */
enum class ChildFragment {
    IMG,
    VIDEO,
    DOCUMENT
}
