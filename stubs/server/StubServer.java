// Stands in for the app's own server (every com.welnevia.motorcycle.config.ApiUrls endpoint): JDK HTTP, data in memory, seeded from seed.json.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Envelope {status, code, info, data} (status and code equal). Bodies of non-GET answers, of
 * postForm answers and of every error answer are gzipped (the app reads them through
 * GZIPInputStream); images, pages, cdn files and the upload answer are sent raw. A missing or stale MOTORCYCLE-TOKEN gives HTTP 401 on
 * the endpoints that need a login; one replaced by a later login of the account gives status -100. Likes: status "2" likes, "1" takes it back; isLike 2 = liked; isMoreReply 1 = no more replies than shown.
 */
public final class StubServer {
    private static final String JSON = "application/json; charset=utf-8";
    private static final String[] USER_FIELDS = {"userId", "phone", "token", "name", "desc", "sex", "city", "img", "isPay", "outOfDate"};
    private static final String[] LIMITS = {"subject", "video", "subjectSkill"};

    private final HttpServer http;
    private final String base;
    private final Map<String, Object> seed;
    private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Set<String> likes = new HashSet<>();
    /** Upload tokens handed out by qiniu/token; qiniu/upload takes a file only with one of them. */
    private final Set<String> uploadTokens = new HashSet<>();
    /** Tokens replaced by a later login of the same account: they answer status -100. */
    private final Set<String> replaced = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private final KeyPair keys;
    private long nextId = 1000;

    private interface Route {
        Object handle(Req q) throws Exception;
    }

    private static final class Unauthorized extends RuntimeException {
    }

    private static final class OtherDevice extends RuntimeException {
    }

    private static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final boolean raw;

