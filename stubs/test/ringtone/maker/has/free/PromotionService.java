/*
 * Stand-in for the promotion service, which can't be reached from here. A small HTTP server on
 * 127.0.0.1, set as the JVM's HTTP proxy, so that the app's requests reach it whatever host their
 * URL names. Under /appmaster/api/v1/ it answers check_version_code with the version code the run
 * gives it, app_list with the apps the run gives it, and referal_downloads by counting the
 * referrals it got for the target app. It keeps the last
 * request of each name.
 */
package ringtone.maker.has.free;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

public class PromotionService {
  private final HttpServer server;
  private final Map<String, Integer> referrals = new HashMap<>();
  /** The newest version code that check_version_code reports. */
  public volatile int versionCode = 1;
  /** While set, every request is answered with an error. */
  public volatile boolean failing;
  /** For each of banner_ads, trending_ads and app_list: "name=package" of each app. */
  public final Map<String, String[]> apps = new LinkedHashMap<>();
  /** For each name asked for, the form fields of the last request. */
  public final Map<String, Map<String, String>> requests = new ConcurrentHashMap<>();

  private PromotionService() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/appmaster/api/v1/", this::handle);
    server.start();
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
  }

  /** Starts a service with no apps, and points the JVM's HTTP proxy at it. */
  public static PromotionService start() throws IOException {
    return new PromotionService();
  }

  public void stop() {
    server.stop(0);
  }

  private synchronized void handle(HttpExchange exchange) throws IOException {
    String name = exchange.getRequestURI().getPath().replaceFirst(".*/", "");
    Map<String, String> form =
        readForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    String reply = failing ? null : answer(name, form);
    requests.put(name, form);
    byte[] body = (reply == null ? "error" : reply).getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(reply == null ? 500 : 200, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private String answer(String name, Map<String, String> form) {
    if (name.equals("check_version_code")) {
      return "{\"version_code\": " + versionCode + "}";
    } else if (name.equals("app_list")) {
      StringBuilder json = new StringBuilder("{");
      for (Map.Entry<String, String[]> list : apps.entrySet()) {
        json.append(json.length() > 1 ? "," : "").append('"').append(list.getKey()).append("\":[");
        for (int i = 0; i < list.getValue().length; i++) {
          String[] app = list.getValue()[i].split("=");
          json.append(i > 0 ? "," : "").append("{\"app_name\":\"").append(app[0])
              .append("\",\"package_name\":\"").append(app[1]).append("\"}");
        }
        json.append(']');
      }
      return json.append('}').toString();
    } else if (name.equals("referal_downloads")) {
      int count = referrals.merge(form.get("to_package_name"), 1, Integer::sum);
      return "{\"status\": true, \"downloads\": " + count + "}";
    }
    return null;
  }

  private static Map<String, String> readForm(String body) {
    Map<String, String> form = new HashMap<>();
    for (String field : body.split("&")) {
      String[] pair = field.split("=", 2);
      if (pair.length == 2) {
        form.put(pair[0], URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
      }
    }
    return form;
  }

  /**
   * Runs the main looper, where Volley hands its replies, until done holds or five seconds pass.
   */
  public static boolean await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return done.getAsBoolean();
  }
}
