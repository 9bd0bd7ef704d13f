/*
 * Represents one batch of events. The first fill builds a header of app, device and network fields
 * plus an empty events array. Every fill then appends one event and updates eventsize. The sender
 * posts toString(), and each failure calls markRetry. toString writes those counters back into the
 * payload as retrytimes and subtimes before each resend.
 */
package app.report.kafka;

import app.core.common.utils.storage.SpHelper;
import app.core.common.config.manager.ConfigManager;
import app.core.common.config.device.DeviceModel;

import android.os.Build;
import android.text.TextUtils;

import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.MmChnlManager;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportEvent {
  public JSONObject payload;
  public int retryCount = 0;
  public long lastTryTime = 0;
  public long firstTryTime = 0;

  /**
   * The header is built only while payload is null, so its timestamp, identifiers and network
   * fields reflect the first event. A JSONException in the header skips the remaining puts, and if
   * events was not yet added, the append below fails as well.
   */
  public void fill(Map<String, Object> event) {
    if (payload == null) {
      payload = new JSONObject();
      try {
        long currTime = System.currentTimeMillis();
        payload.put("idfa","");
        payload.put("oaid", Utils.get_oaid());
        payload.put("uuid", Utils.get_uuid());
        payload.put("android_id", Utils.get_androidid());

        // With the config disabled, the identifier keys are still written but empty, so the
        // payload has the same keys either way.
        if (ConfigManager.getInstance().enabled) {
          payload.put("lsn", Utils.get_c_lsn());
          payload.put("imei",  Utils.get_imei());

          String lsnNew = Utils.get_dnid();
          payload.put("lsn_new", lsnNew);
          if (!TextUtils.isEmpty(lsnNew)) {
            payload.put("lsn_model", DeviceModel.getInstance().getModel());
          }
        } else {
          payload.put("lsn","");
          payload.put("imei","");
          payload.put("lsn_new", "");
          payload.put("lsn_model","");
        }

        if(!TextUtils.isEmpty(MmChnlManager.getValueForKey("sid"))) {
          payload.put("userTag", MmChnlManager.getValueForKey("sid"));
        }else {
          payload.put("userTag", "");
        }

        // isNewUser is 1 within 24 hours of sdk_kafka_launch_time. For example, with a stored time
        // of 10:00, a first event at 09:00 the next day gives 1 and one at 10:00 gives 0. With no
        // stored time, the default 0 makes the gap huge, giving 0.
        if (currTime - SpHelper.getLong("sdk_kafka_launch_time",0L) >= 1000L * 3600 * 24) {
          payload.put("isNewUser", "0");
        } else {
          payload.put("isNewUser", "1");
        }


        payload.put("appid", Utils.get_appid());
        payload.put("channel",Utils.getChannel());
        payload.put("sub_channel", Utils.getSubChannel());
        payload.put("pid", Utils.get_prjid());
        payload.put("ver", Utils.get_app_ver());
        payload.put("os", "Android");
        payload.put("os_version", Build.VERSION.RELEASE);
        payload.put("brand", Build.BRAND);
        payload.put("model", Build.MODEL);

        payload.put("city", "");
        payload.put("country", "");
        payload.put("ip", "");
        // Network fields are copied from the reporter when the header is built, so later changes
        // there don't reach this batch.
        payload.put("wifissid", KafkaReporter.getShared().wifiSsid);
        payload.put("carrier", KafkaReporter.getShared().carrier);
        payload.put("mac", KafkaReporter.getShared().mac);
        payload.put("pn", Utils.get_package_name());
        payload.put("buy_id", Utils.getNormalBuyID());
        payload.put("buy_act", Utils.getNormalBuyAct());
        payload.put("is_wifi", KafkaReporter.getShared().isWifi);
        payload.put("timestamp", currTime);
        payload.put("retrytimes", "" + retryCount);
        payload.put("events", new JSONArray());
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    try {
      // The map's entries are copied into a JSON object now, and events keep their call order in
      // the array.
      payload.getJSONArray("events").put(new JSONObject(event));
      payload.put("eventsize", "" + payload.getJSONArray("events").length());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns 0 both for a batch never filled and when the events array can't be read.
   */
  public int eventCount() {
    try {
      if (payload != null) {
        return payload.getJSONArray("events").length();
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
    return 0;
  }

  /**
   * firstTryTime is set only on the first mark, so subtimes counts from the first failure rather
   * than from each retry.
   */
  public void markRetry() {
    lastTryTime = System.currentTimeMillis();
    if (firstTryTime == 0) {
      firstTryTime = lastTryTime;
    }
    retryCount++;
  }

  /**
   * For a retried batch, fresh retrytimes and subtimes are written into the payload before it is
   * serialized.
   */
  @Override public String toString() {
    if (payload == null) {
      return "";
    }

    if (retryCount > 0) {
      try {
        payload.put("retrytimes", "" + retryCount);
        // Elapsed milliseconds become whole seconds, clamped to 0 through 960 (16 minutes). For
        // example, 90,500 ms since the first failure gives 90.
        int ts = (int) (System.currentTimeMillis() - firstTryTime) / 1000;
        if (ts > 16 * 60) {
          ts = 16 * 60;
        } else if (ts < 0) {
          ts = 0;
        }
        payload.put("subtimes", "" + ts);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }

    return payload.toString();
  }
}
