package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.codec.StringDecoder
import app.data.model.RecordEntity
import app.ui.base.binding2.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecycledViewModel(private val repository: RecycledRepository) : BaseViewModel() {

    val items: LiveData<List<RecordEntity>> = repository.itemsByKeyA

    fun insert(entity: RecordEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(entity)
        }
    }

    val itemsAlt: LiveData<List<RecordEntity>> = repository.itemsByKeyB

    // Returns the alternate list only when the key matches; any other key gets the default list.
    fun getItems(key: String): LiveData<List<RecordEntity>> {
        if (key == StringDecoder.decode(byteArray = byteArrayOf(), xorValue = 212)) {
            return itemsAlt
        }
        return items
    }

    /** The records the preview pages through, under the name it calls [getItems] by. */
    fun getRecords(key: String): LiveData<List<RecordEntity>> = getItems(key)

    class Factory(private val repository: RecycledRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecycledViewModel(repository) as T
        }
    }

}
