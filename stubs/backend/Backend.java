/*
 * Stands in for the app's own backend (its Retrofit services), which cannot be had: a small HTTP server on
 * 127.0.0.1 and a free port, answering the endpoints that the code's service interfaces declare
 * (app.analytics.report.ConfigService, app.ad.ui.TabApiService, app.ui.imagecard.model.ImageApi, the hot search
 * words of app.search.keys.hot.HotSearchClient, and the plain
 * file downloads of app.network.download.DownloadService / app.network.client.ApiService), in the shapes that the
 * code's models parse, from the data file beside it (backend.json). start() sets the system property
 * "app.backend" to its base address, which the app reads where it builds a backend address.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Backend {
  /** The system property that points the app at a backend; set by [start] unless already given. */
  public static final String PROPERTY = "app.backend";
  /** The data file: -Dapp.backend.data, else stubs/backend/backend.json of the project. */
  public static final String DATA_PROPERTY = "app.backend.data";

  private static Backend running;

  private final HttpServer server;
  /** What it answers from: its data file's, or a test's own (see [start(String)]). */
  private volatile JsonObject data;
  private final JsonObject fileData;
  /** Each request's path and query, in order of arrival. */
  public final List<String> requests = new CopyOnWriteArrayList<>();
  /** How often each download key was served. */
  public final Map<String, Integer> downloads = new ConcurrentHashMap<>();

  private Backend(JsonObject data) throws IOException {
    this.data = fileData = data;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts the stand-in once with its data file; sets -Dapp.backend to it where it is not set. */
  public static synchronized Backend start() {
    if (running == null) {
      File file = new File(System.getProperty(DATA_PROPERTY, "stubs/backend/backend.json"));
      try {
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
            .getAsJsonObject();
        running = new Backend(json);
      } catch (IOException e) {
        throw new IllegalStateException("backend stand-in: cannot start with " + file + ": " + e, e);
      }
      System.out.println("Backend: stand-in at " + running.baseUrl() + " with " + file);
    }
    if (System.getProperty(PROPERTY, "").isEmpty()) System.setProperty(PROPERTY, running.baseUrl());
    return running;
  }

  /**
   * Has the stand-in answer from the given data (a test's own) until [restore]; its address stays, as the app's
   * services keep the address of their first request.
   */
  public static synchronized Backend start(String json) {
    Backend backend = start();
    backend.data = JsonParser.parseString(json).getAsJsonObject();
    return backend;
  }

  /** Has the stand-in answer from its data file again. */
  public static synchronized void restore() {
    if (running != null) running.data = running.fileData;
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  private void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getRawPath();
    String rawQuery = exchange.getRequestURI().getRawQuery();
    requests.add(path + (rawQuery == null ? "" : "?" + rawQuery));
    Map<String, String> query = parse(rawQuery);
    try {
      if (path.startsWith("/files/")) {
        serveFile(exchange, path.substring("/files/".length()), query.get("key"));
        return;
      }
      if (path.equals("/") && "POST".equals(exchange.getRequestMethod())) {
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        send(exchange, 200, "application/json", new Gson().toJson(cloudAnswer(form)).getBytes(StandardCharsets.UTF_8));
        return;
      }
      if (path.startsWith("/results/")) {
        byte[] image = results.get(path.substring("/results/".length()));
        if (image == null) send(exchange, 404, "text/plain", new byte[0]);
        else send(exchange, 200, "image/png", image);
        return;
      }
      if (path.equals("/")) {
        // the bare address: 200 with the server's Date header, which network-time clients read
        send(exchange, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
        return;
      }
      JsonObject answer;
      switch (path) {
        case "/appCfg/v31": answer = config(query); break;
        case "/atActive/V1": answer = active(query); break;
        case "/msgApi/v4": answer = messages(query); break;
        case "/qihooApi/v4": answer = resultBase(list("qihoo", null)); break;
        case "/wallCfg/v1": answer = apiResult(list("walls", null)); break;
        case "/imgCfg/v1": answer = apiResult(list("images", null)); break;
        case "/mobile_v2/buzz/hotspot": answer = hotWords(); break;
        default: send(exchange, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8)); return;
      }
      send(exchange, 200, "application/json", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    } catch (RuntimeException e) {
      send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    }
  }

  /**
   * The app's config bundle for the app and channel that the request names: the first entry of "configs" whose
   * "appid" and "channel" are both among the request's values ("*" matches any); the values are the query's, and
   * those of the signed "value" parameter (base64url of "k=v&k=v..."), whose key names the app hides.
   */
  private JsonObject config(Map<String, String> query) {
    List<String> values = requestValues(query);
    for (JsonElement e : array("configs")) {
      JsonObject entry = e.getAsJsonObject();
      if (matches(entry, "appid", values) && matches(entry, "channel", values)) {
        return response(200, "ok", entry.get("config"));
      }
    }
    return response(404, "no config for this app and channel", null);
  }

  /** The activation record for the device that the request names: the first value of "value" as its id, with a time. */
  private JsonObject active(Map<String, String> query) {
    List<String> values = requestValues(query);
    if (values.isEmpty()) return response(400, "no value", null);
    JsonObject event = new JsonObject();
    event.addProperty("id", values.get(0));
    event.addProperty("time", System.currentTimeMillis());
    return response(200, "ok", event);
  }

  /** msgApi/v4: vgtype=getTab gives the tabs for the app and channel (appid, cha), getMsg the items of a category (ctype). */
  private JsonObject messages(Map<String, String> query) {
    String type = query.getOrDefault("vgtype", "");
    if (type.equals("getTab")) {
      List<String> values = new ArrayList<>(query.values());
      for (JsonElement e : array("tabs")) {
        JsonObject entry = e.getAsJsonObject();
        if (matches(entry, "appid", values) && matches(entry, "channel", values)) return resultBase(entry.get("tabs"));
      }
      return resultBase(new JsonArray());
    }
    if (type.equals("getMsg")) return resultBase(list("messages", query.getOrDefault("ctype", "")));
    JsonObject error = new JsonObject();
    error.addProperty("errno", 1);
    return error;
  }

  /** A file of "files", once per download key a count; 404 for an unknown name. */
  private void serveFile(HttpExchange exchange, String name, String key) throws IOException {
    JsonObject files = data.has("files") ? data.getAsJsonObject("files") : new JsonObject();
    if (!files.has(name)) {
      send(exchange, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
      return;
    }
    downloads.merge(key == null ? name : key, 1, Integer::sum);
    send(exchange, 200, "application/octet-stream", files.get(name).getAsString().getBytes(StandardCharsets.UTF_8));
  }

  private static boolean matches(JsonObject entry, String field, List<String> values) {
    String wanted = entry.has(field) ? entry.get(field).getAsString() : "*";
    return wanted.equals("*") || values.contains(wanted);
  }

  /** The query's values, then the values of each base64url-encoded "k=v&..." among them. */
  private static List<String> requestValues(Map<String, String> query) {
    List<String> values = new ArrayList<>(query.values());
    for (String v : query.values()) {
      try {
        String decoded = new String(Base64.getUrlDecoder().decode(v), StandardCharsets.UTF_8);
        if (decoded.contains("=")) values.addAll(parse(decoded).values());
      } catch (IllegalArgumentException notBase64) {
        // a plain value
      }
    }
    return values;
  }

  private JsonArray array(String name) {
    return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
  }

  /** The face-effect and cut-out results, by name, served under results/NAME. */
  private final Map<String, byte[]> results = new ConcurrentHashMap<>();

  /**
   * The cloud image API's answer (app.nav.core.BaseRoute posts a form; its action and parameter names are hidden
   * strings, so the stand-in does not read them): the first posted value that is a base64 image, mirrored left to
   * right, as base64 PNG ("ResultImage") and as results/N ("ResultUrl"), and the person's mask by the image's own
   * background colour as results/N-mask ("ResultMaskUrl"), under "Response"; a post with no image
   * answers the API's error shape.
   */
  private JsonObject cloudAnswer(Map<String, String> form) throws IOException {
    JsonObject body = new JsonObject();
    body.addProperty("RequestId", String.valueOf(results.size() + 1));
    for (String value : form.values()) {
      java.awt.image.BufferedImage in;
      try {
        in = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(Base64.getMimeDecoder().decode(value)));
      } catch (IllegalArgumentException notBase64) {
        continue;
      }
      if (in == null) continue;
      java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(in.getWidth(), in.getHeight(), java.awt.image.BufferedImage.TYPE_INT_ARGB);
      for (int y = 0; y < in.getHeight(); y++)
        for (int x = 0; x < in.getWidth(); x++) out.setRGB(in.getWidth() - 1 - x, y, in.getRGB(x, y));
      java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
      javax.imageio.ImageIO.write(out, "png", png);
      String name = results.size() + 1 + ".png";
      results.put(name, png.toByteArray());
      body.addProperty("ResultImage", Base64.getEncoder().encodeToString(png.toByteArray()));
      body.addProperty("ResultUrl", baseUrl() + "results/" + name);
      // The person's mask for the cut-out: white where a pixel differs from the image's own background colour
      // (its top-left pixel), black where it matches.
      int background = in.getRGB(0, 0);
      java.awt.image.BufferedImage mask = new java.awt.image.BufferedImage(in.getWidth(), in.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
      for (int y = 0; y < in.getHeight(); y++)
        for (int x = 0; x < in.getWidth(); x++) mask.setRGB(x, y, in.getRGB(x, y) == background ? 0x000000 : 0xFFFFFF);
      java.io.ByteArrayOutputStream maskPng = new java.io.ByteArrayOutputStream();
      javax.imageio.ImageIO.write(mask, "png", maskPng);
      String maskName = name.replace(".png", "-mask.png");
      results.put(maskName, maskPng.toByteArray());
      body.addProperty("ResultMaskUrl", baseUrl() + "results/" + maskName);
      JsonObject answer = new JsonObject();
      answer.add("Response", body);
      return answer;
    }
    JsonObject error = new JsonObject();
    error.addProperty("Code", "InvalidParameterValue.ImageEmpty");
    error.addProperty("Message", "no image in the request");
    body.add("Error", error);
    JsonObject answer = new JsonObject();
    answer.add("Response", body);
    return answer;
  }

  /** The data file's list under name (under its key when the list is grouped by key). */
  private JsonElement list(String name, String key) {
    if (!data.has(name)) return new JsonArray();
    JsonElement e = data.get(name);
    if (key != null && e.isJsonObject()) return e.getAsJsonObject().has(key) ? e.getAsJsonObject().get(key) : new JsonArray();
    return e;
  }

  /** The shape of app.analytics.report's ApiResponse: code, status, data. */
  private static JsonObject response(int code, String status, JsonElement body) {
    JsonObject o = new JsonObject();
    o.addProperty("code", code);
    o.addProperty("status", status);
    if (body != null) o.add("data", body);
    return o;
  }

  /** The shape of app.ad.ui.ResultBase: errno 0 and data. */
  private static JsonObject resultBase(JsonElement body) {
    JsonObject o = new JsonObject();
    o.addProperty("errno", 0);
    o.add("data", body);
    return o;
  }

  /** The shape of app.search.keys.hot.HotSearchClient's HotSearchResponse: data.topwords of the data file's "hotwords". */
  private JsonObject hotWords() {
    JsonObject words = new JsonObject();
    words.add("topwords", list("hotwords", null));
    JsonObject o = new JsonObject();
    o.add("data", words);
    return o;
  }

  /** The shape of app.ui.imagecard.model.ApiResult over WallList/ImageList: code, message, data.imgArr. */
  private static JsonObject apiResult(JsonElement items) {
    JsonObject list = new JsonObject();
    list.add("imgArr", items);
    JsonObject o = new JsonObject();
    o.addProperty("code", 200);
    o.addProperty("message", "ok");
    o.add("data", list);
    return o;
  }

  private static Map<String, String> parse(String query) {
    Map<String, String> map = new LinkedHashMap<>();
    if (query == null || query.isEmpty()) return map;
    for (String pair : query.split("&")) {
      int eq = pair.indexOf('=');
      String k = eq < 0 ? pair : pair.substring(0, eq);
      String v = eq < 0 ? "" : pair.substring(eq + 1);
      map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
    }
    return map;
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
