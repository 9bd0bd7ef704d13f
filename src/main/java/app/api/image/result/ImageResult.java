/*
 * Holds a processing response with a request id, a result image string and a result URL, read from
 * JSON by Gson. Callers read the result through the two getters, and addSignedParams writes all
 * three fields back into a parameter map.
 */
package app.api.image.result;

import com.app.main.api.base.ApiRequestBase;
import app.text.TextHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

public class ImageResult extends ApiRequestBase {

    /**
     * No getter exposes this value; the shown code reads it only in addSignedParams.
     */
    @Expose
    @SerializedName("RequestId")
    private String requestId;

    @Expose
    @SerializedName("ResultImage")
    private String resultImage;

    @Expose
    @SerializedName("ResultUrl")
    private String resultUrl;


    public String getResultImage() {
        return resultImage;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    // Writes each field into the map under its prefixed parameter key.
    @Override
    public void addSignedParams(HashMap<String, String> map, String paramKey) {
        // Each key is paramKey followed by a TextHelper-built suffix.
        StringBuilder builder = TextHelper.newBuilder(paramKey);
        putParam(map, TextHelper.appendDecodedOnly(new byte[]{}, 0x7C, builder), resultImage);
        builder = new StringBuilder().append(paramKey);
        putParam(map, TextHelper.appendDecoded(new byte[]{}, 0x5C, builder), resultUrl);
        builder = new StringBuilder().append(paramKey);
        putParam(map, TextHelper.appendDecodedOnly(new byte[]{}, 0xD7, builder), requestId);
    }
}
