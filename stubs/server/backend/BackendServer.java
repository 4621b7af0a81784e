// Stand-in for the app's backend (which can't be had): a small working server on the JDK's HttpServer that keeps its state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Serves, on one address (127.0.0.1:8686 by default):
 * <ul>
 * <li>the app's backend, {@code api/...}, answered as {"code":200,"msg":"...","data":...} or
 * {"code":200,"msg":"...","list":[...]}; any other code is an error whose msg the app shows. The
 * login token comes in the request header "token" (see {@link Api});</li>
 * <li>the WeChat sign-in stand-in, {@code sns/...}, answered with bare beans (see {@link WeChatSns});</li>
 * <li>uploaded files under /files/, generated icons under /icons/, the update archive under /apk/
 * and the help page at /help.html.</li>
 * </ul>
 * Tests start it with {@link #start(int)} and read or set its state through the static hooks below.
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 8686;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static int port;
    static final Api API = new Api();
    static final WeChatSns SNS = new WeChatSns();

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("[backend] listening on " + baseUrl());
    }

    public static void start() {
        start(DEFAULT_PORT);
    }

    /** Starts the server on 127.0.0.1:port; does nothing when it already runs. */
    public static synchronized void start(int port) {
        if (server != null) {
            return;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.createContext("/", BackendServer::handle);
            s.start();
            server = s;
            BackendServer.port = port;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    /** Stops the server and forgets all state. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
        reset();
    }

    /** Stops answering, as when the phone has no network, but keeps all state; {@link #start()} answers again. */
    public static synchronized void goOffline() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public static synchronized boolean isRunning() {
        return server != null;
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    // ------------------------------------------------------------------ test hooks

    /** Forgets users, codes, bills, categories, assets, invoice titles, feedback, files and WeChat tokens. */
    public static void reset() {
        API.reset();
        SNS.reset();
    }

    /** The last SMS code made for this mobile and purpose (1 register, 2 change mobile, 3 bind mobile, 4 reset password), or null. */
    public static String lastCode(String mobile, int type) {
        return API.lastCode(mobile, type);
    }

    /** Sets the version that api/ucenter/getVersion answers (isQz 1 = forced update). */
    public static void setVersion(int compareVersion, String showVersion, String content, int isQz) {
        API.setVersion(compareVersion, showVersion, content, isQz);
    }

    /** Sets the bytes served at the version's download url; with null that url is not found. */
    public static void setApk(byte[] apk) {
        API.setApk(apk);
    }

    /** Sets a value that api/ucenter/getConfig answers for key. */
    public static void setConfig(String key, String value) {
        API.setConfig(key, value);
    }

    /** Registers a user directly and returns its userId; passwordMd5 is the MD5 text the app sends. */
    public static long addUser(String mobile, String passwordMd5) {
        return API.addUser(mobile, passwordMd5);
    }

    /** Issues a fresh login token for the user with this mobile. */
    public static String tokenFor(String mobile) {
        return API.tokenFor(mobile);
    }

    /** The feedback texts received, oldest first. */
    public static List<String> feedbacks() {
        return API.feedbacks();
    }

    /** Makes every WeChat access token issued so far stale (refresh tokens stay valid). */
    public static void expireWeChatTokens() {
        SNS.expireAccessTokens();
    }

    // ------------------------------------------------------------------ HTTP frame

    /** One request: its path, merged form/query/JSON-object fields, the raw JSON body, multipart parts. */
    static class Call {
        String path;
        String host;
        String token;
        JsonObject params = new JsonObject();
        JsonElement body = JsonNull.INSTANCE;
        Map<String, Part> parts = new HashMap<>();

        String url(String path) {
            return "http://" + host + "/" + path;
        }
    }

    static class Part {
        String fileName;
        String contentType;
        byte[] bytes;
    }

    /** A successful answer: data or list, with its message. */
    static class Reply {
        Object data;
        List<?> list;
        String msg = "成功";

        static Reply ok(Object data) {
            Reply r = new Reply();
            r.data = data;
            return r;
        }

        static Reply ok(Object data, String msg) {
            Reply r = ok(data);
            r.msg = msg;
            return r;
        }

        static Reply list(List<?> list) {
            Reply r = new Reply();
            r.list = list;
            return r;
        }
    }

    /** An error answer: the code and the message the app shows. */
    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }

        ApiError(String msg) {
            this(500, msg);
        }
    }

    interface Route {
        Reply handle(Call call) throws ApiError;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Call call = read(ex);
            String path = call.path;
            if (path.startsWith("sns/")) {
                JsonObject answer = SNS.handle(call);
                if (answer == null) {
                    send(ex, 404, "application/json; charset=utf-8", error(404, "接口不存在"));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("api/")) {
                byte[] out;
                try {
                    Reply reply = API.handle(call);
                    if (reply == null) {
                        send(ex, 404, "application/json; charset=utf-8", error(404, "接口不存在"));
                        return;
                    }
                    JsonObject o = new JsonObject();
                    o.addProperty("code", 200);
                    o.addProperty("msg", reply.msg);
                    if (reply.list != null) {
                        o.add("list", GSON.toJsonTree(reply.list));
                    } else if (reply.data != null) {
                        o.add("data", reply.data instanceof JsonElement ? (JsonElement) reply.data : GSON.toJsonTree(reply.data));
                    }
                    out = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
                } catch (ApiError e) {
                    out = error(e.code, e.getMessage());
                }
                send(ex, 200, "application/json; charset=utf-8", out);
            } else if (path.equals("help.html")) {
                send(ex, 200, "text/html; charset=utf-8", HELP_PAGE.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("files/")) {
                Part file = API.file(path.substring("files/".length()));
                if (file == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, file.contentType, file.bytes);
                }
            } else if (path.startsWith("icons/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path, 96));
            } else if (path.startsWith("apk/") && path.endsWith(".apk") && API.apk() != null) {
                send(ex, 200, "application/vnd.android.package-archive", API.apk());
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", error(500, "服务器异常，请稍后再试"));
        } finally {
            ex.close();
        }
    }

    private static byte[] error(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream os = ex.getResponseBody();
            os.write(bytes);
            os.close();
        }
    }

    private static Call read(HttpExchange ex) throws IOException {
        Call call = new Call();
        // OkHttp trims the trailing space of "api/propertylog/categoryList " and "api/ucenter/getVersion ";
        // trimming here as well keeps either spelling on the same route.
        String path = ex.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        call.path = path.trim();
        String host = ex.getRequestHeaders().getFirst("Host");
        call.host = host == null || host.isEmpty() ? "127.0.0.1:" + port : host;
        call.token = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery(), call.params);

        byte[] body = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        contentType = contentType == null ? "" : contentType;
        String type = contentType.toLowerCase();
        if (body.length == 0) {
            return call;
        }
        if (type.startsWith("multipart/form-data")) {
            multipart(body, contentType, call);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), call.params);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                call.body = new JsonParser().parse(text);
                if (call.body.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : call.body.getAsJsonObject().entrySet()) {
                        call.params.add(e.getKey(), e.getValue());
                    }
                }
            } else {
                form(text, call.params);
            }
        }
        return call;
    }

    private static void form(String raw, JsonObject into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.add(key, new JsonPrimitive(value));
        }
    }

    private static void multipart(byte[] body, String contentType, Call call) {
        int b = contentType.toLowerCase().indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + "boundary=".length());
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        boundary = boundary.replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            Part part = new Part();
            String name = null;
            part.contentType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring("content-type:".length()).trim();
                }
            }
            part.bytes = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, part.bytes, 0, part.bytes.length);
            if (name != null) {
                if (part.fileName == null) {
                    call.params.addProperty(name, new String(part.bytes, StandardCharsets.UTF_8));
                } else {
                    call.parts.put(name, part);
                }
            }
            pos = next;
        }
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ generated icons

    /** A size x size PNG: a disc whose colour follows the name, on a transparent ground. */
    static byte[] png(String name, int size) {
        int h = name.hashCode();
        int r = 60 + ((h >> 16) & 0x7f), g = 60 + ((h >> 8) & 0x7f), bl = 60 + (h & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        double c = (size - 1) / 2.0;
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                boolean in = (x - c) * (x - c) + (y - c) * (y - c) <= c * c;
                raw.write(r);
                raw.write(g);
                raw.write(bl);
                raw.write(in ? 255 : 0);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write('P');
        out.write('N');
        out.write('G');
        out.write(0x0d);
        out.write(0x0a);
        out.write(0x1a);
        out.write(0x0a);
        byte[] ihdr = {0, 0, 0, 0, 0, 0, 0, 0, 8, 6, 0, 0, 0};
        putInt(ihdr, 0, size);
        putInt(ihdr, 4, size);
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.write(len, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] sum = new byte[4];
        putInt(sum, 0, (int) crc.getValue());
        out.write(sum, 0, 4);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }

    // ------------------------------------------------------------------ help page

    static final String HELP_PAGE = "<!DOCTYPE html>\n"
            + "<html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<title>帮助中心</title>"
            + "<style>body{font-family:sans-serif;margin:16px;color:#333;line-height:1.6}"
            + "h1{font-size:20px;color:#2E9E6B}h2{font-size:16px;margin-top:20px}</style></head><body>\n"
            + "<h1>帮助中心</h1>\n"
            + "<h2>如何记一笔账？</h2>\n"
            + "<p>在首页点击“记一笔”，选择支出或收入，点选类别，用键盘输入金额（可做一次加减运算），"
            + "可填写备注、选择日期，最后点击“完成”保存。</p>\n"
            + "<h2>如何查看、修改或删除账单？</h2>\n"
            + "<p>首页按月份列出账单，下拉切换到下个月，上拉切换到上个月。点击账单查看详情；"
            + "长按账单可选择“编辑”或“删除”。</p>\n"
            + "<h2>如何管理类别？</h2>\n"
            + "<p>登录后，在记账页点击“设置”，可隐藏或恢复类别、拖动调整顺序，也可以添加自定义类别。</p>\n"
            + "<h2>资产和发票抬头</h2>\n"
            + "<p>在“工具”页打开“资产”可添加银行卡、虚拟账户、投资、负债等账户并调整余额；"
            + "打开“发票抬头”可保存公司名称、税号、地址、电话和开户行信息。</p>\n"
            + "<h2>数据会丢失吗？</h2>\n"
            + "<p>未登录时账单只保存在本机；登录后账单和类别会与服务器同步，换手机登录同一账号即可找回。</p>\n"
            + "<h2>忘记密码怎么办？</h2>\n"
            + "<p>在手机登录页点击“忘记密码”，通过短信验证码设置新密码。</p>\n"
            + "</body></html>\n";

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : (JsonArray) array) {
                if (e.isJsonObject()) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }
}
