// Stand-in for the app's backend HTTP API (assets/host.properties): number location, extra info, ad reports, random video.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

/**
 * Serves POST endpoints with JSON bodies (the form fields plus the common fields that the app's
 * ParamsInterceptor adds) and answers with the envelope {code, msg, data}; code 200 is success.
 */
public final class BackendServer {
    public static final int PORT = 18080;
    static final String[] COMMON_FIELDS = {"channel", "realChannel", "version", "appClient", "projectId",
            "deviceStartTime", "model", "registerTime", "currentTime", "androidId"};
    private static final String[] NUMERIC_FIELDS = {"deviceStartTime", "registerTime", "currentTime"};
    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() { }.getType();
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static final Map<String, List<Map<String, Object>>> RECEIVED = new LinkedHashMap<>();
    private static HttpServer server;
    private static Map<String, String[]> prefixes;
    private static List<String[]> extraInfo;
    private static List<String[]> videos;

    private BackendServer() {
    }

    /** Starts the server once; a port already served (another copy of this class, or the started process) is left as it is. */
    public static synchronized void ensureStarted() {
        if (server != null) {
            return;
        }
        prefixes = new HashMap<>();
        for (String[] row : load("mobile_prefix.csv")) {
            prefixes.put(row[0], row);
        }
        extraInfo = load("extra_info.csv");
        videos = load("videos.csv");
        try {
            HttpServer created = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            created.createContext("/", BackendServer::handle);
            created.setExecutor(Executors.newCachedThreadPool());
            created.start();
            server = created;
        } catch (BindException e) {
            System.out.println("BackendServer: port " + PORT + " is already served");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        ensureStarted();
        System.out.println("BackendServer on http://127.0.0.1:" + PORT + "/");
    }

    /** The JSON bodies received on the path, oldest first (asked over HTTP when another copy serves the port). */
    public static synchronized List<Map<String, Object>> received(String path) {
        if (server == null) {
            String url = "http://127.0.0.1:" + PORT + "/received?path=" + path;
            try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                return GSON.fromJson(reader, new TypeToken<List<Map<String, Object>>>() { }.getType());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        List<Map<String, Object>> list = RECEIVED.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static synchronized void record(String path, Map<String, Object> body) {
        RECEIVED.computeIfAbsent(path, key -> new ArrayList<>()).add(body);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod()) && "/received".equals(path)) {
                String query = exchange.getRequestURI().getQuery();
                String target = query != null && query.startsWith("path=") ? decode(query.substring(5)) : "";
                send(exchange, 200, GSON.toJson(received(target)));
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                send(exchange, 405, envelope(405, "只支持POST请求", null));
                return;
            }
            Map<String, Object> body;
            try {
                body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), MAP_TYPE);
            } catch (JsonSyntaxException e) {
                body = null;
            }
            if (body == null) {
                send(exchange, 400, envelope(400, "请求体不是JSON", null));
                return;
            }
            // Form values arrive in their URL-encoded form.
            for (Map.Entry<String, Object> entry : body.entrySet()) {
                if (entry.getValue() instanceof String) {
                    entry.setValue(decode((String) entry.getValue()));
                }
            }
            record(path, body);
            // The extra-info library sends only its project id and app client, not the common fields.
            String error = "/extraInfo/list".equals(path) ? null : checkCommonFields(body);
            if (error != null) {
                send(exchange, 400, envelope(400, error, null));
                return;
            }
            send(exchange, 200, answer(path, body));
        } catch (RuntimeException e) {
            send(exchange, 500, envelope(500, String.valueOf(e), null));
        }
    }

    public static String checkCommonFields(Map<String, Object> body) {
        for (String field : COMMON_FIELDS) {
            if (!(body.get(field) instanceof String)) {
                return "缺少公共参数: " + field;
            }
        }
        for (String field : NUMERIC_FIELDS) {
            if (!((String) body.get(field)).matches("\\d+")) {
                return "公共参数格式错误: " + field;
            }
        }
        // currentTime is in seconds.
        long skew = Long.parseLong((String) body.get("currentTime")) - System.currentTimeMillis() / 1000;
        if (Math.abs(skew) > 86400) {
            return "公共参数格式错误: currentTime";
        }
        return null;
    }

    private static String answer(String path, Map<String, Object> body) {
        switch (path) {
            case "/tools/getMobileInfo":
                return mobileInfo(String.valueOf(body.get("mobile")).trim());
            case "/extraInfo/list": {
                List<Map<String, Object>> rows = extraInfoRows(String.valueOf(body.get("projectId")));
                if (rows.isEmpty()) {
                    rows = extraInfoRows("default");
                }
                return envelope(200, "success", rows);
            }
            case "/ad/video/random": {
                if (videos.isEmpty()) {
                    return envelope(404, "没有可用的视频", null);
                }
                String[] row = videos.get(RANDOM.nextInt(videos.size()));
                Map<String, Object> video = new LinkedHashMap<>();
                video.put("id", row[0]);
                video.put("title", row[1]);
                video.put("videoUrl", row[2]);
                video.put("coverUrl", row[3]);
                video.put("duration", Integer.parseInt(row[4]));
                return envelope(200, "success", video);
            }
            case "/ad/report/active":
            case "/ad/report/event":
            case "/ad/report/show":
            case "/ad/report/device":
                return envelope(200, "success", null);
            default:
                return envelope(404, "接口不存在: " + path, null);
        }
    }

    /** Looks the 7-digit prefix up, then the 3-digit one (carrier only). */
    static String mobileInfo(String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            return envelope(400, "手机号格式不正确", null);
        }
        String[] row = prefixes.get(mobile.substring(0, 7));
        if (row == null) {
            row = prefixes.get(mobile.substring(0, 3));
        }
        if (row == null) {
            return envelope(404, "未查询到该号码的归属地", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mobile", mobile);
        data.put("province", row[1]);
        data.put("city", row[2]);
        data.put("company", row[3]);
        return envelope(200, "success", data);
    }

    private static List<Map<String, Object>> extraInfoRows(String projectId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String[] row : extraInfo) {
            if (row[0].equals(projectId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", row[1]);
                item.put("content", row[2]);
                item.put("link", row[3]);
                rows.add(item);
            }
        }
        return rows;
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return GSON.toJson(map);
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (IllegalArgumentException | IOException e) {
            return value;
        }
    }

    /** Rows of a data file: from the class path (/backend/NAME), else from -Dbackend.data or stubs/backend. */
    private static List<String[]> load(String name) {
        List<String[]> rows = new ArrayList<>();
        try (InputStream in = open(name);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split(",", -1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return rows;
    }

    private static InputStream open(String name) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name);
        if (in != null) {
            return in;
        }
        return new FileInputStream(new File(System.getProperty("backend.data", "stubs/backend"), name));
    }
}
