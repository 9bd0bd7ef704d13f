/*
 * Parses a JSON string into CacheConfig with Gson and publishes it as state, with its timeout as
 * progress; an empty string or a state from another day yields the default state with progress 30
 * instead.
 */
package app.reader.viewmodel

import app.anim.fly.DateUtils
import app.wx.config.CacheConfig
import app.core.base.delegate.AppComponentHolder
import io.reactivex.rxjava3.functions.Consumer

class ResponseConsumer<T>(val viewModel: ReaderViewModel) : Consumer<Any> {

    override fun accept(data: Any) {
        // A value that is not a String throws ClassCastException here.
        val str = data as String
        if (str.isNotEmpty()) {
            val obj = AppComponentHolder.baseAppComponent.gson().fromJson(str, CacheConfig::class.java)

            // A stored state from another day is replaced by the default one.
            if (DateUtils.isDifferentDay(obj.timestamp)) {
                viewModel.state.setValue(viewModel.createDefaultState())
                viewModel.progress.setValue(30)
            } else {
                viewModel.state.setValue(obj)
                viewModel.progress.setValue(obj.timeout)
            }


        } else {
            viewModel.state.setValue(viewModel.createDefaultState())
            viewModel.progress.setValue(30)
        }
    }
}
