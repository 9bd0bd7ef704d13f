package app.core.common.utils.http;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Blocking HTTP requests of the report SDK. */
public class HttpHelper {
    private static final OkHttpClient client = new OkHttpClient();

    public HttpResponse get(String url) {
        HttpResponse result = new HttpResponse();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            result.code = response.code();
            result.body = response.body() != null ? response.body().string() : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
