/*
 * Checked exception that carries a request id and an error code alongside the message; the shorter
 * constructors chain down to the three-argument one, and toString joins decoded labels with the
 * code, message and request id.
 */
package com.mc.cpyr.txapi.common.exception;

import app.codec.base64.Base64Decoder;
import app.codec.StringDecoder;

public class TencentCloudSDKException extends Exception{
    private static final long serialVersionUID = 1L;
    private String requestId;
    private String errorCode;

    public TencentCloudSDKException(String message) {
        // The omitted request id and error code both default to an empty string, so the getters
        // return "" rather than null for these constructors.
        this(message,"");
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String toString() {
        return StringDecoder.decode(new byte[]{}, 184) + this.getErrorCode() + Base64Decoder.decodeBase64WithKey(new byte[]{}, 21) + this.getMessage() + StringDecoder.decode(new byte[]{}, 92) + this.getRequestId();
    }

    public TencentCloudSDKException(String message, String requestId) {
       this(message,requestId,"");
    }

    public TencentCloudSDKException(String message, String requestId, String errorCode) {
        super(message);
        this.requestId = requestId;
        this.errorCode = errorCode;
    }
}
