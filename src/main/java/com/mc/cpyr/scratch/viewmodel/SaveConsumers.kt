package com.mc.cpyr.scratch.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/** A saved day state: nothing more to do (the page already shows it). */
object SaveSuccessConsumer : Consumer<Boolean> {
    override fun accept(t: Boolean) {
    }
}

/** A failed save is logged by the model's logger, as its failed reads are. */
typealias SaveFailureConsumer<T> = app.page.viewmodel.ErrorMessageConsumer<T>
