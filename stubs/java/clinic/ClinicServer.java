// Stand-in for the clinic's server (http://m.clinic.example/e/...): answers from stubs/clinic-data.json.
package clinic;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public class ClinicServer {
    private static final String[] ARTICLES = {"news", "pages", "anli", "tszl", "yizhen", "youhui", "ylhj"};
    private static final String[] SLOTS = {"上午", "下午", "晚上"};
    private final JsonObject data;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Set<String> follows = ConcurrentHashMap.newKeySet();
    private final List<JsonObject> bookings = new CopyOnWriteArrayList<>();
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>();

    private ClinicServer(int port) throws IOException {
        try (InputStreamReader r = new InputStreamReader(new FileInputStream(
                System.getProperty("clinic.data", "stubs/clinic-data.json")), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    public static ClinicServer start(int port) throws IOException {
        return new ClinicServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdown();
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }
        String path = ex.getRequestURI().getRawPath();
        JsonElement out = path.equals("/e/loadapp.php") ? load(q.getOrDefault("ac", ""), q)
                : path.equals("/e/appdata.php") ? app(q.getOrDefault("doa", ""), q)
                : path.equals("/e/getpaiban.php") ? paiban(q) : null;
        byte[] body = (out == null ? "not found" : out.toString()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(out == null ? 404 : 200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private JsonElement load(String ac, Map<String, String> q) {
        String ks = q.get("keshiid"), id = q.get("id"), uid = q.get("uid");
        switch (ac) {
            case "banner":
            case "xinwendongtai":
            case "anli":
            case "yizhen":
                return wrap("newlist", page(eq(list(ac.equals("xinwendongtai") ? "news" : ac), "keshiid", ks), q));
            case "tszl":
                return wrap("tszllist", page(list("tszl"), q));
            case "ylhj":
                return wrap("ylhjlist", eq(list("ylhj"), "keshiid", ks));
            case "hotwords":
                return wrap("keshilist", list("keshi"));
            case "youhui": {
                String f = q.get("flag");
                String flag = "h".equals(f) ? "活动" : "t".equals(f) ? "淘宝" : f;
                return wrap("newlist", page(eq(eq(list("youhui"), "keshiid", ks), "flag", flag), q));
            }
            case "xm":
                return wrap("newlist", page(eq(eq(list("xm"), "keshiid", ks), "cat", q.get("flag")), q));
            case "zhuanjia":
                return wrap("zjlist", experts(page(eq(list("zhuanjia"), "keshiid", ks), q)));
            case "getinfobyid": {
                String k = q.get("ksid");
                JsonObject o = wrap("banner", eq(list("banner"), "keshiid", k));
                o.add("zjlist", arr(experts(eq(list("zhuanjia"), "keshiid", k))));
                o.add("newlist", arr(page(eq(list("news"), "keshiid", k), new HashMap<>())));
                return o;
            }
            case "search": {
                String k = q.getOrDefault("keyword", "");
                List<JsonObject> r = new ArrayList<>();
                for (String c : new String[]{"news", "anli", "tszl", "yizhen"}) {
                    r.addAll(where(list(c), o -> !k.isEmpty() && str(o, "title").contains(k)));
                }
                return wrap("newlist", r);
            }
            case "info": {
                JsonObject o = find(id, ARTICLES);
                if (o == null) return null;
                o.addProperty("title", str(o, o.has("name") ? "name" : "title"));
                o.addProperty("isguanzhu", followed(uid, "4", id));
                return o;
            }
            case "jingbinginfo": {
                JsonObject o = find(id, "xm");
                if (o == null) return null;
                o.addProperty("isguanzhu", followed(uid, str(o, "type"), id));
                for (String f : new String[]{"zlxg", "zlhj"}) {
                    List<JsonObject> r = new ArrayList<>();
                    for (JsonElement e : o.getAsJsonArray(f)) r.add(find(e.getAsString(), ARTICLES));
                    o.add(f, arr(r));
                }
                return o;
            }
            case "zjinfo": {
                JsonObject o = find(id, "zhuanjia");
                if (o == null) return null;
                o.add("paiban", arr(days(o, false)));
                o.addProperty("isguanzhu", followed(uid, "3", id));
                return o;
            }
            case "updateguangzhu":
            case "removeguangzhu": {
                if (uid == null || uid.isEmpty() || uid.equals("0")) return status("0", "请先登录");
                String key = uid + "|" + q.get("type") + "|" + id;
                if (ac.startsWith("update")) {
                    follows.add(key);
                    return status("1", "关注成功");
                }
                follows.remove(key);
                return status("1", "已取消关注");
            }
            case "myguangzhu": {
                String t = q.getOrDefault("type", "");
                if (t.equals("3")) {
                    return wrap("zjlist", experts(page(where(list("zhuanjia"), o -> follows.contains(uid + "|3|" + str(o, "id"))), q)));
                }
                List<JsonObject> r = new ArrayList<>();
                for (String c : t.equals("4") ? ARTICLES : new String[]{"xm"}) {
                    r.addAll(where(list(c), o -> follows.contains(uid + "|" + (t.equals("4") ? "4" : str(o, "type")) + "|" + str(o, "id"))));
                }
                return wrap("newlist", page(r, q));
            }
            default:
                return null;
        }
    }

    private JsonElement app(String doa, Map<String, String> q) {
        String mid = q.getOrDefault("mid", "");
        switch (doa) {
            case "login":
                for (JsonObject u : list("users")) {
                    if (str(u, "username").equals(q.get("username")) && str(u, "password").equals(q.get("password"))) {
                        JsonObject o = status("1", "登录成功");
                        o.addProperty("mid", str(u, "mid"));
                        return o;
                    }
                }
                return status("0", "用户名或密码错误");
            case "getuserinfo": {
                JsonObject o = new JsonObject();
                List<JsonObject> u = eq(list("users"), "mid", mid.isEmpty() ? "-" : mid);
                o.addProperty("nickname", u.isEmpty() ? "" : str(u.get(0), "nickname"));
                o.addProperty("litpic", u.isEmpty() ? "" : "http://m.clinic.example/img/u" + mid + ".jpg");
                return o;
            }
            case "zjyy":
                if (q.getOrDefault("name", "").isEmpty() || q.getOrDefault("tel", "").isEmpty()) {
                    return status("0", "预约信息不完整");
                }
                bookings.add(toJson(q));
                return status("1", "预约成功");
            case "myyuyue":
                return wrap("yylist", eq(bookings, "mid", mid.isEmpty() || mid.equals("0") ? "-" : mid));
            case "fankui":
                if (q.getOrDefault("content", "").isEmpty()) return status("0", "请输入反馈内容");
                feedback.add(toJson(q));
                return status("1", "提交成功");
            default:
                return null;
        }
    }

    private JsonObject paiban(Map<String, String> q) {
        List<JsonObject> z = eq(list("zhuanjia"), "title", q.getOrDefault("zjname", "-"));
        JsonObject o = new JsonObject();
        String ks = "";
        if (!z.isEmpty()) ks = str(eq(list("keshi"), "id", str(z.get(0), "keshiid")).get(0), "title");
        o.addProperty("zjkeshi", ks);
        o.add("paibanlist", arr(z.isEmpty() ? new ArrayList<>() : days(z.get(0), false)));
        return o;
    }

    /** The 7 days of an expert's schedule ("pb": 3 digits a day, 1 = slot); onlyDuty keeps the next 2 with a slot. */
    private List<JsonObject> days(JsonObject z, boolean onlyDuty) {
        String pb = str(z, "pb");
        JsonArray d = data.getAsJsonArray("days");
        List<JsonObject> r = new ArrayList<>();
        for (int i = 0; i < d.size() && (!onlyDuty || r.size() < 2); i++) {
            String s = pb.substring(i * 3, i * 3 + 3);
            if (onlyDuty && s.equals("000")) continue;
            JsonObject p = new JsonObject();
            p.addProperty("datetime", d.get(i).getAsJsonArray().get(0).getAsString());
            p.addProperty("wekday", d.get(i).getAsJsonArray().get(1).getAsString());
            String[] keys = {"bai", "zhong", "wan"};
            for (int j = 0; j < 3; j++) p.addProperty(keys[j], s.charAt(j) == '1' ? SLOTS[j] : "0");
            r.add(p);
        }
        return r;
    }

    private List<JsonObject> experts(List<JsonObject> zs) {
        for (JsonObject z : zs) z.add("paiban", arr(days(z, true)));
        return zs;
    }

    /** Deep copies of a data list, each with litpic and newstext filled in when an item with an id leaves them out. */
    private List<JsonObject> list(String name) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.has("id") && !o.has("litpic")) o.addProperty("litpic", "http://m.clinic.example/img/" + str(o, "id") + ".jpg");
            if (o.has("id") && !o.has("newstext")) {
                o.addProperty("newstext", "<p>" + str(o, o.has("description") ? "description" : o.has("name") ? "name" : "title") + "</p>");
            }
            r.add(o);
        }
        return r;
    }

    private JsonObject find(String id, String... names) {
        for (String n : names) {
            List<JsonObject> r = eq(list(n), "id", id == null ? "-" : id);
            if (!r.isEmpty()) return r.get(0);
        }
        return null;
    }

    private static List<JsonObject> where(List<JsonObject> l, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : l) if (p.test(o)) r.add(o);
        return r;
    }

    /** Items whose field equals value; a null or empty value keeps all. */
    private static List<JsonObject> eq(List<JsonObject> l, String field, String value) {
        return value == null || value.isEmpty() ? l : where(l, o -> value.equals(str(o, field)));
    }

    private static List<JsonObject> page(List<JsonObject> l, Map<String, String> q) {
        int p = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        return l.subList(Math.min(l.size(), (p - 1) * 10), Math.min(l.size(), p * 10));
    }

    private String followed(String uid, String type, String id) {
        return follows.contains(uid + "|" + type + "|" + id) ? "1" : "0";
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(o);
        return a;
    }

    private static JsonObject wrap(String key, List<JsonObject> l) {
        JsonObject o = new JsonObject();
        o.add(key, arr(l));
        return o;
    }

    private static JsonObject status(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject toJson(Map<String, String> q) {
        JsonObject o = new JsonObject();
        q.forEach(o::addProperty);
        return o;
    }
}
