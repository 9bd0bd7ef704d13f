/*
 * Shared reporter that batches event payloads and posts them over OkHttp. New events collect in
 * currentEvent, and flushCurrentEvent moves a non-empty batch into readyEvents. The ReportSender
 * thread, started by the constructor, posts those batches and moves failures into pendingEvents.
 * There checkAndReport resends them with a growing wait and drops them after too many tries. The
 * lists are copy-on-write, so the sender can iterate them while other threads add or remove
 * entries.
 */
package app.report.kafka;

import app.core.common.utils.base.BaseSingleton;
import app.core.common.config.manager.ConfigManager;

import android.text.TextUtils;
import android.util.Log;

import java.net.Proxy;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class KafkaReporter extends BaseSingleton {
    /**
     * Batches whose first post failed. Each leaves when a resend succeeds or once its retryCount
     * passes four.
     */
    public final CopyOnWriteArrayList<ReportEvent> pendingEvents = new CopyOnWriteArrayList<>();
    /**
     * Batches waiting for their first post. The sender removes each one after a single attempt,
     * whatever the result.
     */
    public final CopyOnWriteArrayList<ReportEvent> readyEvents = new CopyOnWriteArrayList<>();
    public ReportEvent currentEvent = new ReportEvent();

    public String wifiSsid = "";
    public String carrier = "";
    public String mac = "";
    public String isWifi = "0";
    /**
     * Starts at construction, so the first timed flush of currentEvent comes about a minute after
     * the reporter is created.
     */
    public long lastFlushTime = System.currentTimeMillis();
    public String bigDataUrl = "";
    /**
     * When true, the sender's next pass flushes currentEvent regardless of elapsed time and
     * resends every pending batch at once. The sender resets it after that pass.
     */
    public boolean forceReport = false;
    public OkHttpClient httpClient;

    public KafkaReporter() {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .proxy(Proxy.NO_PROXY)
                .build();
        // Creating the singleton also starts the never-ending sender thread.
        new ReportSender(this).start();
    }

    public static KafkaReporter getShared() {
        return (KafkaReporter) getInstance(KafkaReporter.class);
    }

    /**
     * Caches the bigData value from the device config on its first non-empty read. Until then, or
     * when the config is absent, the fixed default endpoint is returned and the lookup is tried
     * again on the next call.
     */
    public final String getReportUrl() {
        if (TextUtils.isEmpty(bigDataUrl) && ConfigManager.getInstance().deviceInfo != null) {
            if (!TextUtils.isEmpty(ConfigManager.getInstance().deviceInfo.getString("bigData", ""))) {
                bigDataUrl = ConfigManager.getInstance().deviceInfo.getString("bigData", "");
            }
        }
        if (TextUtils.isEmpty(bigDataUrl)) {
            return "https://d.sdkvendor.example/v2/postSdkData";
        }
        return bigDataUrl;
    }

    /**
     * Walks pendingEvents once and, for each batch, drops it, resends it or leaves it waiting. A
     * successful resend removes the batch through EventRemover.
     */
    public static void checkAndReport(KafkaReporter reporter, boolean force) {
        Log.i("tj-kafka", "checkAndReprot   ： fouce  =  " + force);
        for (final ReportEvent event : reporter.pendingEvents) {
            final int DO_NOTHING = 0;
            final int DO_RESEND_NOW = 1;
            final int DO_REMOVE = -1;
            int action = DO_NOTHING;
            // Without force, a batch reaches retryCount 5 after its first failed send plus four
            // resends, and is dropped on the next pass.
            if (event.retryCount > 4) {
                //如果已经超过了4次，就直接移除，放弃这个包
                action = DO_REMOVE;
            } else {
                // retryCount 1, 2, 3, 4 wait 1, 2, 4 and 8 minutes after lastTryTime. force
                // resends every batch that is not dropped at once, without counting a retry.
                int needWaitingMillis = 0;
                if (event.retryCount > 0) {
                    //如果次数大于0，表示已经重试过了，就要采用策略
                    //这里是 2^(发送次数-1) 分钟
                    needWaitingMillis = 60 * 1000 * (int) Math.pow(2, (double) event.retryCount - 1);
                }
                // The raw clock difference is compared, so after the clock is set backwards the
                // gap is negative and the batch waits until time catches up.
                if ((System.currentTimeMillis() - event.lastTryTime) >= needWaitingMillis) {
                    //超过发送等待时间了，就直接重试
                    action = DO_RESEND_NOW;
                }
            }
            if (action == DO_REMOVE) {
                // Removing while iterating is allowed because CopyOnWriteArrayList iterates over a
                // snapshot.
                reporter.pendingEvents.remove(event);
            }  else if (action == DO_RESEND_NOW || force) {
                // postData blocks until the request ends, so the resends of one pass go out one
                // after another on the caller's thread.
                reporter.postData(event.toString(), new EventRemover(reporter, event));
                if (!force) {
                    event.markRetry();
                }
            }
        }
    }

    /**
     * The callback fires before the two-second check, so it only learns success or failure. For
     * example, a 200 answered in 800 ms passes true to the callback and returns 2, while the same
     * answer after 3 s returns 1.
     */
    public final int postData(final String data, ReportCallback callback) {
        //记录开始时间
        long startTime = System.currentTimeMillis();
        //定义执行结果，0:失败，1：成功，2：成功且耗时不足2秒
        int result = 0;
        try {
            Log.d("tj-kafka", "report ");
            RequestBody body =
                    RequestBody.create(MediaType.parse("application/octet-stream"),
                            data.getBytes());
            Request request = new Request.Builder().url(getReportUrl()).post(body).build();

            Response response = httpClient.newCall(request).execute();
            final int code = response.code();
            // The body is read before the code is judged, and any exception here counts as a
            // failure.
            final String body1 = response.body().string();
            Log.d("tj-kafka", "reportKafka   data  ： " + data);
            Log.d("tj-kafka", "reportKafka   body  ： " + body1);
            result = code == 200 ? 1 : 0;
        } catch (Throwable t) {
            //打印异常
            t.printStackTrace();
        }

        if (callback != null) {
            callback.onResult(result == 1);
        }

        //如果发送成功且耗时小于2秒，返回2
        if (result == 1 && (System.currentTimeMillis() - startTime) < 2 * 1000) {
            result = 2;
        }
        return result;
    }

    /**
     * Always resets lastFlushTime, even when nothing is moved, so the next timed flush is a full
     * minute later. An empty currentEvent is kept rather than queued.
     */
    public final void flushCurrentEvent() {
        lastFlushTime = System.currentTimeMillis();
        if (currentEvent.eventCount() > 0) {
            readyEvents.add(currentEvent);
            currentEvent = new ReportEvent();
        }
    }

    public interface ReportCallback {
        void onResult(boolean success);
    }

}
