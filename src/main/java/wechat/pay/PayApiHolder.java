/*
 * Holds one IWXAPI reference in a public, mutable field.
 */
package wechat.pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class PayApiHolder {
    public IWXAPI api;
}
