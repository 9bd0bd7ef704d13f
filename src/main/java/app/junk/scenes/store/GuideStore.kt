package app.junk.scenes.store

import app.support.di.core.inject.delegate.lazyInstance

class GuideStore {

    val store by lazyInstance(GuideStoreFactory)

}
