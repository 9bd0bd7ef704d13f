package ad.status.ui

import io.reactivex.rxjava3.functions.Consumer

object IntegerNoopConsumer : Consumer<Int> {
    override fun accept(`object`: Int) {
        // The value is ignored.
    }
}
