package sdk.wechat.common.base.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A plain HTTP GET client: {@link #fetch} answers the body, or a null body when the request fails. */
public class HttpClient {

    public static class Response {
        public int code;
        public String body;
    }

    public Response fetch(String url) {
        Response response = new Response();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            response.code = connection.getResponseCode();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                response.body = out.toString("UTF-8");
            }
        } catch (Exception e) {
            response.body = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }
}
