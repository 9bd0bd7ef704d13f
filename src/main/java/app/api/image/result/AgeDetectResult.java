/*
 * Holds an age-detection payload that Gson maps from the JSON names in its annotations, and
 * flattens it into a string map for signing. Callers fill the image and response type through
 * setters, then addSignedParams writes all four fields under paramKey plus a TextHelper-built
 * suffix.
 */
package app.api.image.result;

import com.app.main.api.base.ApiRequestBase;
import app.text.TextHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

public class AgeDetectResult extends ApiRequestBase {

    /**
     * Passed whole to putArray rather than putParam, since it is an array of AgeInfo.
     */
    @Expose
    @SerializedName("AgeInfos")
    private AgeInfo[] ageInfos;

    @Expose
    @SerializedName("Image")
    private String image;

    /**
     * Has no setter, so the shown code only fills it through Gson deserialization.
     */
    @Expose
    @SerializedName("Url")
    private String url;

    @Expose
    @SerializedName("RspImgType")
    private String rspImgType;


    public void setAgeInfos(AgeInfo[] ageInfos) {
        this.ageInfos = ageInfos;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRspImgType(String rspImgType) {
        this.rspImgType = rspImgType;
    }

    // Writes each field into the map under its prefixed parameter key.
    @Override
    public void addSignedParams(HashMap<String, String> map, String paramKey) {
        // Each later key starts from a fresh StringBuilder seeded with paramKey, so every key is
        // built from paramKey alone and not from the previous key.
        StringBuilder builder = TextHelper.newBuilder(paramKey);
        putArray(map, TextHelper.appendDecoded(new byte[]{}, 0x1C, builder), ageInfos);
        builder = new StringBuilder().append(paramKey);
        putParam(map, TextHelper.appendDecodedOnly(new byte[]{}, 0xB2, builder), image);
        builder = new StringBuilder().append(paramKey);
        putParam(map, TextHelper.appendDecoded(new byte[]{}, 0x11, builder), url);
        builder = new StringBuilder().append(paramKey);
        putParam(map, TextHelper.appendDecodedOnly(new byte[]{}, 0x18, builder), rspImgType);
    }
}