        Reply(int code, String type, byte[] body, boolean raw) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.raw = raw;
        }
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] a) {
        StubServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8088);
        System.out.println("stub server on " + s.base + "\n-Dmotorcycle.rsaKey=" + s.privateKey());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The captcha code last drawn for this phone (register or password reset), for tests. */
    public synchronized String captcha(String phone) {
        return captchas.get(phone);
    }

    /** A live table ("users", "topics", "orders", "coupons", "scores", "notes" ...), for tests. */
    public List<Map<String, Object>> table(String name) {
        return rows(name);
    }

    /** PKCS8, Base64: the key that opens the order strings and upload tokens (data of orderAltUrl, qiniuTokenUrl). */
    public String privateKey() {
        return Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
    }

    private StubServer(int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + port() + "/";
        String path = System.getProperty("motorcycle.seed", "stubs/server/seed.json");
        try (InputStream s = new FileInputStream(path)) {
            String text = new String(s.readAllBytes(), UTF_8).replace("${base}", base);
            seed = map(Json.parse(text));
            // Each cdn link in the seed, .apk ones included, is served as a generated solid-colour
            // PNG, so a downloaded update here is an image and cannot be installed as an Android
            // package.
            Matcher m = Pattern.compile(Pattern.quote(base) + "cdn/([\\w.-]+\\.(?:png|apk))").matcher(text);
            while (m.find()) files.put(m.group(1), picture(m.group(1)));
        }
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(1024);
        keys = g.generateKeyPair();
        routes();
        http.createContext("/", this::exchange);
    }

    private void routes() {
        // 设置、商品、版本、免费额度
        routes.put("app/settings", q -> ok(seed.get("settings")));
        routes.put("app/product", q -> ok(seed.get("products")));
        routes.put("app/version", q -> {
            Map<String, Object> v = map(seed.get("version"));
            return q.num("versionCode", 0) < n(v.get("versionCode")) ? ok(v) : msg(0, "已是最新版本");
        });
        routes.put("app/function", this::function);
        // 用户
        routes.put("user/captcha", this::captchaImage);
        routes.put("user/password/captcha", this::captchaImage);
        routes.put("user/register", this::register);
        routes.put("user/login", this::login);
        routes.put("user/wx", this::wxLogin);
        routes.put("user/password", this::findPassword);
        routes.put("user/info", this::userInfo);
        routes.put("user/profile", q -> ok(view(q.login(), USER_FIELDS)));
        routes.put("user/profile/edit", this::editProfile);
        routes.put("user/city", q -> {
            Map<String, Object> u = q.login();
            if (q.p("city") != null) u.put("city", q.p("city"));
            return msg(1, "成功");
        });
        routes.put("user/logout", q -> {
            Map<String, Object> u = q.user();
            if (u != null) u.remove("token");
            return msg(1, "已退出登录");
        });
        routes.put("user/cancel", q -> {
            rows("users").remove(q.login());
            return msg(1, "账号已注销");
        });
        routes.put("user/activation", q -> {
            q.login();
            return msg(0, "激活码无效或已被使用");
        });
        routes.put("user/feedback", q -> note("feedback", q, "提交成功，感谢您的反馈"));
        routes.put("subject/correction", q -> note("correction", q, "提交成功，感谢您的纠错"));
        // The upload token is a random UUID, RSA-encrypted for the app, and only this stub's
        // qiniu/upload accepts it. Qiniu's own upload tokens are signed upload policies, so this
        // token is not valid against Qiniu.
        routes.put("qiniu/token", q -> {
            q.login();
            String token = UUID.randomUUID().toString();
            uploadTokens.add(token);
            return ok(row("token", encrypt(token)));
        });
        // Qiniu's form upload sends token, key and file as multipart/form-data fields. This route
        // instead reads token and key through p: the query string first, then request headers,
        // since Req parses no JSON body for qiniu/ paths. It keeps the whole raw request body as
        // the file under that key, which cdn/ plus the key then serves again.
        routes.put("qiniu/upload", q -> {
            if (!uploadTokens.contains(q.p("token"))) return new Reply(401, JSON, Json.write(row("error", "bad token")).getBytes(UTF_8), true);
            if (q.p("key") == null) return bad("缺少key");
            files.put(q.p("key"), q.raw);
            // The hash is Java's Arrays.hashCode of the bytes in hex, not the content etag that
            // Qiniu returns, so it cannot be compared with a hash computed the Qiniu way.
            byte[] body = Json.write(row("key", q.p("key"), "hash", Integer.toHexString(java.util.Arrays.hashCode(q.raw)))).getBytes(UTF_8);
            return new Reply(200, JSON, body, true);
        });
        // 订单、优惠券（订单始终未支付）
        routes.put("order/create", this::createOrder);
        routes.put("order/list", q -> ok(mine("orders", q.login())));
        routes.put("discount", q -> {
            Map<String, Object> red = map(seed.get("redEnvelope"));
            boolean can = q.user() != null && coupon(q.user(), s(red.get("id"))) == null;
            return ok(row("isAcquire", can ? 1 : 2, "id", red.get("id"), "sum", red.get("sum")));
        });
        routes.put("discount/house", this::coupons);
        routes.put("discount/house/list", this::coupons);
        // 题库、成绩、图解
        routes.put("subject/renewal", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> m : rows("subjects")) if (n(m.get("version")) >= q.num("version", 0)) l.add(m);
            return ok(l);
        });
        routes.put("subject/score", q -> {
            rows("scores").add(row("userId", q.login().get("userId"), "type", q.num("type", 1), "score", q.num("score", 0),
                    "time", q.num("time", 0), "examId", q.p("examId")));
            return msg(1, "提交成功");
        });
        routes.put("subject/rank", this::rank);
        routes.put("subject/icon/home", q -> {
            List<Map<String, Object>> l = new ArrayList<>();
            Map<String, Integer> perType = new HashMap<>();
            for (Map<String, Object> m : rows("pics")) if (perType.merge(s(m.get("type")), 1, Integer::sum) <= 4) l.add(m);
            return ok(l);
        });
        routes.put("subject/icon", q -> ok(paged(filter(rows("pics"), "type", q.p("type")), q, 30, m -> m)));
        // 试题评论
        routes.put("comment/list", q -> ok(filter(rows("comments"), "subjectId", q.p("subjectId")).stream().map(c -> comment(c, q, false)).collect(Collectors.toList())));
        routes.put("comment/add", q -> add("comments", q, "subjectId", q.id("subjectId")));
        routes.put("comment/reply", q -> reply("replies", q, q.id("commentId")));
        routes.put("comment/reply/list", q -> ok(map(paged(filter(rows("replies"), "commentId", q.p("commentId")), q, 20, this::replyView)).get("data")));
        routes.put("comment/thumb", q -> q.p("linkId") != null ? like(q, "customLinks", q.p("linkId")) : like(q, "comments", q.p("commentId")));
        // 轮播图、链接、资讯、视频
        routes.put("banner", q -> ok(filter(rows("banners"), "type", q.p("type")).stream().map(m -> view(m, "img", "url", "isNative")).collect(Collectors.toList())));
        routes.put("link", q -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String id : String.valueOf(q.p("type")).split(",")) {
                Map<String, Object> page = map(map(seed.get("pages")).get(id.trim()));
                if (page != null) out.put(id.trim(), row("title", page.get("title"), "url", "page/" + id.trim()));
            }
            return ok(out);
        });
        routes.put("driving/school", q -> ok(filter(filter(rows("drivingSchools"), "type", q.p("type")), "cityId", q.p("cityId")).stream().map(m -> view(m, "title", "hite")).collect(Collectors.toList())));
        routes.put("links", this::links);
        routes.put("links/video", this::links);
        routes.put("links/thumb", q -> like(q, "customLinks", q.p("linkId")));
        routes.put("links/exposure", q -> count(rows("customLinks"), q.p("linkId"), "exposureNum"));
        routes.put("video/exam", q -> ok(examVideos(q)));
        routes.put("video/exam/more", q -> ok(map(paged(examVideos(q), q, 6, m -> m)).get("data")));
        routes.put("video/exam/exposure", q -> count(rows("examVideos"), q.p("id"), "exposure"));
        routes.put("lecture/statistics", q -> ok(seed.get("lecture")));
        // 社区
        routes.put("topic/list", q -> {
            List<Map<String, Object>> l = filter(filter(rows("topics"), "type", q.p("type")), "site", q.p("siteCode"));
            return ok(paged(newestFirst(l), q, 10, t -> topic(t, q)));
        });
        routes.put("topic/self", q -> ok(paged(newestFirst(mine("topics", q.login())), q, 10, t -> topic(t, q))));
        routes.put("topic/add", q -> {
            if (q.blank("content")) return msg(0, "内容不能为空");
            Object img = q.body.get("imgUrl") instanceof List ? q.body.get("imgUrl") : new ArrayList<>();
            rows("topics").add(row("id", ++nextId, "userId", q.login().get("userId"), "type", q.num("type", 1), "site", q.p("site"),
                    "content", q.p("content"), "img", img, "createTime", now(0), "likeNum", 0, "exposureNum", 0));
            return msg(1, "发布成功");
        });
        routes.put("topic/delete", q -> {
            Map<String, Object> t = find(mine("topics", q.login()), "id", q.p("id"));
            if (t == null) return msg(0, "只能删除自己的帖子");
            rows("topics").remove(t);
            rows("topicComments").removeAll(filter(rows("topicComments"), "topicId", q.p("id")));
            return msg(1, "删除成功");
        });
        routes.put("topic/thumb", q -> "2".equals(q.p("type")) ? like(q, "topicComments", q.p("id")) : like(q, "topics", q.p("id")));
        routes.put("topic/exposure", q -> count(rows("topics"), q.p("topicId"), "exposureNum"));
        routes.put("topic/comment/list", q -> ok(paged(filter(rows("topicComments"), "topicId", q.p("topicId")), q, 10, c -> comment(c, q, true))));
        routes.put("topic/comment/add", q -> add("topicComments", q, "topicId", q.id("topicId")));
        routes.put("topic/reply/list", q -> ok(paged(filter(rows("topicReplies"), "topicCommentId", q.p("topicCommentId")), q, 10, this::replyView)));
        routes.put("topic/reply/add", q -> reply("topicReplies", q, q.id("topicCommentId")));
    }

    // ---- accounts ----

    private Object captchaImage(Req q) throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(String.valueOf(q.p("phone")), code);
        return new Reply(200, "image/png", captchaPng(code), true);
    }

    /** Errors answer HTTP 400 (RegActivity takes any 200 answer for success); the app toasts the info. */
    private Object register(Req q) {
        String phone = q.p("phone");
        if (phone == null || !phone.matches("1\\d{10}")) return bad("请输入正确的手机号");
        if (find(rows("users"), "phone", phone) != null) return bad("该手机号已注册");
        if (q.p("code") == null || !q.p("code").equals(captchas.get(phone))) return bad("验证码错误");
        if (q.p("password") == null || q.p("password").isEmpty()) return bad("请输入密码");
        captchas.remove(phone);
        Map<String, Object> u = newUser(q, phone, "摩友" + phone.substring(7), "");
        u.put("token", token());
        return ok(u.get("token"));
    }

    private Object login(Req q) {
        Map<String, Object> u = find(rows("users"), "phone", q.p("phone"));
        if (u == null) return msg(2, "该手机号未注册");
        if (!String.valueOf(u.get("password")).equalsIgnoreCase(q.p("password"))) return msg(0, "密码错误");
        relogin(u);
        return ok(view(u, USER_FIELDS));
    }

    /** WeChat sign-in: the fields come as headers, phone = unionid; a new unionid makes an account. */
    private Object wxLogin(Req q) {
        String unionid = q.p("phone");
        if (unionid == null || unionid.isEmpty()) return msg(0, "微信授权失败");
        Map<String, Object> u = find(rows("users"), "phone", unionid);
        if (u == null) {
            u = newUser(q, unionid, q.p("userName") == null ? "微信用户" : q.p("userName"), q.p("userImg") == null ? "" : q.p("userImg"));
        }
        relogin(u);
        return ok(view(u, USER_FIELDS));
    }

    private Map<String, Object> newUser(Req q, String phone, String name, String img) {
        Map<String, Object> u = row("userId", ++nextId, "phone", phone, "password", q.p("password"), "habit", q.p("habit"),
                "name", name, "desc", "", "sex", 0, "city", "", "img", img, "isPay", 0, "outOfDate", "");
        rows("users").add(u);
        return u;
    }

    /** A new session token; the old one now tells its device that the account signed in elsewhere. */
    private void relogin(Map<String, Object> u) {
        if (u.get("token") != null) replaced.add(s(u.get("token")));
        u.put("token", token());
    }

    private Object findPassword(Req q) {
        String phone = q.p("phone");
        Map<String, Object> u = find(rows("users"), "phone", phone);
        if (u == null) return msg(0, "该手机号未注册");
        if (q.p("code") == null || !q.p("code").equals(captchas.get(phone))) return msg(0, "验证码错误");
        if (!String.valueOf(u.get("habit")).equals(q.p("habit"))) return msg(0, "密保答案不正确");
        if (q.p("password") == null || q.p("password").isEmpty()) return msg(0, "请输入新密码");
        captchas.remove(phone);
        u.put("password", q.p("password"));
        u.remove("token");
        return msg(1, "密码已重置，请重新登录");
    }

    private Object userInfo(Req q) {
        Map<String, Object> u = q.login();
        String end = s(u.get("outOfDate"));
        if (n(u.get("isPay")) == 1 && !end.isEmpty() && end.compareTo(now(0)) < 0) return msg(-2, "您的会员已过期");
        return ok(view(u, USER_FIELDS));
    }

    private Object editProfile(Req q) {
        Map<String, Object> u = q.login();
        for (String k : new String[] {"name", "desc", "city", "img", "pic"}) if (q.p(k) != null) u.put(k.equals("pic") ? "img" : k, q.p(k));
        if (q.p("sex") != null) u.put("sex", q.num("sex", 0));
        return msg(1, "修改成功");
    }

    /** LimitInfo: the used counts the app uploads (type 1 subject, 2 video, 3 subjectSkill); the larger number stays. */
    private Object function(Req q) {
        Map<String, Object> u = q.login();
        int type = q.num("type", 0);
        if (type >= 1 && type <= 3 && q.p("num") != null) u.put(LIMITS[type - 1], Math.max(n(u.get(LIMITS[type - 1])), q.num("num", 0)));
        Map<String, Object> limit = new LinkedHashMap<>();
        for (String k : LIMITS) limit.put(k, n(u.get(k)));
        Map<String, Object> out = msg(1, "成功");
        out.putAll(limit);
        out.put("data", limit);
        return out;
    }

    private Object note(String kind, Req q, String info) {
        Map<String, Object> fields = new LinkedHashMap<>(q.query);
        fields.putAll(q.body);
        Map<String, Object> u = q.user();
        rows("notes").add(row("kind", kind, "userId", u == null ? null : u.get("userId"), "fields", fields, "time", now(0)));
        return msg(1, info);
    }

    // ---- orders and coupons ----

    private Object createOrder(Req q) throws Exception {
        Map<String, Object> u = q.login();
        Map<String, Object> product = find(rows("products"), "id", q.p("productId"));
        if (product == null) product = rows("products").get(0);
        double sum = d(product.get("sum"));
        Map<String, Object> c = find(mine("coupons", u), "id", q.p("discountHouseId"));
        if (c != null && n(couponView(c).get("status")) == 1) sum = Math.max(0.01, sum - d(c.get("sum")));
        String orderId = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++nextId);
        int type = q.num("type", 1);
        rows("orders").add(0, row("orderId", orderId, "userId", u.get("userId"), "productId", product.get("id"), "type", type,
                "sum", Math.round(sum * 100) / 100.0, "time", now(0), "stopTime", "未支付", "status", 0));
        // The payment data returned below is not signed. The WeChat parameters carry a random
        // token as sign and a made-up prepayid, and the Alipay string has no sign field. Real
        // WeChat Pay and Alipay order data carry signatures that those services check, so neither
        // payment SDK can complete a payment with this data.
        String amount = String.format("%.2f", sum);
        // 微信：调起支付的参数（JSON）；支付宝：订单串。两者都由替身回答未支付。
        return ok(encrypt(type == 1 ? Json.write(row("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stub", "prepayid", "wx" + orderId,
                "package", "Sign=WXPay", "noncestr", token(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", token()))
                : "out_trade_no=" + orderId + "&total_amount=" + amount + "&subject=VIP"));
    }

    /** With id: take the red-envelope coupon (once). Without: the user's coupons, status 1 usable, 2 used, 3 expired. */
    private Object coupons(Req q) {
        Map<String, Object> u = q.login();
        Map<String, Object> red = map(seed.get("redEnvelope"));
        String id = q.p("id");
        if (id != null) {
            if (!id.equals(s(red.get("id")))) return msg(0, "优惠券不存在");
            if (coupon(u, id) != null) return msg(0, "您已领取过该优惠券");
            rows("coupons").add(row("id", ++nextId, "templateId", id, "userId", u.get("userId"), "sum", red.get("sum"), "status", 1,
                    "startTime", now(0), "stopTime", now(24 * 3600_000L)));
            return msg(1, "领取成功");
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : mine("coupons", u)) {
            Map<String, Object> v = couponView(c);
            if (q.p("status") == null || q.p("status").equals(s(v.get("status")))) out.add(v);
        }
        return ok(out);
    }

    private Map<String, Object> coupon(Map<String, Object> u, String templateId) {
        return find(mine("coupons", u), "templateId", templateId);
    }

    private Map<String, Object> couponView(Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        if (n(c.get("status")) == 1 && s(c.get("stopTime")).compareTo(now(0)) < 0) v.put("status", 3);
        return v;
    }

    /** RSA/ECB/PKCS1Padding with the public key, in 117-byte blocks, as comma-separated signed bytes. */
    private String encrypt(String text) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, keys.getPublic());
        byte[] in = text.getBytes(UTF_8);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < in.length; i += 117) {
            for (byte x : c.doFinal(in, i, Math.min(117, in.length - i))) b.append(b.length() == 0 ? "" : ",").append(x);
        }
        return b.toString();
    }

    // ---- scores, links, videos ----

    /** Best score per user for kmType (kmy = type 1, else 2), high score first, then less time. */
    private Object rank(Req q) {
        int type = "kmy".equals(q.p("kmType")) || "1".equals(q.p("kmType")) ? 1 : 2;
        Map<String, Map<String, Object>> best = new LinkedHashMap<>();
        for (Map<String, Object> sc : rows("scores")) {
            Map<String, Object> b = best.get(s(sc.get("userId")));
            if (n(sc.get("type")) == type && (b == null || order(sc, b) < 0)) best.put(s(sc.get("userId")), sc);
        }
        List<Map<String, Object>> l = new ArrayList<>(best.values());
        l.sort(this::order);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> sc : l) {
            Map<String, Object> u = find(rows("users"), "userId", s(sc.get("userId")));
            int t = n(sc.get("time"));
            if (u != null) out.add(row("score", sc.get("score"), "timeStr", (t / 60 != 0 ? t / 60 + "分" : "") + t % 60 + "秒",
                    "userName", u.get("name"), "userImg", u.get("img")));
        }
        return ok(out);
    }

    private int order(Map<String, Object> a, Map<String, Object> b) {
        int c = Integer.compare(n(b.get("score")), n(a.get("score")));
        return c != 0 ? c : Integer.compare(n(a.get("time")), n(b.get("time")));
    }

    /** customLinksUrl (type 10 news) and customLinksAltUrl (type 24/34 short videos): {items, data}. */
    private Object links(Req q) {
        return ok(paged(filter(rows("customLinks"), "type", q.p("type")), q, 10, m -> {
            Map<String, Object> v = new LinkedHashMap<>(m);
            v.put("isLike", liked(q, "customLinks", m));
            return v;
        }));
    }

    private List<Map<String, Object>> examVideos(Req q) {
        return filter(filter(rows("examVideos"), "carType", q.p("carType")), "subjectType", q.p("subjectType"));
    }

    private Object count(List<Map<String, Object>> table, String id, String field) {
        Map<String, Object> m = find(table, "id", id);
        if (m == null) return msg(0, "内容不存在");
        m.put(field, n(m.get(field)) + 1);
        return msg(1, "成功");
    }

    private Object like(Req q, String table, String id) {
        Map<String, Object> u = q.login();
        Map<String, Object> m = find(rows(table), "id", id);
        if (m == null) return msg(0, "内容不存在");
        boolean on = "2".equals(q.p("status"));
        String key = table + ":" + id + ":" + u.get("userId");
        if (on ? likes.add(key) : likes.remove(key)) m.put("likeNum", n(m.get("likeNum")) + (on ? 1 : -1));
        return msg(1, on ? "点赞成功" : "已取消点赞");
    }

    private int liked(Req q, String table, Map<String, Object> m) {
        Map<String, Object> u = q.user();
        String uid = u != null ? s(u.get("userId")) : q.p("userId");
        return likes.contains(table + ":" + s(m.get("id")) + ":" + uid) ? 2 : 1;
    }

    // ---- community ----

    private Map<String, Object> topic(Map<String, Object> t, Req q) {
        Map<String, Object> v = author(t, "userId", "userName", "userImg");
        v.put("replyNum", filter(rows("topicComments"), "topicId", s(t.get("id"))).size());
        v.put("isLike", liked(q, "topics", t));
        return v;
    }

    /** A comment of a topic (topic = true) or of a question, with its first replies as preview. */
    private Map<String, Object> comment(Map<String, Object> c, Req q, boolean topic) {
        Map<String, Object> v = author(c, "userId", "userName", "userImg");
        List<Map<String, Object>> rs = filter(rows(topic ? "topicReplies" : "replies"), topic ? "topicCommentId" : "commentId", s(c.get("id")));
        List<Object> preview = new ArrayList<>();
        for (Map<String, Object> r : rs.subList(0, Math.min(topic ? 1 : 2, rs.size()))) preview.add(replyView(r));
        v.put("replyNum", rs.size());
        v.put("isMoreReply", rs.size() > preview.size() ? 2 : 1);
        v.put("isLike", liked(q, topic ? "topicComments" : "comments", c));
        v.put(topic ? "topicCommentReplyList" : "commentReplyList", preview);
        return v;
    }

    private Map<String, Object> replyView(Map<String, Object> r) {
        Map<String, Object> v = author(r, "fromUser", "fromUserName", "fromUserImg");
        v.putAll(author(r, "toUser", "toUserName", "toUserImg"));
        return v;
    }

    private Object add(String table, Req q, String parentKey, Object parentId) {
        Map<String, Object> u = q.login();
        if (q.blank("content")) return msg(0, "内容不能为空");
        rows(table).add(row("id", ++nextId, parentKey, parentId, "userId", u.get("userId"), "userType", 2, "content", q.p("content"),
                "createTime", now(0), "likeNum", 0, "isHot", 0));
        return msg(1, "评论成功");
    }

    /** A reply to a comment (replyType 1) or to a reply (replyType 2); the parent id is kept under both names. */
    private Object reply(String table, Req q, Object parentId) {
        Map<String, Object> u = q.login();
        if (q.blank("content")) return msg(0, "内容不能为空");
        rows(table).add(row("id", ++nextId, "commentId", parentId, "topicCommentId", parentId, "replyId", q.id("replyId"),
                "replyType", q.num("replyType", 1), "fromUser", u.get("userId"), "fromUserType", 2, "toUser", q.id("toUser"),
                "toUserType", 2, "content", q.p("content"), "createTime", now(0)));
        return msg(1, "回复成功");
    }

    /** A copy of m with the name and picture of the user whose id is in idKey. */
    private Map<String, Object> author(Map<String, Object> m, String idKey, String nameKey, String imgKey) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        Map<String, Object> u = find(rows("users"), "userId", s(m.get(idKey)));
        v.put(nameKey, u == null ? "已注销用户" : u.get("name"));
        v.put(imgKey, u == null ? "" : u.get("img"));
        return v;
    }

    // ---- HTTP ----

    private synchronized void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Object out;
            try {
                Req q = new Req(ex, path);
                Route r = routes.get(path);
                if (path.startsWith("cdn/")) out = file(path.substring(4));
                else if (path.startsWith("page/")) out = page(path.substring(5));
                else out = r == null ? json(404, msg(404, "接口不存在")) : r.handle(q);
            } catch (OtherDevice e) {
                out = msg(-100, "该账号已在其他设备登录");
            } catch (Unauthorized e) {
                out = json(401, msg(401, "请重新登录"));
            } catch (Exception e) {
                e.printStackTrace();
                out = json(500, msg(500, "服务器错误"));
            }
            Reply reply = out instanceof Reply ? (Reply) out : json(200, out);
            byte[] body = reply.body;
            // postForm sends a GET with its fields (system, chanel ...) as headers and reads the answer as gzip too
            boolean form = ex.getRequestHeaders().containsKey("chanel");
            if (!reply.raw && (!"GET".equals(ex.getRequestMethod()) || form || reply.code >= 300)) {
                ByteArrayOutputStream gz = new ByteArrayOutputStream();
                try (GZIPOutputStream z = new GZIPOutputStream(gz)) {
                    z.write(body);
                }
                body = gz.toByteArray();
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
            if (body.length > 0) ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private Reply file(String key) {
        byte[] b = files.get(key);
        if (b == null) return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8), true);
        String type = key.endsWith(".png") ? "image/png" : key.matches(".*\\.jpe?g") ? "image/jpeg" : key.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        return new Reply(200, type, b, true);
    }

    private Reply page(String id) {
        Map<String, Object> p = map(map(seed.get("pages")).get(id));
        String title = p == null ? "页面不存在" : s(p.get("title"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(title).append("</title></head><body><h2>").append(title).append("</h2>");
        if (p != null) for (String line : s(p.get("text")).split("\n")) html.append("<p>").append(line).append("</p>");
        return new Reply(p == null ? 404 : 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(UTF_8), true);
    }

    private final class Req {
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, Object> body;
        final byte[] raw;
        final HttpExchange ex;

        Req(HttpExchange ex, String path) throws IOException {
            this.ex = ex;
            raw = ex.getRequestBody().readAllBytes();
            String qs = ex.getRequestURI().getRawQuery();
            if (qs != null) {
                for (String kv : qs.split("&")) {
                    int e = kv.indexOf('=');
                    if (e > 0) query.put(URLDecoder.decode(kv.substring(0, e), UTF_8), URLDecoder.decode(kv.substring(e + 1), UTF_8));
                }
            }
            String text = new String(raw, UTF_8).trim();
            body = text.startsWith("{") && !path.startsWith("qiniu/") ? map(Json.parse(text)) : new LinkedHashMap<>();
        }

        /** A parameter from the query string, else the JSON body, else a header of that name. */
        String p(String name) {
            if (query.containsKey(name)) return query.get(name);
            if (body.get(name) != null) return s(body.get(name));
            String h = ex.getRequestHeaders().getFirst(name);
            return h == null ? null : new String(h.getBytes(ISO_8859_1), UTF_8);
        }

        boolean blank(String name) {
            String v = p(name);
            return v == null || v.trim().isEmpty();
        }

        /** The parameter as a number when it is a whole number (ids), else as text. */
        Object id(String name) {
            String v = p(name);
            return v != null && v.matches("-?\\d{1,18}") ? (Object) Long.valueOf(v) : v;
        }

        int num(String name, int def) {
            try {
                return (int) Double.parseDouble(p(name));
            } catch (Exception e) {
                return def;
            }
        }

        Map<String, Object> user() {
            String token = ex.getRequestHeaders().getFirst("MOTORCYCLE-TOKEN");
            if (replaced.contains(token)) throw new OtherDevice();
            return token == null || token.isEmpty() ? null : find(rows("users"), "token", token);
        }

        Map<String, Object> login() {
            Map<String, Object> u = user();
            if (u == null) throw new Unauthorized();
            return u;
        }
    }

    // ---- helpers ----

    private synchronized List<Map<String, Object>> rows(String name) {
        return tables.computeIfAbsent(name, k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            if (seed.get(k) instanceof List) for (Object o : (List<?>) seed.get(k)) l.add(map(o));
            return l;
        });
    }

    private List<Map<String, Object>> mine(String table, Map<String, Object> u) {
        return filter(rows(table), "userId", s(u.get("userId")));
    }

    /** Rows whose field equals value; a null value keeps every row. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> l, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : l) if (value == null || value.equals(s(m.get(field)))) out.add(m);
        return out;
    }

    private static Map<String, Object> find(List<Map<String, Object>> l, String field, String value) {
        List<Map<String, Object>> f = value == null ? new ArrayList<>() : filter(l, field, value);
        return f.isEmpty() ? null : f.get(0);
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> l) {
        l.sort((a, b) -> Long.compare(n(b.get("id")), n(a.get("id"))));
        return l;
    }

    /** Page num (from 1) of size rows: {items, pageSize, pageNumber, data}. */
    private static Map<String, Object> paged(List<Map<String, Object>> l, Req q, int defSize, Function<Map<String, Object>, Object> view) {
        int num = Math.max(1, q.num("num", 1)), size = Math.max(1, q.num("size", defSize));
        List<Object> data = new ArrayList<>();
        for (int i = (num - 1) * size; i < Math.min(l.size(), num * size); i++) data.add(view.apply(l.get(i)));
        return row("items", l.size(), "pageSize", size, "pageNumber", num, "data", data);
    }

    private static Map<String, Object> view(Map<String, Object> m, String... fields) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (String f : fields) if (m.containsKey(f)) v.put(f, m.get(f));
        return v;
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> msg(int status, String info) {
        return row("status", status, "code", status, "info", info);
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> m = msg(1, "成功");
        m.put("data", data);
        return m;
    }

    private static Reply json(int code, Object body) {
        return new Reply(code, JSON, Json.write(body).getBytes(UTF_8), false);
    }

    private static Reply bad(String info) {
        return json(400, msg(0, info));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    private static String s(Object o) {
        return o == null ? "" : o instanceof Number ? Json.text((Number) o) : o.toString();
    }

    private static int n(Object o) {
        return (int) d(o);
    }

    private static double d(Object o) {
        try {
            return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(s(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now(long plusMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusMillis));
    }

    private String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- pictures (drawn without fonts, so any headless JDK can make them) ----

    private static byte[] captchaPng(String code) throws IOException {
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF3FA));
        g.fillRect(0, 0, 120, 44);
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        // segment a..g: x, y, width, height on a 16 x 28 digit
        int[][] shape = {{2, 0, 12, 3}, {13, 2, 3, 12}, {13, 14, 3, 12}, {2, 25, 12, 3}, {0, 14, 3, 12}, {0, 2, 3, 12}, {2, 12, 12, 3}};
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(0x1D3C78 + i * 0x202000));
            int bits = segments[code.charAt(i) - '0'], x = 12 + i * 26, y = 8 + (i % 2) * 2;
            for (int k = 0; k < 7; k++) if ((bits >> k & 1) == 1) g.fillRect(x + shape[k][0], y + shape[k][1], shape[k][2], shape[k][3]);
        }
        g.dispose();
        return png(img);
    }

    private static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(240, 135, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xFF) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 240, 135);
        g.dispose();
        return png(img);
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
