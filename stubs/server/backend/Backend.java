/*
 * Stand-in for the app's backend server (nothing serves it): the JDK's HttpServer answering the
 * app's form POSTs at /<action> with JSON computed from the data file beside it and the request.
 * Usage: Backend [port] [data file]; the defaults match the app's server_url.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Backend {

    public static final int PORT = 8642;
    public static final String DATA = "stubs/server/backend/data.json";
    private static final String[] MESSAGE_TYPES = {"system", "queue", "assay", "account", "registered"};

    /** The users, hospitals, banners, settings and latest version; changes stay in memory. */
    public JsonObject data;
    /** The actions asked for, in order. */
    public final List<String> actions = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        new Backend(port, load(args.length > 1 ? args[1] : DATA));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    public static JsonObject load(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public Backend(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Puts new data in place and revokes every token. */
    public synchronized void reset(JsonObject data) {
        this.data = data;
        tokens.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(body.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject answer;
        synchronized (this) {
            actions.add(exchange.getRequestURI().getPath().substring(1));
            answer = answer(exchange.getRequestURI().getPath().substring(1), params);
        }
        byte[] bytes = (answer == null ? "{}" : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String action, Map<String, String> p) {
        switch (action) {
            case "login":
                for (JsonElement user : data.getAsJsonArray("users")) {
                    JsonObject u = user.getAsJsonObject();
                    if (str(u, "phone").equals(p.get("phone")) && str(u, "password").equals(p.get("pwd"))) {
                        return session(u);
                    }
                }
                return reply(0, "手机号或密码错误");
            case "register":
                String phone = p.getOrDefault("phone", ""), pwd = p.getOrDefault("pwd", "");
                if (phone.isEmpty() || pwd.isEmpty()) {
                    return reply(0, "请输入手机号和密码");
                }
                JsonArray users = data.getAsJsonArray("users");
                List<String> uids = new ArrayList<>();
                for (JsonElement user : users) {
                    if (str(user.getAsJsonObject(), "phone").equals(phone)) {
                        return reply(0, "该手机号已注册");
                    }
                    uids.add(str(user.getAsJsonObject(), "uid"));
                }
                int n = users.size() + 1;
                while (uids.contains("u" + n)) {
                    n++;
                }
                JsonObject u = new JsonObject();
                u.addProperty("uid", "u" + n);
                u.addProperty("phone", phone);
                u.addProperty("password", pwd);
                for (String list : new String[]{"patients", "follows", "messages"}) {
                    u.add(list, new JsonArray());
                }
                users.add(u);
                return session(u);
            case "logout":
                return tokens.remove(p.getOrDefault("token", "")) != null ? reply(1, "") : reply(0, "未登录");
            case "getSetting":
                return withData(reply(1, ""), data.get("settings"));
            case "checkUpdate":
                JsonObject version = data.getAsJsonObject("version");
                if (version.get("code").getAsInt() <= toInt(p.get("versionCode"), 0)) {
                    return reply(0, "已是最新版本");
                }
                JsonObject datum = new JsonObject();
                datum.add("notice", version.get("notice"));
                datum.add("url", version.get("url"));
                JsonObject update = reply(1, "");
                update.add("datum", datum);
                return update;
            case "getHomeBanner":
                JsonArray banners = new JsonArray();
                for (JsonElement banner : data.getAsJsonArray("banners")) {
                    String city = str(banner.getAsJsonObject(), "city");
                    if (city.isEmpty() || city.equals(p.get("city"))) {
                        banners.add(banner);
                    }
                }
                return withData(reply(1, ""), banners);
            case "searchPlatformHospitals":
            case "searchHospitals":
                JsonArray found = new JsonArray();
                String city = p.getOrDefault("city", "");
                for (JsonElement hospital : data.getAsJsonArray("hospitals")) {
                    JsonObject h = hospital.getAsJsonObject();
                    boolean match = action.equals("searchHospitals")
                            ? str(h, "name").contains(p.getOrDefault("keyword", ""))
                            : str(h, "platform").equals(p.get("platformId"));
                    if (match && (city.isEmpty() || str(h, "city").equals(city))) {
                        found.add(h);
                    }
                }
                return withData(reply(1, ""), page(found, p));
            default:
                return userAnswer(action, p);
        }
    }

    /** The answers that need a valid token; null for an unknown action. */
    private JsonObject userAnswer(String action, Map<String, String> p) {
        if (!Arrays.asList("getPatientList", "getFollowList", "getMsg", "getMessageCount").contains(action)) {
            return null;
        }
        String uid = tokens.get(p.getOrDefault("token", ""));
        JsonObject user = null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            if (str(u.getAsJsonObject(), "uid").equals(uid)) {
                user = u.getAsJsonObject();
            }
        }
        if (user == null) {
            return reply(0, "请先登录");
        }
        switch (action) {
            case "getPatientList":
                JsonObject datum = new JsonObject();
                datum.add("patients", user.get("patients"));
                JsonObject patients = reply(1, "");
                patients.add("datum", datum);
                return patients;
            case "getFollowList":
                return withData(reply(1, ""), page(user.getAsJsonArray("follows"), p));
            case "getMsg":
                return withData(reply(1, ""), user.get("messages"));
            default:
                JsonObject counts = new JsonObject();
                for (String type : MESSAGE_TYPES) {
                    int unread = 0;
                    for (JsonElement m : user.getAsJsonArray("messages")) {
                        JsonObject message = m.getAsJsonObject();
                        if (str(message, "type").equals(type) && !message.get("read").getAsBoolean()) {
                            unread++;
                        }
                    }
                    counts.addProperty(type, unread);
                }
                return withData(reply(1, ""), counts);
        }
    }

    private JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(user, "uid"));
        JsonObject datum = new JsonObject();
        datum.addProperty("uid", str(user, "uid"));
        datum.addProperty("token", token);
        JsonObject answer = reply(1, "");
        answer.add("datum", datum);
        return answer;
    }

    private static JsonArray page(JsonArray all, Map<String, String> p) {
        int offset = toInt(p.get("offset"), 0);
        int limit = toInt(p.get("limit"), all.size());
        JsonArray page = new JsonArray();
        for (int i = Math.max(offset, 0); i < all.size() && i < offset + limit; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static JsonObject withData(JsonObject answer, JsonElement value) {
        answer.add("data", value);
        return answer;
    }

    private static String str(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static int toInt(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
