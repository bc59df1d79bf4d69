/*
 * Stand-in for the app's backend, for the Baidu web services (place suggestion, POI search,
 * street-view qsdata) and for the AMap reverse geocoding that its location SDK asks, used by the
 * tests and the start command. Not part of the app.
 *
 * Backend: POST /api/<method> with a JSON body and a "token" header, answered as
 * {"code","msg","data"}. Map services: requests for api.map.baidu.com / sv.map.baidu.com /
 * restapi.amap.com arrive through the JVM proxy setting (absolute URI, Host header) and are
 * answered from stubs/server/data.json.
 * Users, tokens and orders live in memory; orders stay unpaid unless a test calls markPaid.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int PAGE_SIZE = 20;

    static class Data {
        Map<String, String> configs;
        List<Product> products;
        Map<Long, String> countries;
        List<Spot> spots;
        List<Place> places;
        List<Pano> panoramas;
    }

    static class Product {
        long id;
        String name;
        BigDecimal price;
        List<ProductFeature> productFeatures;
    }

    static class ProductFeature {
        String feature;
        boolean limitExpireTime;
        String expireUnit;
        int expireLength;
    }

    static class Spot {
        long id;
        String title;
        String description;
        String tags;
        String openType;
        double latitude;
        double longitude;
        String panoId;
        String url;
        boolean vip;
        boolean international;
        boolean userUpload;
        long countryId;
        String countryName;
    }

    static class Place {
        String name, address, city, district, uid, telephone;
        double lat, lng;
        boolean abroad;
    }

    static class Pano {
        String id;
        double x, y;
    }

    static class User {
        String password;
        List<Feature> features = new ArrayList<>();
    }

    static class Feature {
        String feature;
        Long expireTime;

        Feature(String feature, Long expireTime) {
            this.feature = feature;
            this.expireTime = expireTime;
        }
    }

    static class Order {
        String orderNo;
        long productId;
        BigDecimal amount;
        String payType;
        String payStatus = "PENDING";
        String payInfo;
        transient String userName;
    }

    static class LoginVO {
        String userName;
        String token;
        Map<String, String> configs;
        List<Feature> userFeatures;
    }

    static class Envelope {
        int code;
        String msg;
        Object data;

        Envelope(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    private final Data data;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final AtomicLong orderSeq = new AtomicLong();

    private StubServer(int port) throws IOException {
        data = GSON.fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8), Data.class);
        for (Spot s : data.spots) {
            s.countryName = data.countries.get(s.countryId);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Tests only: the pending order turns PAID and its user gets the product's features. */
    public synchronized void markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || !"PENDING".equals(order.payStatus)) {
            throw new IllegalArgumentException("no pending order " + orderNo);
        }
        order.payStatus = "PAID";
        User user = users.get(order.userName);
        if (user == null) {
            return;
        }
        for (ProductFeature f : product(order.productId).productFeatures) {
            Long expire = null;
            if (f.limitExpireTime) {
                int days = "YEAR".equals(f.expireUnit) ? 365 : "MONTH".equals(f.expireUnit) ? 30 : 1;
                expire = System.currentTimeMillis() + f.expireLength * days * 86400000L;
            }
            user.features.removeIf(x -> x.feature.equals(f.feature));
            user.features.add(new Feature(f.feature, expire));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceFirst(":\\d+$", "");
            Map<String, String> q = query(uri.getRawQuery());
            String path = uri.getPath();
            // No key is checked for any host. Baidu's place services need an ak parameter and
            // AMap's regeo needs a key parameter, and both refuse requests without a valid one,
            // while this stub answers without either.
            if ("sv.map.baidu.com".equals(host)) {
                answer = "qsdata".equals(q.get("qt")) ? panorama(q) : null;
            } else if ("api.map.baidu.com".equals(host)) {
                answer = "/place/v2/suggestion".equals(path) ? suggestion(q, false)
                        : "/place_abroad/v1/suggestion".equals(path) ? suggestion(q, true)
                        : "/place/v2/search".equals(path) ? placeSearch(q) : null;
            } else if ("restapi.amap.com".equals(host)) {
                answer = "/v3/geocode/regeo".equals(path) ? regeo(q) : null;
            } else if (path.startsWith("/api/")) {
                JsonObject body = GSON.fromJson(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
                answer = api(path.substring(5), body == null ? new JsonObject() : body, ex.getRequestHeaders().getFirst("token"));
            } else {
                answer = null;
            }
            if (answer == null) {
                status = 404;
                answer = map("message", "not found");
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = map("message", String.valueOf(e));
        }
        byte[] bytes;
        synchronized (this) {
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The request line arrives byte by byte, so raw UTF-8 is restored before percent-decoding. (The JDK
     * server itself refuses raw bytes 0x80-0xA0 with 400, so clients percent-encode non-ASCII text.)
     */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        try {
            for (String part : new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).split("&")) {
                int i = part.indexOf('=');
                if (i > 0) {
                    q.put(URLDecoder.decode(part.substring(0, i), "UTF-8"), URLDecoder.decode(part.substring(i + 1), "UTF-8"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return q;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    private static <T> List<T> page(List<T> list, int index, int size) {
        int from = Math.min(Math.max(index, 0) * size, list.size());
        return new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    private Product product(long id) {
        for (Product p : data.products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    // ---- the app backend ----

    private synchronized Envelope api(String method, JsonObject body, String token) {
        String userName = token == null ? null : tokens.get(token);
        User user = userName == null ? null : users.get(userName);
        switch (method) {
            case "configs":
                LoginVO configs = new LoginVO();
                configs.configs = data.configs;
                return ok(configs);
            case "login":
                return login(str(body, "userName"), str(body, "password"));
            case "deleteAccount":
                if (user == null) {
                    return new Envelope(2, "请先登录", null);
                }
                users.remove(userName);
                tokens.values().removeIf(userName::equals);
                return ok(null);
            case "products":
                return ok(data.products);
            case "createOrder":
                return user == null ? new Envelope(2, "请先登录", null)
                        : createOrder(userName, num(body, "productId"), str(body, "payType"));
            case "orderStatus":
                Order order = orders.get(str(body, "orderNo"));
                return order == null ? new Envelope(4, "订单不存在", null) : ok(order);
            case "userFeatures":
                return user == null ? new Envelope(2, "请先登录", null) : ok(user.features);
            case "getSearchScenicSpotList":
                return ok(searchScenic(body));
            default:
                return new Envelope(404, "未知接口 " + method, null);
        }
    }

    private static Envelope ok(Object data) {
        return new Envelope(0, "ok", data);
    }

    private Envelope login(String userName, String password) {
        if (userName.isEmpty() || password.isEmpty()) {
            return new Envelope(1, "请输入用户名和密码", null);
        }
        User user = users.get(userName);
        if (user == null) {
            user = new User();
            user.password = password;
            users.put(userName, user);
        } else if (!user.password.equals(password)) {
            return new Envelope(1, "密码错误", null);
        }
        LoginVO vo = new LoginVO();
        vo.userName = userName;
        vo.token = UUID.randomUUID().toString().replace("-", "");
        vo.configs = data.configs;
        vo.userFeatures = user.features;
        tokens.put(vo.token, userName);
        return ok(vo);
    }

    private Envelope createOrder(String userName, long productId, String payType) {
        Product product = product(productId);
        if (product == null) {
            return new Envelope(3, "商品不存在", null);
        }
        if (!payType.equals("ALIPAY_APP") && !payType.equals("WXPAY_APP")) {
            return new Envelope(3, "不支持的支付方式", null);
        }
        Order order = new Order();
        order.orderNo = String.format("%d%04d", System.currentTimeMillis(), orderSeq.incrementAndGet() % 10000);
        order.productId = productId;
        order.amount = product.price.setScale(2, RoundingMode.HALF_UP);
        order.payType = payType;
        order.userName = userName;
        if (payType.equals("ALIPAY_APP")) {
            order.payInfo = "out_trade_no=" + order.orderNo + "&total_amount=" + order.amount + "&subject=" + product.name;
        } else {
            String appId = data.configs.get("wxappId"), nonce = UUID.randomUUID().toString().replace("-", "");
            String time = String.valueOf(System.currentTimeMillis() / 1000), prepayId = "wx" + order.orderNo;
            order.payInfo = GSON.toJson(map("appId", appId, "partnerId", "", "prepayId", prepayId,
                    "packageValue", "Sign=WXPay", "nonceStr", nonce, "timeStamp", time, "sign", ""));
        }
        orders.put(order.orderNo, order);
        return ok(order);
    }

    private Map<String, Object> searchScenic(JsonObject b) {
        String tag = str(b, "tag"), keyword = str(b, "keyword");
        boolean international = Boolean.parseBoolean(str(b, "international"));
        boolean userUpload = Boolean.parseBoolean(str(b, "userUpload"));
        long countryId = num(b, "countryId");
        int pageIndex = (int) num(b, "pageIndex");
        List<Spot> hits = new ArrayList<>();
        for (Spot s : data.spots) {
            if ((tag.isEmpty() || tag.equals(s.tags)) && s.international == international && s.userUpload == userUpload
                    && (keyword.isEmpty() || s.title.contains(keyword) || s.description.contains(keyword))
                    && (countryId <= 0 || s.countryId == countryId)) {
                hits.add(s);
            }
        }
        return map("content", page(hits, pageIndex, PAGE_SIZE));
    }

    // ---- the Baidu web services ----

    private static boolean matches(Place p, String query) {
        return p.name.contains(query) || p.address.contains(query);
    }

    private static boolean inRegion(Place p, String region) {
        return region == null || region.isEmpty() || "全国".equals(region) || p.city.contains(region) || region.contains(p.city);
    }

    private static Map<String, Object> location(Place p) {
        return map("lat", p.lat, "lng", p.lng);
    }

    private static Map<String, Object> invalid() {
        return map("status", 2, "message", "Parameter Invalid");
    }

    /**
     * Only query, region and page_size are read. For a domestic search, a place must lie in the
     * region's city (a substring match either way, with 全国 or no region matching every city).
     * Baidu's suggestion service keeps results to the region only when city_limit=true is sent.
     * Abroad searches ignore region here.
     */
    private Map<String, Object> suggestion(Map<String, String> q, boolean abroad) {
        String query = q.get("query");
        if (query == null || query.isEmpty()) {
            return invalid();
        }
        int size = q.containsKey("page_size") ? Integer.parseInt(q.get("page_size")) : 10;
        List<Object> result = new ArrayList<>();
        for (Place p : data.places) {
            if (result.size() < size && p.abroad == abroad && matches(p, query) && (abroad || inRegion(p, q.get("region")))) {
                result.add(map("name", p.name, "location", location(p), "uid", p.uid, "city", p.city,
                        "district", p.district, "address", p.address));
            }
        }
        return map("status", 0, "message", "ok", "result", result);
    }

    /** In a city (region), or near location=lat,lng within radius metres, nearest first. */
    private Map<String, Object> placeSearch(Map<String, String> q) {
        String query = q.get("query"), location = q.get("location");
        if (query == null || query.isEmpty()) {
            return invalid();
        }
        List<Place> hits = new ArrayList<>();
        Map<Place, Double> distance = new HashMap<>();
        for (Place p : data.places) {
            if (p.abroad || !matches(p, query)) {
                continue;
            }
            if (location == null) {
                if (inRegion(p, q.get("region"))) {
                    hits.add(p);
                }
            } else {
                String[] ll = location.split(",");
                double d = distance(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]), p.lat, p.lng);
                if (d <= (q.containsKey("radius") ? Double.parseDouble(q.get("radius")) : 1000)) {
                    hits.add(p);
                    distance.put(p, d);
                }
            }
        }
        hits.sort(Comparator.comparing(p -> distance.getOrDefault(p, 0d)));
        int pageNum = q.containsKey("page_num") ? Integer.parseInt(q.get("page_num")) : 0;
        int pageSize = q.containsKey("page_size") ? Integer.parseInt(q.get("page_size")) : 10;
        List<Object> results = new ArrayList<>();
        for (Place p : page(hits, pageNum, pageSize)) {
            results.add(map("name", p.name, "location", location(p), "address", p.address, "city", p.city,
                    "uid", p.uid, "telephone", p.telephone));
        }
        return map("status", 0, "message", "ok", "total", hits.size(), "results", results);
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** The city of the nearest place within 50 km of location=lng,lat; an empty city when none is near. */
    private Map<String, Object> regeo(Map<String, String> q) {
        // AMap's regeo answer also carries the province, district, street and formatted address.
        // This stub returns only addressComponent.city, taken from the nearest place within 50 km,
        // and reads no parameter but location.
        String[] ll = q.get("location").split(",");
        Place best = null;
        double bestDistance = 50000;
        for (Place p : data.places) {
            double d = distance(Double.parseDouble(ll[1]), Double.parseDouble(ll[0]), p.lat, p.lng);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return map("status", "1", "info", "OK", "regeocode", map("addressComponent", map("city", best == null ? "" : best.city)));
    }

    /** The nearest panorama within 500 Mercator metres of x/y. */
    private Map<String, Object> panorama(Map<String, String> q) {
        double x = Double.parseDouble(q.get("x")), y = Double.parseDouble(q.get("y"));
        Pano best = null;
        double bestDistance = 500;
        for (Pano p : data.panoramas) {
            double d = Math.hypot(p.x - x, p.y - y);
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return map("content", best == null ? new ArrayList<>() : Arrays.asList(map("ID", best.id, "X", best.x, "Y", best.y)));
    }
}
