package app.base.kit.core.module.interceptor

/** The app's route interceptors: [AbsInterceptor] is the type that each of them is. */
object InterruptorManage {
    interface AbsInterceptor
}
