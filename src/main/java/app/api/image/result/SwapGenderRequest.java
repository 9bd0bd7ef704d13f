package app.api.image.result;

import com.app.main.api.base.ApiRequestBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.HashMap;

/** The gender-swap request: the faces' genders, the image and the answer's image type (the form of {@link AgeDetectResult}). */
public class SwapGenderRequest extends ApiRequestBase {

    @Expose
    @SerializedName("GenderInfos")
    private ImageSource[] images;

    @Expose
    @SerializedName("Image")
    private String imagePath;

    @Expose
    @SerializedName("RspImgType")
    private String taskType;

    public void setImages(ImageSource[] images) {
        this.images = images;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    @Override
    public void addSignedParams(HashMap<String, String> map, String paramKey) {
        putArray(map, paramKey + "GenderInfos.", images);
        putParam(map, paramKey + "Image", imagePath);
        putParam(map, paramKey + "RspImgType", taskType);
    }
}
