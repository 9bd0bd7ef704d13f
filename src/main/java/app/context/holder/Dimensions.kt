/*
 * A mutable holder for a ratio and two paddings, all starting at zero.
 */
package app.context.holder

class dimensions {

    constructor() {
        // 默认构造函数
    }

    var ratio: Float = 0f

    var paddingTop: Int = 0

    var paddingStart: Int = 0
}
