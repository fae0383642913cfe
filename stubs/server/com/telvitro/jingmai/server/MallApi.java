// Replacement backend for tests and runs: catalogue, goods, search, shops, zones, collect and footprint endpoints.
package com.telvitro.jingmai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvitro.jingmai.server.ReplacementServer.Req;
import com.telvitro.jingmai.server.Store.User;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static com.telvitro.jingmai.server.ReplacementServer.o;
import static com.telvitro.jingmai.server.ReplacementServer.ok;
import static com.telvitro.jingmai.server.ReplacementServer.raw;
import static com.telvitro.jingmai.server.ReplacementServer.refuse;
import static com.telvitro.jingmai.server.Store.integer;
import static com.telvitro.jingmai.server.Store.money;
import static com.telvitro.jingmai.server.Store.num;
import static com.telvitro.jingmai.server.Store.str;

final class MallApi {

    private MallApi() {
    }

    /** The points mall's activity: its rows carry this id, and a goods detail asked for with it is the points detail. */
    static final int POINTS_ACTIVITY = 30;

    /** One page of a list (1-based page). */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static boolean inCategory(JsonObject g, int cid) {
        return cid <= 0 || integer(g, "cid") == cid || integer(g, "cid") / 10 == cid;
    }

    static boolean inZone(JsonObject g, String zone) {
        for (JsonElement z : g.getAsJsonArray("zones")) if (z.getAsString().equals(zone)) return true;
        return false;
    }

    static JsonObject shopOf(Store s, JsonObject g) {
        return s.shops.get(integer(g, "shopId"));
    }

    /** A goods card carrying every list bean's field names. */
    static JsonObject card(Store s, JsonObject g) {
        int id = integer(g, "id");
        String price = money(num(g, "price")), pic = str(g, "pic"), title = str(g, "title");
        JsonObject shop = shopOf(s, g);
        return o("id", id, "pid", id, "productId", id, "productid", id, "productID", id, "activityId", 0, "productNewcomerId", String.valueOf(id),
                "title", title, "name", title, "productName", title, "proName", title, "producttitle", title, "shortname", title, "goodtitle", title,
                "pic", pic, "srcDetail", pic, "srcdetail", pic, "productImg", pic, "proPic", pic, "goodsmallImg", pic,
                "price", price, "minPrice", price, "proPrice", price, "memberprice", price, "sallprice", price, "prodcutPrice", price,
                "marketPrice", money(num(g, "marketPrice")), "marketprice", money(num(g, "marketPrice")), "normalPrice", money(num(g, "marketPrice")),
                "cashbackAmount", integer(g, "cashback"), "brokerage", String.valueOf(integer(g, "cashback")), "sales", integer(g, "sales"), "saleNum", integer(g, "sales"),
                "salesText", "已售" + integer(g, "sales"), "integral", String.valueOf(integer(g, "integral")), "intergral", integer(g, "integral"),
                "productTabsArr", g.get("tags"), "productTabsList", g.get("tags"), "productTabs", String.join(",", tags(g)),
                "shopId", integer(g, "shopId"), "shopid", integer(g, "shopId"), "shopName", str(shop, "name"), "homeBannerList", new JsonArray());
    }

    static List<String> tags(JsonObject g) {
        List<String> l = new ArrayList<>();
        g.getAsJsonArray("tags").forEach(e -> l.add(e.getAsString()));
        return l;
    }

