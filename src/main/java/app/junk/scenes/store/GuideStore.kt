/*
 * Exposes a store value built through lazyValue, with GuideStoreFactory as its source.
 */
package app.junk.scenes.store

import app.ktx.lazyValue as lazyInstance

class GuideStore {

    val store by lazyInstance(GuideStoreFactory)

}
