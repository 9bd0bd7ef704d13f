/*
 * Turns a WallList update into the item list for one tag's waterfall grid. Images are grouped by
 * type, and the group whose key equals the constructor's value is sorted with IndexComparator and
 * mapped to FaceConfig items sized b1 by b2. An ImageSize item follows every fourth picture. The
 * list is then set on owner.wallpaperViewModel.lists, so a tag with no images publishes an empty
 * list.
 */
package app.wallpaper.detail.ui

import app.base.common.lib.core.util.DialogSizeConfig
import app.codec.base64.Base64Decoder
import app.text.TextHelper
import app.face.model.FaceConfig
import app.wallpaper.module.data.log.createLogger
import app.ui.imagecard.model.ImageInfo
import app.ui.imagecard.model.WallList
import app.bgselect.ui.ImageSize
import app.wallpaper.model.IndexComparator
import app.common.anim.pxToDp
import androidx.lifecycle.Observer
import support.text.StringCipher

class InfoDataObserver<T>(val owner: WallpaperTabFragment, val value: String) : Observer<Any> {
    override fun onChanged(put: Any) {
        // Anything other than a WallList throws ClassCastException here, and this local shadows
        // the tag, which is read as this.value below.
        val value = put as WallList

        val wallpaperPicList :MutableList<Any> = ArrayList()

        val images = value.items

        //过滤掉不属于本标签的图片，再按照sort排序
        val dataHashMap: Map<String, List<ImageInfo>> = images.orEmpty().groupBy{it.type.orEmpty()}

        //计算瀑布流图片尺寸
        val b1: Int = (DialogSizeConfig.getScreenWidth() - pxToDp(30f)) / 2
        // The height keeps a 16:9 ratio in integer math, so b1 = 300 gives 4800 / 9 = 533 after
        // truncation.
        val b2: Int = 16 * b1 / 9

        createLogger().log(StringCipher.decode(byteArrayOf(), 174) + Math.abs(DialogSizeConfig.getScreenWidth()) + StringCipher.decode(byteArrayOf(), 40) + b1)
        createLogger().log(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 49) + this.value)

        //将这个标签对应的壁纸添加进wallpaperPicList
        val list = dataHashMap[this.value]
        if (list != null) {
            val sortedWith = list.sortedWith(IndexComparator<ImageInfo>())
            for(imgindex in 0 until sortedWith.size){
                val typeSort = sortedWith[imgindex].typeSort
                val imgSort = sortedWith[imgindex].imgSort
                val url = sortedWith[imgindex].url
                val preUrl = sortedWith[imgindex].preUrl
                val fileType = sortedWith[imgindex].fileType
                val picName = sortedWith[imgindex].name
                val useCount = TextHelper.appendDecoded(byteArrayOf(), 184, StringBuilder().append(sortedWith[imgindex].imgUseCount))
                val favorCount = sortedWith[imgindex].imgLikeCount
                wallpaperPicList.add(FaceConfig(typeSort.orEmpty(), imgSort.orEmpty(), url.orEmpty(), preUrl.orEmpty(), fileType.orEmpty(), picName.orEmpty(), useCount, favorCount.orEmpty(), b1, b2, false))
                //每添加四张图片，追加一个ImageSize
                if ((imgindex + 1) % 4 == 0){
                    // With ten images this adds an ImageSize after the fourth and eighth pictures
                    // only, giving twelve items in all.
                    wallpaperPicList.add(ImageSize(b1, b2))
                }
            }
        }

        owner.wallpaperViewModel.lists.value = wallpaperPicList
    }
}
