package app.api.image.result;

import com.app.main.api.base.ApiRequestBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

/** One face's target gender in a gender-swap request (the form of {@link AgeInfo}). */
public class ImageSource extends ApiRequestBase {

    @Expose
    @SerializedName("Gender")
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void addSignedParams(HashMap<String, String> map, String paramKey) {
        putParam(map, paramKey + "Gender", id);
    }
}