    static List<JsonObject> cards(Store s, List<JsonObject> goods) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : goods) l.add(card(s, g));
        return l;
    }

    static List<JsonObject> find(Store s, Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : s.goods.values()) if (p.test(g)) l.add(g);
        return l;
    }

    /** Sorts by orderid: 2 sales (most first), 5 price (desc=1 high first, else low first), other: by id. */
    static void sort(List<JsonObject> l, int orderId, int desc) {
        if (orderId == 2) l.sort(Comparator.comparingDouble((JsonObject g) -> -num(g, "sales")));
        else if (orderId == 5) l.sort(Comparator.comparingDouble((JsonObject g) -> desc == 1 ? -num(g, "price") : num(g, "price")));
        else l.sort(Comparator.comparingInt(g -> integer(g, "id")));
    }

    static boolean matches(JsonObject g, String key) {
        if (key.isEmpty()) return true;
        String k = key.toLowerCase();
        return str(g, "title").toLowerCase().contains(k) || String.join(" ", tags(g)).toLowerCase().contains(k);
    }

    /** The name of a goods' sub-category, searched with its title. */
    static String cateName(Store s, JsonObject g) {
        for (JsonElement c : s.arr("categories"))
            for (JsonElement k : c.getAsJsonObject().getAsJsonArray("children"))
                if (integer(k.getAsJsonObject(), "id") == integer(g, "cid")) return str(k.getAsJsonObject(), "name");
        return "";
    }

    static JsonObject category(JsonObject c, boolean child) {
        JsonObject o = o("cid", integer(c, "id"), "id", integer(c, "id"), "name", str(c, "name"), "pic", str(c, "pic"),
                "srcDetail", str(c, "pic"), "showStatus", 1, "isCheck", false);
        if (!child) {
            JsonArray ch = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("children")) ch.add(category(e.getAsJsonObject(), true));
            o.add("childList", ch);
        }
        return o;
    }

    static JsonObject detail(Store s, JsonObject g, User u, boolean redeem) {
        JsonObject d = card(s, g);
        JsonObject shop = shopOf(s, g);
        JsonArray pics = new JsonArray(), sizes = new JsonArray(), values = new JsonArray();
        pics.add(str(g, "pic"));
        for (JsonElement e : g.getAsJsonArray("specs")) {
            JsonObject sp = e.getAsJsonObject();
            String sid = String.valueOf(integer(sp, "id"));
            String price = redeem ? String.valueOf(integer(g, "integral")) : money(num(sp, "price"));  // a redeem is priced in points
            sizes.add(o("id", sid, "property", sid, "propertysText", str(sp, "property"), "normalPrice", price,
                    "price", price, "pic", str(g, "pic"), "stockCount", integer(sp, "stock")));
            values.add(o("id", sid, "name", str(sp, "property"), "value", str(sp, "property"), "propertyValueName", str(sp, "property"), "isCheck", false));
        }
        JsonArray property = new JsonArray();
        property.add(o("id", "1", "name", "规格", "propertyName", "规格", "propertyValue", values));
        JsonArray params = g.getAsJsonArray("params").deepCopy();
        if (redeem) d.addProperty("price", String.valueOf(integer(g, "integral")));
        d.add("picArr", pics);
        d.add("productSize", sizes);
        d.add("property", property);
        d.add("parameters", params);
        d.addProperty("productSId", sizes.size() > 0 ? sizes.get(0).getAsJsonObject().get("id").getAsString() : "");
        d.addProperty("content", "<p>" + str(g, "title") + "</p>");
        d.addProperty("expressFeeDescribe", num(g, "fee") > 0 ? "运费" + money(num(g, "fee")) + "元" : "包邮");
        d.addProperty("guaranteeTitles", "正品保障 · 七天无理由");
        d.addProperty("interagalName", "积分");
        d.addProperty("isCollect", u != null && u.goodsCollect.contains(integer(g, "id")));
        d.addProperty("isRedeem", redeem ? 1 : 0);
        d.addProperty("orderType", redeem ? 2 : 1);
        d.addProperty("pricePolicy", 0);
        d.addProperty("qrCode", "");
        d.addProperty("videoSrcDetails", "");
        d.addProperty("buyNum", 1);
        d.addProperty("buyNumTop", integer(g, "buyNumTop"));  // a purchase limit; 0 where the goods has none, so the stock caps the count
        d.addProperty("shopAddress", str(shop, "address"));
        d.addProperty("shoplogo", str(shop, "logo"));
        d.addProperty("shopKefuSellerCode", str(shop, "sellerCode"));
        d.addProperty("shopUserId", integer(shop, "userId"));
        User owner = s.users.get(integer(shop, "userId"));
        d.addProperty("shopUserNickName", owner == null ? "" : owner.nick);
        return d;
    }

    static JsonObject goodsParam(Store s, Req r) {
        JsonObject g = s.goodsOf(r.i(0, "pid", "productId", "ProductID"));
        if (g == null) throw refuse("商品不存在或已下架");
        return g;
    }

    static JsonObject shopJson(Store s, JsonObject shop, User u) {
        int id = integer(shop, "id");
        int sales = 0, count = 0;
        for (JsonObject g : s.goods.values()) if (integer(g, "shopId") == id) {
            sales += integer(g, "sales");
            count++;
        }
        int fav = 0;
        for (User x : s.users.values()) if (x.shopCollect.contains(id)) fav++;
        boolean live = false;
        for (JsonObject rm : s.rooms.values()) if (integer(rm, "anchorId") == integer(shop, "userId") && integer(rm, "live") == 1) live = true;
        return o("id", String.valueOf(id), "shopId", id, "name", str(shop, "name"), "shopName", str(shop, "name"), "srcLogo", str(shop, "logo"),
                "shopLogo", str(shop, "logo"), "staple", str(shop, "staple"), "shortContent", str(shop, "shortContent"), "address", str(shop, "address"),
                "shopUrl", "", "kefuUrl", "", "shopKefuSellerCode", str(shop, "sellerCode"), "lv", String.valueOf(integer(shop, "lv")), "date", "2024-01-01",
                "isShopCollect", u != null && u.shopCollect.contains(id), "stype", 1, "totalFavorites", fav, "totalSales", sales, "productCount", count,
                "isLive", live ? 1 : 0);
    }

    /** A followed-shop / good-shop row with its new goods (newest first, at most 3 pictures) and the days since they came. */
    static JsonObject shopRow(Store s, JsonObject shop, User u) {
        JsonObject o = shopJson(s, shop, u);
        List<JsonObject> own = find(s, g -> integer(g, "shopId") == integer(shop, "id"));
        own.sort(Comparator.comparing((JsonObject g) -> str(g, "addTime")).reversed());
        // the shop's new goods: those that came on the day of its newest arrival
        String newest = own.isEmpty() ? "" : str(own.get(0), "addTime").substring(0, 10);
        own.removeIf(g -> !str(g, "addTime").startsWith(newest));
        JsonArray latest = new JsonArray();
        for (JsonObject g : own) if (latest.size() < 3) {
            JsonObject c = card(s, g);
            c.addProperty("productImg", str(g, "pic"));
            latest.add(c);
        }
        o.add("productJoshins", latest);
        o.addProperty("joshinCount", own.size());
        o.addProperty("joshinDate", own.isEmpty() ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(newest), LocalDate.now()));
        o.addProperty("collectDate", u == null ? "" : u.shopFollowedAt.getOrDefault(integer(shop, "id"), "").split(" ")[0]);
        o.addProperty("productImg", latest.size() > 0 ? latest.get(0).getAsJsonObject().get("pic").getAsString() : "");
        o.addProperty("isChecked", false);
        return o;
    }

    static List<JsonObject> zoneList(Store s, Req r, String zone) {
        String key = r.s("searchKey", "seachkey", "key");
        List<JsonObject> l = find(s, g -> inZone(g, zone) && matches(g, key));
        return page(cards(s, l), r.page(), r.pageSize(20));
    }

    static void register(ReplacementServer srv) {
        Store s = srv.store();
        for (JsonObject g : s.goods.values()) if (!g.has("addTime")) g.addProperty("addTime", Store.now());  // on the shelf since the start

        // ---- categories and home ----
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement c : s.arr("categories")) l.add(category(c.getAsJsonObject(), false));
            return l;
        }, "/api/ProductOrder/GetAllTypeTopList", "/api/ProductOrder/GetNewTopTypeList", "/product/Product/GetTypeTopListInte");
        srv.route(r -> {
            int cid = r.i(0, "cid");
            List<JsonObject> l = find(s, g -> inCategory(g, cid));
            sort(l, 2, 1);
            return page(cards(s, l), r.page(), r.pageSize(20));
        }, "/api/ProductOrder/GetCategoriedMoreHotsaleProducts");
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>(s.goods.values());
            sort(l, 2, 1);
            return page(cards(s, l), r.page(), r.pageSize(20));
        }, "/api/ProductOrder/GetClientRecommendProducts");
        srv.route(r -> s.arr("banners"), "/api/ProductOrder/HomeAdsGet", "/api/ProductOrder/ActivityImageGet", "/api/ProductOrder/GetShopAdsList");
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>();
            String type = r.s("type");
            for (JsonElement b : s.arr("banners")) {
                JsonObject x = b.getAsJsonObject();
                l.add(o("imgUrl", str(x, "pic"), "title", "", "type", type, "link", str(x, "jumpContent"), "color", "#FFFFFF", "shopId", ""));
            }
            return l;
        }, "/system/Banner/GetBannerList");
        srv.route(r -> o("isActivityShow", 1, "isJxShow", 1, "isJpShow", 1, "activityTitle", "限时活动", "jxTitle", "精选", "jpTitle", "竞拍",
                "shopTitle", "好店", "dayTitle", "每日上新", "activityIconUrl", "", "jxIconUrl", "", "jpIconUrl", "", "shopIconUrl", "", "dayIconUrl", "",
                "acivityImgUrl", "", "dayImgUrl", ""), "/api/ProductOrder/HomeModuleGet");
        srv.route(r -> o("isPopup", 0, "isJump", 0, "jumpType", 0, "jumpContent", "", "pic", ""), "/api/ProductOrder/Activity/ActivePopupGet");
        srv.route(r -> {
            JsonArray integral = new JsonArray(), welfare = new JsonArray(), shops = new JsonArray(), hot = new JsonArray();
            for (JsonObject g : s.goods.values()) {
                JsonObject c = card(s, g);
                if (inZone(g, "integral")) integral.add(c);
                if (inZone(g, "welfare")) welfare.add(o("productId", c.get("productId"), "productImg", c.get("pic"), "productTab", String.join(",", tags(g))));
                if (inZone(g, "hot")) hot.add(c);
            }
            for (JsonObject sh : s.shops.values()) shops.add(o("lv", integer(sh, "lv"), "shopId", String.valueOf(integer(sh, "id")), "shopName", str(sh, "name"), "shopImg", str(sh, "logo")));
            return o("integralProducts", integral, "welfareProducts", welfare, "goodShops", shops, "hotsaleProducts", hot);
        }, "/api/ProductOrder/Newcomer/WelfareProdcutShopGet");
        srv.route(r -> o("isShow", 1, "isWelfareShow", 1, "isZeroShow", 1, "isJPShow", 1, "zeroPurchaseUrl", "", "newComerUrl", ""),
                "/api/ProductOrder/Newcomer/NewUserAreaGet");

        // ---- zones ----
        srv.route(r -> zoneList(s, r, "season"), "/api/ProductOrder/Newcomer/ActivityProductListGet");
        srv.route(r -> {
            List<JsonObject> l = zoneList(s, r, "integral");
            for (JsonObject c : l) c.addProperty("activityId", POINTS_ACTIVITY);
            return l;
        }, "/api/ProductOrder/Newcomer/IntegralProductListGet", "/product/Product/GetIntegral_Product");
        srv.route(r -> zoneList(s, r, "zero"), "/api/ProductOrder/Newcomer/ZeroProductListGet");
        srv.route(r -> {
            int cid = r.i(0, "shopCategoryId");
            List<JsonObject> l = find(s, g -> inZone(g, "welfare") && inCategory(g, cid));
            return page(cards(s, l), r.page(), r.pageSize(20));
        }, "/api/ProductOrder/Newcomer/WelfareProductListGet");
        srv.route(r -> {
            String key = r.s("searchKey");
            List<JsonObject> l = find(s, g -> inZone(g, "newuser") && matches(g, key));
            return raw(o("code", 0, "msg", "", "count", l.size(), "data", page(cards(s, l), r.page(), r.pageSize(10))));
        }, "/api/ProductOrder/Newcomer/NewUserProductListGet");
        srv.route(r -> {
            User u = r.userOrNull();
            return o("userVoucher", u == null ? 0 : u.voucher, "integralProductReps", zoneList(s, r, "integral"));
        }, "/api/ProductOrder/Newcomer/VoucherProductListGet");
        srv.route(r -> o("isQualified", r.user().integral >= 0, "isGive", false), "/user/UserIntegral/IsQualifiedParticipateForActivity500");
        srv.route(r -> {
            User u = r.user();
            for (JsonObject l : u.ledger) if (str(l, "typeName").equals("活动奖励500")) throw refuse("已领取过");
            u.integral += 500;
            s.ledger(u, "integral", "活动奖励500", 500);
            return null;
        }, "/user/UserIntegral/RewardParticipationForActivity500");

        // ---- goods ----
        srv.route(r -> {
            JsonObject g = goodsParam(s, r);
            User u = r.userOrNull();
            if (u != null) u.history.put(integer(g, "id"), Store.now());
            return detail(s, g, u, r.i(0, "activityid") == POINTS_ACTIVITY && inZone(g, "integral"));
        }, "/api/ProductOrder/GetProductDetails");
        srv.route(r -> {
            JsonObject g = goodsParam(s, r);
            if (!inZone(g, "integral")) throw refuse("该商品不可兑换");
            return detail(s, g, r.userOrNull(), true);
        }, "/product/Product/GetProductSizeDetailInte");
        srv.route(r -> {  // the specs to choose from: the cart takes a spec (size) id
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : goodsParam(s, r).getAsJsonArray("specs")) {
                JsonObject sp = e.getAsJsonObject();
                l.add(o("id", String.valueOf(integer(sp, "id")), "name", str(sp, "property"),
                        "value", "￥" + money(num(sp, "price")) + "  库存" + Store.stock(sp) + "件"));
            }
            return l;
        }, "/api/ProductOrder/GetProductProperties");
        srv.route(r -> {
            int pid = r.i(0, "pid");
            int sid = r.i(0, "sid");
            if (sid == 0 && s.goodsOf(pid) != null) sid = integer(s.goodsOf(pid), "shopId");
            int shop = sid;
            return cards(s, find(s, g -> integer(g, "shopId") == shop && integer(g, "id") != pid));
        }, "/api/ProductOrder/GetProductDetail_Recommend");
        srv.route(r -> {
            User u = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            if (u != null) for (Integer id : u.history.keySet()) if (s.goodsOf(id) != null) l.add(s.goodsOf(id));
            if (l.isEmpty()) {
                l.addAll(s.goods.values());
                sort(l, 2, 1);
            }
            return cards(s, page(l, 1, 10));
        }, "/api/ProductOrder/GetProductAgain");
        srv.route(r -> {
            String key = r.s("key");
            int cid = r.i(0, "cid"), sid = r.i(0, "sid");
            double min = r.d("minPrice"), max = r.d("maxPrice");
            List<JsonObject> l = find(s, g -> (matches(g, key) || cateName(s, g).contains(key)) && inCategory(g, cid) && (sid == 0 || integer(g, "shopId") == sid)
                    && num(g, "price") >= min && (max <= 0 || num(g, "price") <= max));
            sort(l, r.i(0, "orderid"), r.i(0, "desc"));
            return page(cards(s, l), r.page(), r.pageSize(20));
        }, "/api/ProductOrder/GetProductsBySearch");
        srv.route(r -> {
            String key = r.s("Keyword");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : find(s, g -> matches(g, key))) l.add(o("keyword", str(g, "title"), "name", str(g, "title"), "id", integer(g, "id")));
            return page(l, 1, r.i(100, "Limit"));
        }, "/api/ProductOrder/SearchKeyword");
        srv.route(r -> {
            JsonObject shop = s.shops.get(r.i(0, "shopId"));
            if (shop == null) throw refuse("店铺不存在");
            JsonArray items = new JsonArray();
            items.add(o("icon", "", "title", "正品保障", "content", "店铺商品均为正品"));
            items.add(o("icon", "", "title", "七天无理由", "content", "签收后七天内可无理由退货"));
            return o("licenseImg", str(shop, "logo"), "guaranteeInfos", items);
        }, "/api/ProductOrder/ProductGuaranteeGet");
        srv.route(r -> {
            JsonObject g = s.goodsOf(r.i(0, "productID"));
            if (g == null) throw refuse("商品不存在");
            return "https://qr.example/goods/" + integer(g, "id") + "?code=" + r.s("userCode");
        }, "/api/ProductOrder/GetProductWxxcxQRCode");
        srv.route(r -> {
            int pid = r.i(0, "ProductID", "pid");
            int type = r.i(0, "type");
            int good = 0, mid = 0, bad = 0;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rv : s.reviews) {
                if (integer(rv, "productID") != pid) continue;
                int score = integer(rv, "haoping");
                int kind = score >= 4 ? 1 : score == 3 ? 2 : 3;
                if (kind == 1) good++;
                else if (kind == 2) mid++;
                else bad++;
                if (type == 0 || type == kind) l.add(rv);
            }
            return o("allEvaluateCount", good + mid + bad, "haoPingCount", good, "zhongPingCount", mid, "chaPingCount", bad,
                    "productReviewList", page(l, r.page(), r.pageSize(20)));
        }, "/api/ProductOrder/GetProductReviewListByPID");

        // ---- footprint ----
        srv.route(r -> {
            User u = r.user();
            JsonObject g = goodsParam(s, r);
            u.history.remove(integer(g, "id"));
            u.history.put(integer(g, "id"), Store.now());
            return null;
        }, "/api/ProductOrder/AddUserProductHistory");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(u.history.keySet());
            java.util.Collections.reverse(ids);
            for (Integer id : ids) {
                JsonObject g = s.goodsOf(id);
                if (g == null) continue;
                l.add(o("id", String.valueOf(id), "productID", String.valueOf(id), "name", str(g, "title"), "srcDetail", str(g, "pic"),
                        "marketPrice", money(num(g, "price")), "intime", u.history.get(id), "isChecked", false, "isShowCheckBox", false));
            }
            return page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/GetUserProductHistoryList");
        srv.route(r -> {
            User u = r.user();
            for (int id : ids(r, "hid_list")) u.history.remove(id);
            return null;
        }, "/api/ProductOrder/DelAll_UserProductHistory");

        // ---- shops ----
        srv.route(r -> {
            JsonObject shop = s.shops.get(r.i(0, "sid", "shopid", "ShopID"));
            if (shop == null) throw refuse("店铺不存在");
            return shopJson(s, shop, r.userOrNull());
        }, "/api/ProductOrder/GetShopInfo");
        srv.route(r -> {
            JsonObject shop = s.shops.get(r.i(0, "ShopID", "sid"));
            JsonArray nodes = new JsonArray();
            for (JsonElement c : s.arr("categories")) {
                JsonObject cat = c.getAsJsonObject();
                JsonArray kids = new JsonArray();
                for (JsonElement k : cat.getAsJsonArray("children")) {
                    JsonObject ch = k.getAsJsonObject();
                    int cid = integer(ch, "id");
                    if (shop == null || !find(s, g -> integer(g, "shopId") == integer(shop, "id") && integer(g, "cid") == cid).isEmpty())
                        kids.add(o("id", cid, "shopCategoryId", cid, "name", str(ch, "name"), "srcDetail", str(ch, "pic"), "childNodes", new JsonArray()));
                }
                if (kids.size() > 0) nodes.add(o("id", integer(cat, "id"), "shopCategoryId", integer(cat, "id"), "name", str(cat, "name"), "childNodes", kids));
            }
            return o("id", shop == null ? 0 : integer(shop, "id"), "name", str(shop, "name"), "childNodes", nodes);
        }, "/api/ProductOrder/GetShopCategoryTree");
        srv.route(r -> {
            int sid = r.i(0, "sid");
            int cid = r.i(0, "cid");
            String key = r.s("key");
            List<JsonObject> l = find(s, g -> integer(g, "shopId") == sid && inCategory(g, cid) && matches(g, key));
            sort(l, r.i(0, "orderid"), r.i(0, "desc"));
            List<JsonObject> out = page(cards(s, l), r.page(), r.pageSize(20));
            for (JsonObject c : out) c.addProperty("page", r.page());
            return out;
        }, "/api/ProductOrder/GetShopProductByseach");
        srv.route(r -> {
            String key = r.s("Keywords", "key").toLowerCase();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sh : s.shops.values())
                if (str(sh, "name").toLowerCase().contains(key) || str(sh, "staple").toLowerCase().contains(key)) l.add(shopJson(s, sh, r.userOrNull()));
            return page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/GetShopPagingBySeachKey");
        srv.route(r -> {
            User u = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            if (u != null) for (Integer id : u.shopCollect) if (s.shops.containsKey(id)) l.add(shopRow(s, s.shops.get(id), u));
            return page(l, r.page(), r.pageSize(20));
        }, "/product/Product/ShopJoshin");
        srv.route(r -> {
            JsonObject shop = s.shops.get(r.i(0, "shopid"));
            return o("shopId", integer(shop, "id"), "content", str(shop, "shortContent"), "title", str(shop, "name"));
        }, "/user/Shop/GetShopTirmContent");

        // ---- collect ----
        srv.route(r -> {
            User u = r.user();
            JsonObject g = goodsParam(s, r);
            if (!u.goodsCollect.add(integer(g, "id"))) throw refuse("已收藏");
            return null;
        }, "/api/ProductOrder/AddUserCollect");
        srv.route(r -> {
            User u = r.user();
            if (!u.goodsCollect.remove(r.i(0, "pid"))) throw refuse("未收藏该商品");
            return null;
        }, "/api/ProductOrder/DelUserCollect");
        srv.route(r -> {
            User u = r.user();
            for (int id : ids(r, "list_pid")) u.goodsCollect.remove(id);
            return null;
        }, "/api/ProductOrder/DelUserCollectt");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(u.goodsCollect);
            java.util.Collections.reverse(ids);
            for (Integer id : ids) if (s.goodsOf(id) != null) {
                JsonObject c = card(s, s.goodsOf(id));
                c.addProperty("isChecked", false);
                l.add(c);
            }
            return page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/GetUserCollect");
        srv.route(r -> {
            User u = r.user();
            int sid = r.i(0, "sid");
            if (!s.shops.containsKey(sid)) throw refuse("店铺不存在");
            if (!u.shopCollect.add(sid)) throw refuse("已关注");
            u.shopFollowedAt.put(sid, Store.now());
            return new JsonObject(); // the app's GET sender passes on only a non-null data
        }, "/api/ProductOrder/AddUserShopCollect");
        srv.route(r -> {
            User u = r.user();
            if (!u.shopCollect.remove(r.i(0, "sid"))) throw refuse("未关注该店铺");
            return new JsonObject();
        }, "/api/ProductOrder/DelUserShopCollect");
        srv.route(r -> {
            User u = r.user();
            for (int id : ids(r, "datchShop")) u.shopCollect.remove(id);
            return null;
        }, "/api/ProductOrder/DatchDelUserShopCollect");
        srv.route(r -> {
            User u = r.user();
            int live = r.i(0, "isLive");
            List<JsonObject> l = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(u.shopCollect);  // newest follow first
            java.util.Collections.reverse(ids);
            ids.sort(Comparator.comparing((Integer id) -> u.shopFollowedAt.getOrDefault(id, "")).reversed());
            for (Integer id : ids) {
                JsonObject sh = s.shops.get(id);
                if (sh == null) continue;
                JsonObject row = shopRow(s, sh, u);
                if (live == 0 || integer(row, "isLive") == 1) l.add(row);
            }
            return page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/GetUserShopCollect");

        // ---- share material ----
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>();
            int type = r.i(0, "type");
            for (JsonElement e : s.arr("shareCategories")) if (type == 0 || integer(e.getAsJsonObject(), "type") == type) l.add(e.getAsJsonObject());
            return l;
        }, "/api/ProductOrder/ShareCategoryGet");
        srv.route(r -> {
            int type = r.i(0, "type"), cat = r.i(0, "categoryId");
            String key = r.s("seachkey");
            User u = r.userOrNull();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : s.arr("shareContents")) {
                JsonObject c = e.getAsJsonObject();
                if ((type == 0 || integer(c, "type") == type) && (cat == 0 || integer(c, "categoryId") == cat)
                        && (key.isEmpty() || str(c, "shareTitle").contains(key) || str(c, "shareContent").contains(key))) {
                    JsonObject x = c.deepCopy();
                    x.addProperty("more", false);
                    // 已分享: the caller has a share record of this content
                    x.addProperty("share", u != null && s.shareRecords.stream().anyMatch(h -> integer(h, "userId") == u.id && integer(h, "contentId") == integer(c, "contentId")));
                    l.add(x);
                }
            }
            return ok(page(l, r.page(), r.pageSize(20)), l.size());
        }, "/api/ProductOrder/ShareContentGet");
        srv.route(r -> {
            User u = r.user();
            int id = r.i(0, "shareContentId");
            boolean known = id == 0;  // WeChat's share callback names no content: the share itself is recorded
            for (JsonElement e : s.arr("shareContents")) known |= integer(e.getAsJsonObject(), "contentId") == id;
            if (!known) throw refuse("分享内容不存在");
            s.shareRecords.add(o("userId", u.id, "contentId", id, "time", System.currentTimeMillis()));
            return null;
        }, "/api/ProductOrder/ShareRecordAdd");
    }

    /** Ids from a JSON array, a list of objects with an id, or a comma-separated string. */
    static List<Integer> ids(Req r, String name) {
        List<Integer> l = new ArrayList<>();
        JsonElement e = r.el(name);
        if (e == null || e.isJsonNull()) return l;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    for (String k : new String[]{"id", "pid", "sid", "shopId", "hid"}) if (x.getAsJsonObject().has(k)) {
                        l.add(x.getAsJsonObject().get(k).getAsInt());
                        break;
                    }
                } else {
                    l.add((int) Double.parseDouble(x.getAsString()));
                }
            }
        } else {
            for (String p : e.getAsString().split("[,，]")) if (!p.trim().isEmpty()) l.add((int) Double.parseDouble(p.trim()));
        }
        return l;
    }
}
