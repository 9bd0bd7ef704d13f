package sdk.content.core.internal.feed.net;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A form POST to the content server: {@link #url}, headers and {@link #params}; {@link #enqueue} sends it on
 * OkHttp's threads and hands the answer's body, or the failure, to the callback.
 */
public class HttpRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public String url;
    public Map<String, String> params = new HashMap<>();
    private final Map<String, String> headers = new HashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    /** Sends the request (as {@link #enqueue} does). */
    public void execute(Callback callback) {
        enqueue(callback);
    }

    public void enqueue(final Callback callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        Request.Builder request = new Request.Builder().url(url).post(form.build());
        for (Map.Entry<String, String> e : headers.entrySet()) {
            request.addHeader(e.getKey(), e.getValue());
        }
        CLIENT.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(-1, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : null;
                if (response.isSuccessful() && body != null && !body.isEmpty()) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(body == null || body.isEmpty() ? -3 : 999, null);
                }
                response.close();
            }
        });
    }

    /** The answer of a request: its body, or an error code (as GroupApiHelper.getErrorMessage names them). */
    public interface Callback {
        void onSuccess(String body);

        void onFailure(int code, Throwable cause);
    }
}
