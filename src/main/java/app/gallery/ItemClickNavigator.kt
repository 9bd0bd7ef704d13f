/*
 * Turns a tap on a grid item into a routed screen change. The tapped item is cast to a record and
 * packed into a bundle with the owning tab's page id. The bundle is then sent through ARouter to a
 * route whose path and keys are decoded at call time.
 */
package app.gallery

import android.os.Bundle
import android.view.View
import app.codec.base64.Base64Decoder
import app.codec.bytes.ByteStringDecoder
import app.data.model.RecordEntity
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base2.BaseRecyclerAdapter

class ItemClickNavigator(private val fragment: RecycledFragment) :
    BaseRecyclerAdapter.OnItemClickListener<Any> {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        // An item that is not a RecordEntity, including null, throws here.
        val e = item as RecordEntity
        val bundle = Bundle().apply {
            putParcelable(
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    243
                ), e
            )
            // This reads the fragment's lateinit pageId, which throws if initData2 has not set it
            // yet.
            putString(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 206), fragment.pageId)
        }
        val arouter = ARouter.getInstance()
        val postcard = arouter.build(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 38))
        postcard.withBundle(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 239), bundle)
        // The bundle is attached before navigation() runs, so the target screen receives it.
        postcard.navigation()
    }
}
