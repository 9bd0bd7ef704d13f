package app.api.image.result;

import com.app.main.api.base.ApiRequestBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

/** One face's target age in an age-change request. */
public class AgeInfo extends ApiRequestBase {

    @Expose
    @SerializedName("Age")
    private Long id;

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void addSignedParams(HashMap<String, String> map, String paramKey) {
        putParam(map, paramKey + "Age", id);
    }
}
