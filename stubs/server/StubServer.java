/*
 * Stub server: a small stand-in for the app's backend, for local runs and tests only. It listens on
 * 127.0.0.1 only, holds its data in memory (seeded at start, lost at exit) and answers every endpoint
 * of com.lorreza.util.network.RequestUrl in the JSON shapes of com.lorreza.bean. Plain JDK only.
 *
 * Start: stubs/server/run.sh   (env STUB_PORT, default 8090; STUB_APP_VERSION, default "1.0";
 *                               STUB_MUST_UPDATE, default false)
 *
 * Seeded log-ins (phone / password):
 *   13800000000 / 123456   user 1 "小王": coupons in all three states, one paid order, a favourite, notes, a draft
 *   13900000000 / 654321   user 2 "小李"
 *   13700000000 / 111111   user 3 "小张"
 * SMS codes (register, forgot password) are not sent anywhere: they are printed on stdout as "[SMS] ...".
 * WeChat pay is a plain stand-in: GET_PAY_WECHAT answers pay parameters and never marks an order paid.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    static final String VERSION = System.getenv().getOrDefault("STUB_APP_VERSION", "1.0");
    static final boolean MUST_UPDATE = Boolean.parseBoolean(System.getenv().getOrDefault("STUB_MUST_UPDATE", "false"));
    static final long DAY = 24L * 3600 * 1000;
    static final Random RND = new Random();
    static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    static String BASE;

    /** 一条记录：就是要发出去的 JSON 对象。 */
    static class R extends LinkedHashMap<String, Object> {
        R(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
        }

        R with(Object... kv) {
            R r = new R();
            r.putAll(this);
            r.putAll(new R(kv));
            return r;
        }

        int i(String k) {
            return num(get(k));
        }

        long l(String k) {
            return ((Number) get(k)).longValue();
        }
    }

    /** 一次请求：路径与参数（query、urlencoded 或 multipart），上传的文件另存。 */
    static class Req {
        String method, path;
        Map<String, String> p = new LinkedHashMap<>();
        Map<String, byte[]> files = new HashMap<>();

        String s(String k) {
            return p.getOrDefault(k, "");
        }

        int i(String k) {
            return num(p.get(k));
        }
    }

    record Resp(String type, byte[] data) {
    }

    record Code(String code, long time) {
    }

    // 内存中的表：id -> 记录
    static final TreeMap<Integer, R> users = new TreeMap<>(), dests = new TreeMap<>(), destBanners = new TreeMap<>(),
            routes = new TreeMap<>(), infos = new TreeMap<>(), banners = new TreeMap<>(), scenics = new TreeMap<>(),
            tickets = new TreeMap<>(), news = new TreeMap<>(), notes = new TreeMap<>(), images = new TreeMap<>(),
            coupons = new TreeMap<>(), orders = new TreeMap<>(), persons = new TreeMap<>(), collects = new TreeMap<>(),
            messages = new TreeMap<>();
    static final Map<String, Code> codes = new HashMap<>();   // phone -> 最近发出的验证码
    static final Set<String> verified = new HashSet<>();      // 通过了找回密码验证的手机号

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8));
        int port = Integer.parseInt(System.getenv().getOrDefault("STUB_PORT", "8090"));
        BASE = "http://127.0.0.1:" + port + "/";
        seed();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try {
                Req q = parse(ex);
                System.out.println(q.method + " /" + q.path + " " + q.p);
                send(ex, route(q));
            } catch (Exception e) {
                e.printStackTrace();
                ex.sendResponseHeaders(500, -1);
                ex.close();
            }
        });
        server.start();
        System.out.println("stub server on " + BASE + " (latest app version " + VERSION + ")");
    }

    // ------------------------------------------------------------------ 接口

    static Object route(Req q) throws Exception {
        long now = System.currentTimeMillis();
        switch (q.path) {
            case "": // 基础地址：demo 网络页 POST mId 取会员信息，下载页直接下载
                if (q.p.containsKey("mId")) {
                    R u = users.get(q.i("mId"));
                    return u == null ? fail("会员不存在") : one(user(u));
                }
                return new Resp("application/vnd.android.package-archive", apk());
            case "app/version":
                return new R("version", VERSION, "must-update", MUST_UPDATE, "download-path", BASE + "app/download/lorreza-" + VERSION + ".apk");

            // ---------------- 用户
            case "user/login": {
                R u = byPhone(q.s("phone"));
                if (u == null) return fail("该手机号未注册");
                if (!u.get("psw").equals(q.s("psw"))) return fail("密码错误");
                u.put("loginDate", now);
                return one(user(u));
            }
            case "user/sendMsg": {
                String phone = q.s("phone");
                if (!phone.matches("1\\d{10}")) return fail("手机号格式不正确");
                String code = String.format("%06d", RND.nextInt(1000000));
                codes.put(phone, new Code(code, now));
                System.out.println("[SMS] to " + phone + ": code " + code);
                return ok();
            }
            case "user/register": {
                String phone = q.s("phone");
                if (phone.isEmpty() || q.s("psw").isEmpty() || q.s("username").isEmpty()) return fail("信息不完整");
                if (byPhone(phone) != null) return fail("该手机号已注册");
                if (!codeOk(phone, q.s("yan"))) return fail("验证码错误或已过期");
                codes.remove(phone);
                R u = add(users, "phone", phone, "username", q.s("username"), "psw", q.s("psw"), "reDate", now,
                        "loginDate", now, "unionid", "");
                add(messages, "userId", u.get("id"), "content", "欢迎注册，祝您旅途愉快！", "addDate", now);
                return one(user(u));
            }
            case "user/checkCode": {
                String phone = q.s("phone");
                if (byPhone(phone) == null) return fail("该手机号未注册");
                if (!codeOk(phone, q.s("code"))) return fail("验证码错误或已过期");
                codes.remove(phone);
                verified.add(phone);
                return ok();
            }
            case "user/findPsw": {
                R u = byPhone(q.s("phone"));
                if (u == null || q.s("psw").isEmpty() || !verified.remove(q.s("phone"))) return fail("请先验证手机号");
                u.put("psw", q.s("psw"));
                return ok();
            }
            case "user/wxLogin": {
                String unionid = q.s("unionid");
                if (unionid.isEmpty()) return fail("缺少 unionid");
                R u = first(users, r -> unionid.equals(r.get("unionid")));
                if (u == null) u = add(users, "phone", "", "username", "微信用户", "psw", "", "reDate", now, "unionid", unionid);
                u.put("loginDate", now);
                return one(user(u));
            }
            case "message/list":
                return list(sorted(all(messages, m -> eq(m.get("userId"), q.s("userId"))), "addDate", true));

            // ---------------- 首页、目的地、景点、资讯
            case "banner/list":
                return list(new ArrayList<>(banners.values()));
            case "travel-dest/list":
                return list(all(dests, d -> (q.s("level").isEmpty() || eq(d.get("level"), q.s("level")))
                        && (q.s("abroad").isEmpty() || eq(d.get("abroad"), q.s("abroad")))
                        && (q.s("parent.id").isEmpty() || eq(d.get("parentId"), q.s("parent.id")))));
            case "travel-dest/banner":
                return list(all(destBanners, b -> q.s("abroad").isEmpty() || eq(b.get("abroad"), q.s("abroad"))));
            case "scenic/list":
                return list(page(all(scenics, s -> (q.s("city.id").isEmpty() || eq(((R) s.get("city")).get("id"), q.s("city.id")))
                        && (q.s("scenicType.id").isEmpty() || eq(((R) s.get("scenicType")).get("id"), q.s("scenicType.id")))), q));
            case "scenic/detail": {
                R s = scenics.get(q.i("id"));
                return s == null ? fail("景点不存在") : one(s);
            }
            case "scenic/tickets":
                return list(all(tickets, t -> eq(t.get("scenicId"), q.s("scenicId"))));
            case "news/list":
                return list(page(sorted(new ArrayList<>(news.values()), "time", true), q));
            case "page/mianze.html":
                return html("免责声明", "<p>本应用展示的线路、景点与资讯仅供参考，以出行前的确认信息为准。</p>"
                        + "<p>因不可抗力造成的行程变更，本平台协助处理但不承担额外责任。</p>");
            case "page/yinsi.html":
                return html("隐私政策", "<p>我们仅为完成预订收集您的手机号、出行人姓名与证件号码，不会向第三方出售。</p>"
                        + "<p>您可以随时在“我的”页面退出登录，本机保存的登录信息随之清除。</p>");
            case "page/huiyuan.html":
                return html("会员权益", "<ul><li>注册即送优惠券</li><li>会员专享线路折扣</li><li>出行前一对一客服</li></ul>");

            // ---------------- 线路
            case "travel-route/list": {
                List<R> l = all(routes, r -> (q.s("travelDest.id").isEmpty() || eq(((R) r.get("travelDest")).get("id"), q.s("travelDest.id")))
                        && (q.s("travelType.id").isEmpty() || eq(((R) r.get("travelType")).get("id"), q.s("travelType.id")))
                        && (q.s("travelDay").isEmpty() || eq(r.get("travelDay"), q.s("travelDay"))));
                String field = q.s("orderFileId");
                if (field.equals("price") || field.equals("rating")) {
                    Comparator<R> c = Comparator.comparingDouble(r -> Double.parseDouble(r.get(field).toString()));
                    l.sort("desc".equals(q.s("orderType")) ? c.reversed() : c);
                }
                return list(page(l, q));
            }
            case "travel-route/calendar":
                return list(calendar(q.s("id"), q.i("offsetMonth"), now));

            // ---------------- 收藏
            case "collect/save": {
                R u = users.get(q.i("user.id")), r = routes.get(q.i("travelRoute.id"));
                if (u == null || r == null) return fail("请先登录");
                if (first(collects, c -> eq(c.get("userId"), u.get("id")) && eq(c.get("routeId"), r.get("id"))) == null)
                    add(collects, "userId", u.get("id"), "routeId", r.get("id"), "addDate", now);
                return ok();
            }
            case "collect/cancel": // 调用方只发线路 id；带了 user.id 时只删该用户的
                collects.values().removeIf(c -> eq(c.get("routeId"), q.s("travelRoute.id"))
                        && (q.s("user.id").isEmpty() || eq(c.get("userId"), q.s("user.id"))));
                return ok();
            case "collect/list":
                return list(page(sorted(all(collects, c -> eq(c.get("userId"), q.s("user.id"))), "addDate", true), q).stream()
                        .map(c -> c.with("travelRoute", routes.get(c.i("routeId")))).collect(Collectors.toList()));

            // ---------------- 游记
            case "travel-strategy/list": {
                boolean mine = !q.s("user.id").isEmpty();
                List<R> l = all(notes, n -> mine ? eq(n.get("userId"), q.s("user.id")) : n.i("active") == 1);
                return list(page(sorted(l, "addDate", true), q).stream().map(n -> note(n, false)).collect(Collectors.toList()));
            }
            case "travel-strategy/saveDraft": {
                R u = users.get(q.i("user.id"));
                if (u == null) return fail("请先登录");
                if (q.s("name").isEmpty() || q.i("month") < 1 || q.i("month") > 12) return fail("信息不完整");
                R n = notes.get(q.i("id")); // 带 id：改这篇草稿（须是本人的）
                if (n != null && eq(n.get("userId"), u.get("id"))) {
                    n.putAll(new R("name", q.s("name"), "sub_name", q.s("sub_name"), "descp", q.s("descp"), "month", q.i("month")));
                    return one(note(n, false));
                }
                n = add(notes, "name", q.s("name"), "sub_name", q.s("sub_name"), "descp", q.s("descp"), "month", q.i("month"),
                        "userId", u.get("id"), "coverImageId", 0, "addDate", now, "active", 0, "chapters", new ArrayList<R>(),
                        "browseCount", 0, "zanCount", 0);
                return one(note(n, false));
            }
            case "travel-strategy/delete": {
                R n = notes.get(q.i("id"));
                if (n == null || !eq(n.get("userId"), q.s("user.id"))) return fail("无权删除");
                notes.remove(n.i("id"));
                images.values().removeIf(im -> eq(im.get("noteId"), n.get("id")));
                return ok();
            }
            case "travel-strategy/setCover": {
                R n = notes.get(q.i("id")), im = images.get(q.i("coverImageId"));
                if (n == null || im == null || !eq(im.get("noteId"), n.get("id"))) return fail("图片不存在");
                n.put("coverImageId", im.get("id"));
                return ok();
            }
            case "travel-strategy/addChapter": {
                R n = notes.get(q.i("travelStrategyId"));
                if (n == null || q.s("title").isEmpty()) return fail("信息不完整");
                StringBuilder html = new StringBuilder();
                for (String line : q.s("content").split("\n"))
                    if (!line.isBlank()) html.append("<p>").append(esc(line)).append("</p>");
                for (String url : q.s("imagesPath").split(","))
                    if (!url.isBlank()) html.append("<img src=\"travel-strategy/image/").append(esc(url.substring(url.lastIndexOf('/') + 1))).append("\"/>");
                chapter(n, q.i("num"), q.s("title"), html.toString());
                return ok();
            }
            case "travel-strategy/images":
                return list(all(images, im -> eq(im.get("noteId"), q.s("travelStrategyId"))).stream()
                        .map(im -> BASE + "travel-strategy/image/" + im.get("id")).collect(Collectors.toList()));
            case "travel-strategy/upload": {
                R n = notes.get(q.i("tsid"));
                byte[] file = q.files.get("file");
                if (n == null || file == null || file.length == 0) return fail("上传失败");
                String mime = q.s("mime").isEmpty() ? q.s("file.type") : q.s("mime");
                R im = add(images, "mime", mime, "data", file, "noteId", n.get("id"), "filename", q.s("filename"));
                if ("1".equals(q.s("isCover")) && n.i("coverImageId") == 0) n.put("coverImageId", im.get("id"));
                return new R("success", 1, "id", im.get("id"), "data", BASE + "travel-strategy/image/" + im.get("id"));
            }

            // ---------------- 订单、出行人、优惠券
            case "order/create": {
                R u = users.get(q.i("user.id")), r = routes.get(q.i("travelRoute.id")), info = infos.get(q.i("travelRouteInfo.id"));
                if (u == null) return fail("请先登录");
                if (r == null || info == null || !eq(info.get("travel_route_id"), r.get("id"))) return fail("出团日期不存在");
                int count = q.i("count");
                if (count <= 0 || info.i("remain") < count) return fail("余位不足");
                if (q.i("totalPrice") < 0) return fail("金额不正确");
                R coupon = null;
                if (!q.s("couponId").isEmpty()) {
                    coupon = coupons.get(q.i("couponId"));
                    if (coupon == null || !eq(coupon.get("userId"), u.get("id")) || coupon.i("status") != 0) return fail("优惠券不可用");
                    coupon.put("status", 1);
                }
                info.put("remain", info.i("remain") - count);
                String num = new SimpleDateFormat("yyyyMMddHHmmss").format(now) + String.format("%03d", orders.size() + 1);
                R o = add(orders, "orderNum", num, "userId", u.get("id"), "routeId", r.get("id"), "infoId", info.get("id"),
                        "totalPrice", q.i("totalPrice"), "count", count, "couponId", coupon == null ? 0 : coupon.get("id"),
                        "createTime", now, "status", 0);
                add(messages, "userId", u.get("id"), "content", "您的订单 " + num + "（" + r.get("name") + "）已提交，请尽快支付。", "addDate", now);
                return one(order(o));
            }
            case "order/list":
                return list(page(sorted(all(orders, o -> eq(o.get("userId"), q.s("user.id"))), "createTime", true), q).stream()
                        .map(StubServer::order).collect(Collectors.toList()));
            case "order/detail": {
                R o = orders.get(q.i("id"));
                return o == null ? fail("订单不存在") : one(order(o));
            }
            case "order/cancel": {
                R o = orders.get(q.i("id"));
                if (o == null || o.i("status") != 0) return fail("订单不可取消");
                o.put("status", -1);
                R info = infos.get(o.i("infoId")), coupon = coupons.get(o.i("couponId"));
                if (info != null) info.put("remain", info.i("remain") + o.i("count"));
                if (coupon != null) coupon.put("status", 0);
                add(messages, "userId", o.get("userId"), "content", "您的订单 " + o.get("orderNum") + " 已取消。", "addDate", now);
                return ok();
            }
            case "order/payWechat": { // 微信支付的替身：只给出支付参数，从不把订单标为已支付
                R o = first(orders, x -> eq(x.get("orderNum"), q.s("orderNum")));
                if (o == null || o.i("status") != 0) return fail("订单不可支付");
                R pay = new R("appid", "wx_app_id_placeholder", "partnerid", "stub-partner", "prepayid", "stub" + o.get("orderNum"),
                        "noncestr", Long.toHexString(RND.nextLong()), "timestamp", "" + now / 1000, "package", "Sign=WXPay");
                StringBuilder sb = new StringBuilder();
                new TreeMap<>(pay).forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
                byte[] md5 = MessageDigest.getInstance("MD5").digest((sb + "key=stub").getBytes(UTF_8));
                pay.put("sign", String.format("%032X", new java.math.BigInteger(1, md5)));
                return one(pay);
            }
            case "person/list":
                return list(all(persons, p -> eq(p.get("travelOrderId"), q.s("travelOrderId")) && eq(p.get("userId"), q.s("userId"))));
            case "person/save": {
                if (users.get(q.i("userId")) == null) return fail("请先登录");
                if (q.s("realname").isEmpty() || q.s("id_card_num").isEmpty() || q.s("phone").isEmpty()) return fail("信息不完整");
                add(persons, "realname", q.s("realname"), "id_card_num", q.s("id_card_num"), "id_card_type", q.s("id_card_type"),
                        "phone", q.s("phone"), "type", q.i("type"), "travelOrderId", q.i("travelOrderId"), "userId", q.i("userId"));
                return ok();
            }
            case "coupon/list":
                return list(page(sorted(all(coupons, c -> eq(c.get("userId"), q.s("userId"))
                        && (q.s("status").isEmpty() || eq(c.get("status"), q.s("status")))), "addDate", true), q));
        }

        // 以 id 结尾的地址
        String t;
        if ((t = tail(q.path, "travel-route/detail/")) != null) {
            R r = routes.get(num(t));
            if (r == null) return fail("线路不存在");
            boolean saved = first(collects, c -> eq(c.get("userId"), q.s("userId")) && eq(c.get("routeId"), r.get("id"))) != null;
            return one(new R("deatils", r, "isSaved", saved));
        }
        if ((t = tail(q.path, "travel-route/banner/")) != null) {
            R r = routes.get(num(t));
            return r == null ? fail("线路不存在") : list(((List<?>) r.get("images")).stream().map(id -> new R("id", id)).collect(Collectors.toList()));
        }
        if ((t = tail(q.path, "travel-route/dates/")) != null) {
            String id = t;
            return list(all(infos, i -> eq(i.get("travel_route_id"), id) && i.l("startDate") > now && i.i("remain") > 0)
                    .stream().map(StubServer::info).collect(Collectors.toList()));
        }
        if ((t = tail(q.path, "travel-route/schedule/")) != null) {
            R r = routes.get(num(t));
            return r == null ? fail("线路不存在") : list((List<?>) r.get("schedule"));
        }
        if ((t = tail(q.path, "travel-strategy/detail/")) != null) {
            R n = notes.get(num(t));
            return n == null ? fail("游记不存在") : one(note(n, true));
        }
        if ((t = tail(q.path, "travel-strategy/publish/")) != null) { // 没有管理员：发布即通过审核
            R n = notes.get(num(t));
            if (n == null) return fail("游记不存在");
            n.put("active", 1);
            return ok();
        }
        if ((t = tail(q.path, "travel-strategy/image/delete/")) != null) {
            R im = images.get(num(t));
            if (im == null || im.get("noteId") == null) return fail("图片不存在");
            images.remove(im.i("id"));
            R n = notes.get(im.i("noteId"));
            if (n != null && eq(n.get("coverImageId"), im.get("id"))) n.put("coverImageId", 0);
            return ok();
        }
        if ((t = tail(q.path, "person/delete/")) != null)
            return persons.remove(num(t)) == null ? fail("出行人不存在") : ok();
        if ((t = tail(q.path, "news/detail/")) != null) {
            String id = t;
            R n = first(news, x -> eq(x.get("item_id"), id));
            return n == null ? null : html(Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(n.get("title").toString())
                    .replaceAll(m -> String.valueOf((char) Integer.parseInt(m.group(1), 16))), "<p style='color:#888'>" + n.get("source") + " " + n.get("behot_time")
                    + "</p><img src='" + n.get("middle_image") + "' width='100%'/>" + n.get("content"));
        }
        if ((t = tail(q.path, "page/ar720/")) != null) {
            R s = scenics.get(num(t));
            return s == null ? null : html(s.get("name") + " 720°全景", "<p>" + s.get("name") + "的全景展示。</p><img src='"
                    + BASE + "scenic/image/" + s.get("coverImageId") + "' width='100%'/>");
        }
        if (tail(q.path, "app/download/") != null)
            return new Resp("application/vnd.android.package-archive", apk());
        // 图片：有的前缀接记录 id，其余接图片 id
        if ((t = tail(q.path, "banner/image/")) != null) return image(banners.get(num(t)));
        if ((t = tail(q.path, "travel-dest/banner/image/")) != null) return image(destBanners.get(num(t)));
        if ((t = tail(q.path, "travel-dest/image/")) != null) return image(dests.get(num(t)));
        for (String prefix : new String[]{"travel-route/image/", "scenic/image/", "travel-strategy/image/", "news/image/"})
            if ((t = tail(q.path, prefix)) != null) return image(new R("imageId", num(t)));
        return null;
    }

    // ------------------------------------------------------------------ 视图

    static R user(R u) {
        R v = u.with();
        v.remove("psw");
        return v;
    }

    static R info(R i) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(i.l("startDate"));
        return i.with("dateStr", new SimpleDateFormat("MM-dd").format(c.getTime()), "week", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    static R order(R o) {
        return o.with("user", user(users.get(o.i("userId"))), "travelRoute", routes.get(o.i("routeId")),
                "travelRouteInfo", info(infos.get(o.i("infoId"))));
    }

    static R note(R n, boolean detail) {
        R u = users.get(n.i("userId"));
        R v = n.with("dateStr", new SimpleDateFormat("yyyy-MM-dd").format(n.get("addDate")),
                "user", new R("id", n.get("userId"), "username", u == null ? "" : u.get("username")));
        if (detail) v.put("month", n.get("month") + "月");
        else v.remove("chapters");
        return v;
    }

    /** 某线路某月（相对本月偏移）的日历格子：从月初所在周的周日到月末所在周的周六。 */
    static List<R> calendar(String routeId, int offsetMonth, long now) {
        long today = startOfDay(now);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(today);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, offsetMonth);
        int month = c.get(Calendar.MONTH);
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        List<R> days = new ArrayList<>();
        while (days.isEmpty() || days.size() % 7 != 0 || c.get(Calendar.MONTH) == month) {
            long d = c.getTimeInMillis();
            boolean current = c.get(Calendar.MONTH) == month;
            R info = !current || d <= today ? null : first(infos, i -> eq(i.get("travel_route_id"), routeId)
                    && startOfDay(i.l("startDate")) == d && i.i("remain") > 0);
            days.add(new R("date", d, "dateStr", "" + c.get(Calendar.DAY_OF_MONTH), "isCurrentMonth", current,
                    "isToday", d == today, "travelRouteInfo", info));
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    static Resp image(R holder) throws IOException {
        R im = holder == null ? null : images.get(holder.i("imageId"));
        if (im == null) return null;
        if (im.get("data") == null) { // 种子图片：按颜色现做一张纯色 PNG
            BufferedImage b = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 160; x++) for (int y = 0; y < 100; y++) b.setRGB(x, y, im.i("rgb"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(b, "png", out);
            im.put("data", out.toByteArray());
        }
        return new Resp(im.get("mime").toString(), (byte[]) im.get("data"));
    }

    static Resp html(String title, String body) {
        return new Resp("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width,initial-scale=1'><title>" + esc(title) + "</title></head>"
                + "<body style='font-family:sans-serif;padding:12px'><h3>" + esc(title) + "</h3>" + body + "</body></html>").getBytes(UTF_8));
    }

    /** 下载用的小文件（更新包的替身）。 */
    static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("README.txt"));
            z.write(("lorreza " + VERSION + ": stand-in download from the stub server\n").getBytes(UTF_8));
            z.closeEntry();
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ 种子数据

    static void seed() {
        long now = System.currentTimeMillis(), today = startOfDay(now);
        add(users, "phone", "13800000000", "username", "小王", "psw", "123456", "reDate", now - 90 * DAY, "loginDate", now - DAY, "unionid", "");
        add(users, "phone", "13900000000", "username", "小李", "psw", "654321", "reDate", now - 60 * DAY, "loginDate", now - 2 * DAY, "unionid", "");
        add(users, "phone", "13700000000", "username", "小张", "psw", "111111", "reDate", now - 30 * DAY, "loginDate", now - 3 * DAY, "unionid", "");

        // 目的地：第 2 级是区域，第 3 级是城市；abroad 0 国内，1 出境
        String[][] regions = {{"0", "华东", "上海", "杭州", "苏州"}, {"0", "华南", "广州", "三亚", "厦门"}, {"0", "西南", "成都", "丽江"},
                {"1", "东南亚", "曼谷", "巴厘岛", "新加坡"}, {"1", "日韩", "东京", "大阪", "首尔"}, {"1", "欧洲", "巴黎", "罗马"}};
        for (String[] g : regions) {
            R region = add(dests, "destName", g[1], "level", 2, "abroad", num(g[0]), "parentId", 0, "imageId", img());
            for (int i = 2; i < g.length; i++)
                add(dests, "destName", g[i], "level", 3, "abroad", num(g[0]), "parentId", region.get("id"), "imageId", img());
        }
        for (int abroad = 0; abroad < 2; abroad++)
            for (int i = 0; i < 2; i++) add(destBanners, "abroad", abroad, "imageId", img());

        // 线路：每座城市几条（第一座多些，可翻页），出团日期覆盖今后三个月，附行程与备注
        String[] kinds = {"经典", "深度", "亲子", "美食", "休闲", "摄影", "慢游", "精华"};
        String[] types = {"", "跟团游", "自由行", "自驾游"};
        int k = 0;
        for (R d : all(dests, x -> x.i("level") == 3)) {
            for (int i = 0, n = k == 0 ? 18 : 3; i < n; i++, k++) {
                int days = 2 + k % 6, type = new int[]{1, 1, 2, 1, 3}[i % 5], price = 600 + (k * 370) % 4200;
                int cover = img(), b1 = img(), b2 = img();
                List<R> schedule = new ArrayList<>();
                for (int day = 1; day <= days; day++)
                    schedule.add(new R("day", day, "details", day == 1 ? "抵达" + d.get("destName") + "，入住酒店，自由活动。"
                            : day == days ? "早餐后自由活动，按时返程，结束愉快旅程。" : "全天游览" + d.get("destName") + "精华景点，品尝当地特色美食。"));
                R r = add(routes, "num", "R" + (1000 + k), "name", d.get("destName") + kinds[k % kinds.length] + days + "日游",
                        "title", "【" + types[type] + "】" + (k % 2 == 0 ? "纯玩无购物" : "含往返交通"), "descp", "精选" + d.get("destName") + "线路",
                        "abroad", d.get("abroad"), "travelType", new R("id", type, "name", types[type]), "price", price,
                        "rating", String.valueOf((40 + k * 7 % 10) / 10.0), "travelDay", days,
                        "travelDest", new R("id", d.get("id"), "destName", d.get("destName")), "addDate", now - k * DAY,
                        "coverImageId", cover, "images", List.of(cover, b1, b2), "travelCompany", "乐途国际旅行社", "status", 1,
                        "tags", types[type], "remark", new R("feeDescp", "含：往返交通、住宿、行程内首道门票；不含：个人消费。",
                                "reservation", "请至少提前 3 天预订，出发前 1 天以短信通知集合信息。",
                                "beizhu", k % 3 == 0 ? "" : "儿童按身高收费，老人请携带身份证。"),
                        "details", "<p>" + d.get("destName") + days + "天行程，" + types[type] + "。</p><img src='travel-route/image/" + b1
                                + "'/><p>住宿为当地舒适型酒店，全程专业导游陪同。</p><img src='travel-route/image/" + b2 + "'/>",
                        "schedule", schedule);
                for (long start = today + (1 + k % 6) * DAY; start < today + 90 * DAY; start += 7 * DAY) {
                    int p = price + (d.i("abroad") == 1 && (start - today) / DAY / 7 % 2 == 1 ? 200 : 0); // 出境线路隔周旺季价
                    add(infos, "travel_route_id", r.get("id"), "startDate", start + 8 * 3600000L,
                            "endDate", start + (days - 1) * DAY + 18 * 3600000L, "remain", 20, "maxPeople", 30, "minPeople", 2,
                            "adultPrice", p, "childPrice", p * 6 / 10, "babyPrice", p / 5, "olderPrice", p * 8 / 10);
                }
            }
        }

        // 景点与门票：city 1 上海、2 杭州、3 北京；scenicType 1 自然风光、2 人文景观、3 主题乐园
        Object[][] sights = {{"外滩", "万国建筑博览", 1, 2, "4A", 0, true}, {"豫园", "江南古典园林", 1, 2, "5A", 40, false},
                {"东方明珠", "登高俯瞰浦江", 1, 2, "5A", 199, true}, {"南京路步行街", "中华商业第一街", 1, 2, "4A", 0, false},
                {"上海迪士尼乐园", "奇幻童话城堡", 1, 3, "5A", 475, false}, {"西湖", "人间天堂", 2, 1, "5A", 0, true},
                {"灵隐寺", "千年古刹", 2, 2, "4A", 75, false}, {"故宫", "紫禁城", 3, 2, "5A", 60, true}, {"八达岭长城", "不到长城非好汉", 3, 1, "5A", 40, false}};
        String[] cities = {"", "上海", "杭州", "北京"}, sceneTypes = {"", "自然风光", "人文景观", "主题乐园"};
        for (Object[] s : sights) {
            int cover = img(), city = (int) s[2], type = (int) s[3], price = (int) s[5];
            R sc = add(scenics, "name", s[0], "nameDesc", s[1], "price", price, "descp", s[0] + "，" + s[1] + "。开放时间 8:00-17:30。",
                    "rating", s[4], "userRating", (40 + scenics.size() % 10) / 10.0,
                    "city", new R("id", city, "name", cities[city]), "scenicType", new R("id", type, "name", sceneTypes[type]),
                    "coverImageId", cover, "cover", new R("id", cover), "lat", (3120 + scenics.size()) / 100.0, "lng", 121.4, "address", cities[city]);
            if ((boolean) s[6]) sc.put("ar720", BASE + "page/ar720/" + sc.get("id"));
            add(tickets, "scenicId", sc.get("id"), "uploadId", img(), "content", "成人票 ￥" + price + "（当日有效，凭身份证入园）");
            add(tickets, "scenicId", sc.get("id"), "uploadId", img(), "content", "儿童票 ￥" + price / 2 + "（1.2-1.5 米儿童）");
        }

        add(banners, "advDesc1", "上海经典游 限时特惠", "advDesc2", "外滩夜景、豫园与城隍庙一网打尽", "productType", 0,
                "travelRoute", routes.get(1), "imageId", img());
        add(banners, "advDesc1", "东京春日自由行", "advDesc2", "樱花季出发，机票酒店自由搭配", "productType", 0,
                "travelRoute", first(routes, r -> eq(((R) r.get("travelDest")).get("destName"), "东京")), "imageId", img());
        add(banners, "advDesc1", "东方明珠 720°全景", "advDesc2", "足不出户登高看浦江", "productType", 1,
                "scenic", scenics.get(3), "imageId", img());

        // 资讯：三种行样式（大图、小图、三图），另有一条标题以 \\u 转义存放，其显示类型为 2（用默认行样式）
        Object[][] items = {{0, 0, "上海迪士尼推出暑期夜场，票价下调一百元", 0}, {0, 1, "杭州西湖音乐喷泉恢复开放，每晚两场", 0},
                {1, 0, "三亚五家海岛酒店评测：哪家最适合带娃", 3}, {1, 0, "成都美食地图：本地人常去的十家苍蝇馆子", 0},
                {0, 2, "\\u4e1c\\u4eac\\u6a31\\u82b1\\u5b63\\u51fa\\u884c\\u6307\\u5357", 0}, {1, 0, "欧洲申根签证新规：这些材料可以少交了", 3}};
        for (Object[] it : items) {
            List<R> imgs = new ArrayList<>();
            for (int i = 0; i < (int) it[3]; i++) imgs.add(new R("url", BASE.substring("http:".length()) + "news/image/" + img()));
            long time = now - (news.size() + 1) * 5 * 3600000L;
            add(news, "item_id", "" + (6800 + news.size()), "type", it[0], "display_type", it[1], "title", it[2],
                    "source", new String[]{"旅游周刊", "出行日报", "乐途资讯"}[news.size() % 3],
                    "behot_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time), "time", time,
                    "middle_image", BASE + "news/image/" + img(), "image_list", imgs,
                    "content", "<p>记者从相关部门获悉，该消息自即日起生效。</p><p>出行前请关注官方渠道发布的最新信息，合理安排行程。</p>");
        }

        // 游记：已发布的几篇与一篇草稿，章节里的图片用相对地址
        Object[][] ns = {{1, "杭州西湖三日慢游", "苏堤春晓到断桥残雪", "跟着脚步走一圈西湖", 4, 1}, {2, "成都吃货攻略", "三天胖五斤", "火锅串串兔头一个不落", 10, 1},
                {1, "东京樱花季自由行", "上野与目黑川", "赏樱最佳路线", 3, 1}, {3, "三亚亲子游记", "带娃看海", "酒店、海滩和水上乐园", 7, 1},
                {1, "丽江古城", "草稿", "还没写完", 9, 0}};
        for (Object[] x : ns) {
            R n = add(notes, "name", x[1], "sub_name", x[2], "descp", x[3], "month", x[4], "userId", x[0], "coverImageId", 0,
                    "addDate", now - (notes.size() + 1) * 3 * DAY, "active", x[5], "chapters", new ArrayList<R>(), "browseCount", 12, "zanCount", 3);
            int a = img(n.i("id")), b = img(n.i("id"));
            n.put("coverImageId", a);
            chapter(n, 1, "出发", "<p>一大早出发，天气晴好。</p><img src='travel-strategy/image/" + a + "'/>");
            if (n.i("active") == 1) chapter(n, 2, "第二天", "<p>继续上路，看到了最美的风景。</p><img src='travel-strategy/image/" + b + "'/>");
        }

        // 优惠券：0 未使用、1 已使用、-1 已过期
        int[][] cs = {{1, 50, 0}, {1, 100, 0}, {1, 200, 0}, {1, 30, 1}, {1, 80, -1}, {2, 100, 0}, {2, 50, -1}, {3, 60, 0}, {3, 20, 1}};
        for (int[] c : cs) add(coupons, "userId", c[0], "value", c[1], "status", c[2], "addDate", now - coupons.size() * 2 * DAY);

        // 小王：一笔已支付的订单（用了那张已使用的券）、一位出行人、一条收藏、几条消息
        R info = first(infos, i -> i.i("travel_route_id") == 1);
        String paid = new SimpleDateFormat("yyyyMMddHHmmss").format(now - 5 * DAY) + "001";
        add(orders, "orderNum", paid, "userId", 1, "routeId", 1, "infoId", info.get("id"), "totalPrice", routes.get(1).i("price") - 30,
                "count", 1, "couponId", 4, "createTime", now - 5 * DAY, "status", 1);
        add(persons, "realname", "王小明", "id_card_num", "310101199001011234", "id_card_type", "身份证", "phone", "13800000000",
                "type", 1, "travelOrderId", 1, "userId", 1);
        add(collects, "userId", 1, "routeId", 2, "addDate", now - DAY);
        for (int u = 1; u <= 3; u++) add(messages, "userId", u, "content", "欢迎使用，注册即送优惠券，快去“我的优惠券”看看吧。", "addDate", now - 20 * DAY);
        add(messages, "userId", 1, "content", "您的订单 " + paid + " 已支付成功，祝您旅途愉快。", "addDate", now - 5 * DAY);
    }

    static void chapter(R note, int num, String title, String content) {
        @SuppressWarnings("unchecked") List<R> chapters = (List<R>) note.get("chapters");
        chapters.add(new R("num", num, "title", title, "content", content));
        chapters.sort(Comparator.comparingInt(c -> c.i("num")));
    }

    /** 一张种子图片（颜色按 id 取），可选属于某篇游记。 */
    static int img(Integer... noteId) {
        int id = images.isEmpty() ? 1 : images.lastKey() + 1;
        add(images, "mime", "image/png", "rgb", Color.HSBtoRGB(id * 0.137f % 1, 0.45f, 0.85f), "data", null,
                "noteId", noteId.length > 0 ? noteId[0] : null);
        return id;
    }

    // ------------------------------------------------------------------ 工具

    static R add(TreeMap<Integer, R> table, Object... kv) {
        R r = new R("id", table.isEmpty() ? 1 : table.lastKey() + 1);
        r.putAll(new R(kv));
        table.put(r.i("id"), r);
        return r;
    }

    static List<R> all(Map<Integer, R> table, Predicate<R> f) {
        return table.values().stream().filter(f).collect(Collectors.toCollection(ArrayList::new));
    }

    static R first(Map<Integer, R> table, Predicate<R> f) {
        return table.values().stream().filter(f).findFirst().orElse(null);
    }

    static List<R> sorted(List<R> l, String key, boolean desc) {
        Comparator<R> c = Comparator.comparingLong(r -> r.l(key));
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    /** 按 page（从 1 起）与 item（每页条数，默认 10）分页；没发 page 就整表返回。 */
    static List<R> page(List<R> l, Req q) {
        int page = q.i("page"), item = q.i("item") > 0 ? q.i("item") : 10;
        if (page <= 0) return l;
        int from = Math.min(l.size(), (page - 1) * item);
        return l.subList(from, Math.min(l.size(), from + item));
    }

    static R byPhone(String phone) {
        return phone.isEmpty() ? null : first(users, u -> phone.equals(u.get("phone")));
    }

    static boolean codeOk(String phone, String code) {
        Code c = codes.get(phone);
        return c != null && c.code().equals(code) && System.currentTimeMillis() - c.time() < 10 * 60 * 1000;
    }

    static R ok() {
        return new R("success", 1, "msg", "操作成功");
    }

    static R fail(String msg) {
        return new R("success", 0, "msg", msg);
    }

    static R one(Object data) {
        return new R("success", 1, "msg", "操作成功", "data", data);
    }

    static R list(List<?> datas) {
        return new R("success", 1, "msg", "操作成功", "datas", datas);
    }

    static boolean eq(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    static int num(Object o) {
        try {
            return Integer.parseInt(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String tail(String path, String prefix) {
        return path.startsWith(prefix) ? path.substring(prefix.length()) : null;
    }

    static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    // ------------------------------------------------------------------ HTTP：解析参数、写回答、JSON

    static Req parse(HttpExchange ex) throws IOException {
        Req q = new Req();
        q.method = ex.getRequestMethod();
        q.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        form(q.p, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) multipart(q, new String(body, ISO_8859_1), boundary.group(1));
        else form(q.p, new String(body, UTF_8));
        return q;
    }

    static void form(Map<String, String> p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** multipart/form-data：按字节（ISO-8859-1 一一对应）切分，文本字段再按 UTF-8 解码。 */
    static void multipart(Req q, String body, String boundary) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (head.contains("filename=")) {
                q.files.put(name.group(1), data.getBytes(ISO_8859_1));
                Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                q.p.put(name.group(1) + ".type", ct.find() ? ct.group(1) : "application/octet-stream");
            } else {
                q.p.put(name.group(1), new String(data.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    static void send(HttpExchange ex, Object out) throws IOException {
        int status = out == null ? 404 : 200;
        Resp r = out instanceof Resp resp ? resp : out == null ? new Resp("text/plain; charset=utf-8", "not found".getBytes(UTF_8))
                : new Resp("application/json; charset=utf-8", json(new StringBuilder(), out).toString().getBytes(UTF_8));
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(status, r.data().length);
        ex.getResponseBody().write(r.data());
        ex.close();
    }

    static StringBuilder json(StringBuilder sb, Object o) {
        if (o == null || o instanceof Number || o instanceof Boolean) return sb.append(o);
        if (o instanceof Map<?, ?> m) {
            sb.append('{');
            m.forEach((k, v) -> {
                if (v instanceof byte[]) return;
                if (sb.charAt(sb.length() - 1) != '{') sb.append(',');
                json(sb, k.toString()).append(':');
                json(sb, v);
            });
            return sb.append('}');
        }
        if (o instanceof Collection<?> c) {
            sb.append('[');
            for (Object v : c) json(sb.length() > 0 && sb.charAt(sb.length() - 1) != '[' ? sb.append(',') : sb, v);
            return sb.append(']');
        }
        sb.append('"');
        for (char ch : o.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
            else if (ch == '\n') sb.append("\\n");
            else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
            else sb.append(ch);
        }
        return sb.append('"');
    }
}
