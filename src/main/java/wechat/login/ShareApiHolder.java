/*
 * Holds one IWXAPI reference in a public, mutable field; nothing here sets it.
 */
package wechat.login;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ShareApiHolder {
    public IWXAPI api;
}
