/*
 * Adapts StatusCallback to render a NativeData ad: the first argument is the card container, the
 * second is the image list, and both go to nativeData.ooO0oo0O.
 */
package ad.nativerender;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.cache.model.StatusCallback;

/**
 * 原生广告渲染器
 * <p>实现StatusCallback接口，处理广告渲染逻辑
 */
public final class NativeAdRenderer implements StatusCallback {
    public final NativeData nativeData;
    public NativeAdRenderer(NativeData nativeData) {
        this.nativeData = nativeData;
    }
    @Override
    public void invoke(Object cardContainer, Object images) {
        // 读取 AdWebListener 的静态状态，值未使用
        int state = AdWebListener.state;
        // The casts throw ClassCastException unless the caller passes a ViewGroup and a List; -1
        // for both sizes is MATCH_PARENT, so the ad fills the container.
        nativeData.ooO0oo0O(
                (ViewGroup) cardContainer,
                (List) images,
                new FrameLayout.LayoutParams(-1, -1)
        );
    }
}
