/*
 * Holds one observable list of untyped items for observers.
 */
package app.wallpaper.model

import androidx.lifecycle.MutableLiveData
import app.common.base.GoldViewModel

class ListState : GoldViewModel() {

    val lists = MutableLiveData<List<Any>>()

}
