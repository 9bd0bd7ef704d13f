/*
 * Builds a JSON object of app and device identifiers and sends it URL-encoded as the value query
 * parameter. On a 200 answer with a non-empty body, it parses the body. If the body holds a
 * non-empty names array, that array replaces the words in the shared BlackList, and its JSON text
 * is saved to preferences.
 */
package app.report.kafka;

import app.core.common.utils.http.HttpHelper;
import app.core.common.utils.http.HttpResponse;
import app.core.common.utils.storage.SpHelper;
import app.support.common.util.helper.coroutine.CoroutineUtils;

import android.text.TextUtils;
import android.util.Log;

import com.vimedia.core.kinetic.common.param.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlackListFetcher implements Runnable {
    public final BlackList blackList;

    public BlackListFetcher(BlackList list) {
        blackList = list;
    }

    @Override public void run() {
        Log.i("tj-kafka", "EventBlack ");
        HttpHelper httpHelper = new HttpHelper();

        //组装参数
        JSONObject jsonObject = new JSONObject();
        // A failure while adding any field is only logged. The request still goes out with the
        // fields added before the failure.
        try {
            jsonObject.put("appid", Utils.get_appid());
            jsonObject.put("pid", Utils.get_prjid());
            jsonObject.put("cha_id", Utils.getChannel());
            jsonObject.put("Imei", Utils.get_imei());
            jsonObject.put("oaid", Utils.get_oaid());
            jsonObject.put("lsn", Utils.get_c_lsn());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        String url = "https://cfg.sdkvendor.example/getBlackSdkEvent?value=" +
                CoroutineUtils.encode(jsonObject.toString());
        HttpResponse response = httpHelper.get(url);

        // A non-200 code or an empty body leaves the current words untouched.
        if (response.code == 200 && !TextUtils.isEmpty(response.body)) {
            try {
                JSONObject object = new JSONObject(response.body);
                if (object.has("names")) {
                    JSONArray names = object.getJSONArray("names");
                    // Only a non-empty array clears and refills the list, so an empty names array
                    // keeps the previous words.
                    if (names != null && names.length() > 0) {
                        blackList.words.clear();
                        for (int i = 0; i < names.length(); ++i) {
                            blackList.words.add(names.getString(i));
                        }
                        // The array text is saved under sdk_kafka_black only after the in-memory
                        // list has been refilled.
                        SpHelper.putString("sdk_kafka_black", names.toString());
                    }
                }
            } catch (JSONException jsonException) {
                // A body that is not valid JSON fails before clear(), so the old words stay.
                jsonException.printStackTrace();
            }
        }
    }
}
