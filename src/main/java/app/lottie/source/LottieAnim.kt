package app.lottie.source

/**
 * Lottie 动画素材描述
 */
data class LottieAnim(
    val name: String,           // 素材名称/标识符
    val imageDir: String,       // 素材图片目录路径
    val zipPath: String = ""    // 素材包路径（可选）
)
