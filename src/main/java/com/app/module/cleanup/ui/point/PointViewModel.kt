package com.app.module.cleanup.ui.point

import app.ui.base.binding2.BaseViewModel
import app.config.model.DataType
import app.junk.scenes.store.GuideStore
import ByteStrings.holder.Cache2 as Cache
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PointViewModel : BaseViewModel() {

    internal val menuListState by lazy {
        GuideStore()
    }

    internal val menuListLiveData: Cache<List<DataType>> = Cache<List<DataType>>()

    var menuList: Cache<List<DataType>> = menuListLiveData

    /** The issues that the page lists. */
    val liveData: Cache<List<DataType>>
        get() = menuList

    /** Checks the permissions and services and puts the missing ones in [menuListLiveData]. */
    fun startMenuFlow() {
        viewModelScope.launch {
            menuListLiveData.setValue(menuListState.store.getPermissionIssues())
        }
    }
}
