package app.popup.flow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * The arguments of a pop-up ad flow, handed to its pages in their bundle (PlaqueFragmentFactory → AdPFragment) and
 * kept by the flow's controllers: the ad names of its four steps, where the flow came from, its flow key and the
 * flow path's event parameters ({@link #buildParams}).
 */
public class PopupFlowArgs implements Parcelable {
    public final int priority;
    public final boolean enabled;
    private String stepAd1;
    private String stepAd2;
    private String stepAd3;
    private String stepAd4;
    private String from = "";
    private String flowKey = "";
    private Map<String, String> extras = new HashMap<>();
    private boolean sticky;
    private int delaySeconds;
    private int sceneName;
    private boolean secondAdEnabled;
    private boolean closeEnabled = true;

    public PopupFlowArgs(int priority, boolean enabled) {
        this.priority = priority;
        this.enabled = enabled;
    }

    protected PopupFlowArgs(Parcel in) {
        priority = in.readInt();
        enabled = in.readInt() != 0;
        stepAd1 = in.readString();
        stepAd2 = in.readString();
        stepAd3 = in.readString();
        stepAd4 = in.readString();
        from = in.readString();
        flowKey = in.readString();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            extras.put(in.readString(), in.readString());
        }
        sticky = in.readInt() != 0;
        delaySeconds = in.readInt();
        sceneName = in.readInt();
        secondAdEnabled = in.readInt() != 0;
        closeEnabled = in.readInt() != 0;
    }

    public String getStepAd1() { return stepAd1; }
    public void setStepAd1(String name) { stepAd1 = name; }
    public String getStepAd2() { return stepAd2; }
    public void setStepAd2(String name) { stepAd2 = name; }
    public String getStepAd3() { return stepAd3; }
    public void setStepAd3(String name) { stepAd3 = name; }
    public String getStepAd4() { return stepAd4; }
    public void setStepAd4(String name) { stepAd4 = name; }

    /** The ad of step 1 (the plaque page's name for {@link #getStepAd1}); likewise the second to fourth. */
    public String getFirstAdId() { return stepAd1; }
    public String getSecondAdId() { return stepAd2; }
    public String getThirdAdId() { return stepAd3; }
    public String getFourthAdId() { return stepAd4; }

    public String getFrom() { return from; }
    public void setFrom(String from) { this.from = from; }

    public String getFlowKey() { return flowKey; }
    public void setFlowKey(String flowKey) { this.flowKey = flowKey; }
    public void updateFlowKey(String flowKey) { this.flowKey = flowKey; }

    public Map<String, String> getExtras() { return extras; }
    public void setExtras(Map<String, String> extras) { this.extras = new HashMap<>(extras); }

    public boolean getSticky() { return sticky; }
    public void setSticky(boolean sticky) { this.sticky = sticky; }

    /** How long a pop-up's preview page stays before it answers on its own. */
    public int getDelaySeconds() { return delaySeconds; }
    public void setDelaySeconds(int seconds) { delaySeconds = seconds; }

    /**
     * The pop-up scene page's names (PopupScenesFragment): the scene it shows (the registry's scene id), its four
     * ads by step (step 1 the native ad before the scene, 2 the interstitial, 3 the banner, 4 the second
     * interstitial), where the flow came from ({@link #getFrom}), whether the interstitial is offered again when the
     * page is left, and whether its close buttons show.
     */
    public int getSceneName() { return sceneName; }
    public void setSceneName(int sceneId) { sceneName = sceneId; }
    public String getNativeAdName() { return stepAd1; }
    public String getInterAdName() { return stepAd2; }
    public String getBannerAdName() { return stepAd3; }
    public String getSecondInterAdName() { return stepAd4; }
    public String getSource() { return from; }
    public void setSource(String source) { from = source; }
    public boolean getSecondAdEnabled() { return secondAdEnabled; }
    public void setSecondAdEnabled(boolean enabled) { secondAdEnabled = enabled; }
    public boolean getCloseEnabled() { return closeEnabled; }
    public void setCloseEnabled(boolean enabled) { closeEnabled = enabled; }

    /** The extra an ad slot of this flow carries: keyed by where the flow came from, valued by its flow key. */
    public String getExtraKey() { return from; }
    public String getExtraValue() { return flowKey; }

    /** The flow's event parameters: those of its flow path. */
    public Map<String, String> buildParams() {
        return new HashMap<>(extras);
    }

    /** The result page's name of {@link #buildParams}. */
    public Map<String, String> getParams() {
        return buildParams();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(priority);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeString(stepAd1);
        dest.writeString(stepAd2);
        dest.writeString(stepAd3);
        dest.writeString(stepAd4);
        dest.writeString(from);
        dest.writeString(flowKey);
        dest.writeInt(extras.size());
        for (Map.Entry<String, String> e : extras.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
        dest.writeInt(sticky ? 1 : 0);
        dest.writeInt(delaySeconds);
        dest.writeInt(sceneName);
        dest.writeInt(secondAdEnabled ? 1 : 0);
        dest.writeInt(closeEnabled ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PopupFlowArgs> CREATOR = new Creator<PopupFlowArgs>() {
        @Override
        public PopupFlowArgs createFromParcel(Parcel in) {
            return new PopupFlowArgs(in);
        }

        @Override
        public PopupFlowArgs[] newArray(int size) {
            return new PopupFlowArgs[size];
        }
    };
}
