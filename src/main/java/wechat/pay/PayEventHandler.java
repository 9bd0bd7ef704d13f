/*
 * Reacts to WeChat SDK responses. Only responses whose type is 5 are logged, and for them a
 * PaySingleton is created on first use. Other types and all requests are ignored.
 */
package wechat.pay;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Objects;

import app.text.TextHelper;

public class PayEventHandler implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        int type = baseResp.getType();
        if (type == 5) {
            TextHelper.logInfoBuilder(TextHelper.newBuilder("")
                    .append(baseResp.errCode).append(":")
                    , baseResp.errStr, "WeChatPayEventHandler");

            // The first matching response creates the instance, and later ones reuse it.
            if (PaySingleton.instance == null) {
                PaySingleton.instance = new PaySingleton();
            }
            Objects.requireNonNull(PaySingleton.instance);
        }
    }
}
