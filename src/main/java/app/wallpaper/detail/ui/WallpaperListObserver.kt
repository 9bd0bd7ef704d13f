/*
 * Puts each emitted list into the tab fragment's adapter and redraws every row. A value that is
 * not a list fails the cast.
 */
package app.wallpaper.detail.ui

import androidx.lifecycle.Observer

/**
 * 壁纸列表数据观察者
 * 用于监听和处理壁纸列表数据的变化
 */
class WallpaperListObserver<T>(val owner: WallpaperTabFragment) :
    Observer<T> {
    
    /**
     * 当壁纸列表数据发生变化时触发
     * @param t 新的壁纸列表数据
     */
    override fun onChanged(t: T) {
        // 将泛型数据转换为列表类型
        val list = t as List<Any?>
        
        // 更新适配器的数据
        owner.adapter.items = list as List<Any>
        owner.adapter.notifyDataSetChanged()
    }
}
