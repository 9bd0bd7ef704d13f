package com.app.module.cleanup.ui.point

import com.app.base.ui.mvvm.BaseViewModel
import app.config.model.DataType
import app.junk.scenes.store.GuideStore
import support.cache.Cache

class PointViewModel : BaseViewModel() {

    internal val menuListState by lazy {
        GuideStore()
    }

    internal val menuListLiveData: Cache<List<DataType>> = Cache<List<DataType>>()

    var menuList: Cache<List<DataType>> = menuListLiveData
}
