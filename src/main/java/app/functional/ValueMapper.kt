package app.functional

/** RxJava's mapping function, as the events' mappers name it: any value in, any value out. */
typealias ValueMapper = io.reactivex.rxjava3.functions.Function<Any, Any>
