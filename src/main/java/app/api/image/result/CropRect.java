/*
 * Describes a rectangle by its X and Y origin and its width and height, read from JSON by Gson,
 * and writes these four Long values into a signing parameter map. There are no setters, so the
 * values come only from deserialization.
 */
package app.api.image.result;

import com.app.main.api.base.ApiRequestBase;
import app.text.TextHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

public class CropRect extends ApiRequestBase {

    @Expose
    @SerializedName("Height")
    private Long height;

    @Expose
    @SerializedName("Width")
    private Long width;

    @Expose
    @SerializedName("X")
    private Long xCoord;

    @Expose
    @SerializedName("Y")
    private Long yCoord;

    // Writes each field into the map under its prefixed parameter key.
    @Override
    public void addSignedParams(HashMap<String, String> map, String paramKey) {
        // The map is a HashMap, so writing X, Y, width and height in this order does not affect
        // the map's iteration order.
        StringBuilder builder = TextHelper.newBuilder(paramKey);
        putParam(map, TextHelper.appendDecodedOnly(new byte[]{}, 0x8C, builder), xCoord);
        builder = new StringBuilder().append(paramKey);
        putParam(map, TextHelper.appendDecodedOnly(new byte[]{}, 0x70, builder), yCoord);
        builder = new StringBuilder().append(paramKey);
        putParam(map, TextHelper.appendDecoded(new byte[]{}, 0xF7, builder), width);
        builder = new StringBuilder().append(paramKey);
        putParam(map, TextHelper.appendDecodedOnly(new byte[]{}, 0xE9, builder), height);
    }
}
