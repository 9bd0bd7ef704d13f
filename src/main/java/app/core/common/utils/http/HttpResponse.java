package app.core.common.utils.http;

/** Status code and body text of one request; code 0 when it failed before an answer. */
public class HttpResponse {
    public int code;
    public String body;
}
