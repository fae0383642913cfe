// Replacement backend for tests and runs: cart, checkout, orders, payment, addresses, logistics, reviews and after-sale.
package com.telvitro.jingmai.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvitro.jingmai.server.ReplacementServer.Req;
import com.telvitro.jingmai.server.Store.CartLine;
import com.telvitro.jingmai.server.Store.Order;
import com.telvitro.jingmai.server.Store.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.telvitro.jingmai.server.ReplacementServer.o;
import static com.telvitro.jingmai.server.ReplacementServer.refuse;
import static com.telvitro.jingmai.server.Store.integer;
import static com.telvitro.jingmai.server.Store.money;
import static com.telvitro.jingmai.server.Store.num;
import static com.telvitro.jingmai.server.Store.str;

/**
 * Order states (orderState_num): 0 wait pay, 1 wait shipment, 2 wait receipt, 3 received (reviewStatus 0/1),
 * -1 cancelled, -2 refunded. Orders are shipped by {@link #ship} (tests), or at once when {@link #autoShip} is set.
 * After-sale status: 0 applied, 1 wait return parcel, 2 parcel sent, 3 refunded/done, 4 revoked.
 */
public final class OrderApi {

    /** Ship paid orders at once (for runs). */
    public static boolean autoShip;

    private OrderApi() {
    }

    static final String[] STATE_NAMES = {"待付款", "待发货", "待收货", "已完成"};

    static String stateName(Order od) {
        if (od.state == -1) return "已取消";
        if (od.state == -2) return "已退款";
        if (od.state == 3 && od.reviewStatus == 0) return "待评价";
        return od.state >= 0 && od.state < 4 ? STATE_NAMES[od.state] : "已关闭";
    }

    static Order order(Store s, Req r, User u) {
        Order od = s.orders.get(r.s("OrderNo", "orderNo", "orderNumber", "ordernum", "orderCode", "OrderCode", "orderId"));
        if (od == null || od.userId != u.id || od.deleted) throw refuse("订单不存在");
        return od;
    }

    /** All orders behind a number: a single order, or the orders of one cart checkout. */
    static List<Order> group(Store s, String no, User u) {
        List<Order> l = new ArrayList<>();
        for (Order od : s.orders.values()) if (od.userId == u.id && (od.no.equals(no) || od.remark.startsWith("[" + no + "]"))) l.add(od);
        if (l.isEmpty()) throw refuse("订单不存在");
        return l;
    }

    static JsonObject address(User u, int id) {
        for (JsonObject a : u.addresses) if (integer(a, "id") == id) return a;
        return null;
    }

    static JsonObject defaultAddress(User u) {
        for (JsonObject a : u.addresses) if (a.get("isDefault").getAsBoolean()) return a;
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    static JsonObject chosenAddress(Req r, User u) {
        JsonObject a = r.i(0, "did", "addressId") > 0 ? address(u, r.i(0, "did", "addressId")) : null;
        if (a == null) throw refuse("请选择收货地址");
        return a;
    }

    /** A new order line for a spec; checks stock, takes it. */
    static JsonObject line(Store s, JsonObject g, JsonObject spec, int count) {
        if (count <= 0) throw refuse("购买数量不正确");
        if (Store.stock(spec) < count) throw refuse(str(g, "title") + " 库存不足");
        spec.addProperty("stock", Store.stock(spec) - count);
        g.addProperty("sales", integer(g, "sales") + count);
        return o("id", s.newId(), "orderProductID", 0, "productID", integer(g, "id"), "productSizeID", String.valueOf(integer(spec, "id")),
                "productName", str(g, "title"), "srcDetail", str(g, "pic"), "propertysText", str(spec, "property"),
                "orderPrice", money(num(spec, "price")), "count", count, "integral", integer(g, "integral"), "coin", 0,
                "status", 0, "statusName", "", "reviewed", false);
    }

    static Order newOrder(Store s, User u, int shopId, JsonObject addr, String remark) {
        Order od = new Order();
        od.no = "JM" + System.currentTimeMillis() + s.newId();
        od.userId = u.id;
        od.shopId = shopId;
        od.address = addr.deepCopy();
        od.remark = remark;
        od.addTime = Store.now();
        return od;
    }

    static void total(Store s, Order od) {
        double sum = 0, fee = 0;
        for (JsonObject l : od.lines) {
            l.addProperty("orderProductID", integer(l, "id"));
            sum += num(l, "orderPrice") * integer(l, "count");
            fee = Math.max(fee, num(s.goodsOf(integer(l, "productID")), "fee"));
        }
        od.productPrice = sum;
        od.fee = fee;
        od.payment = sum + fee;
        s.orders.put(od.no, od);
    }

    static void restock(Store s, Order od) {
        for (JsonObject l : od.lines) {
            JsonObject g = s.goodsOf(integer(l, "productID"));
            JsonObject spec = Store.sizeOf(g, Integer.parseInt(str(l, "productSizeID")));
            if (spec != null) spec.addProperty("stock", Store.stock(spec) + integer(l, "count"));
        }
    }

    /** Refuses red packets (the order's packet) beyond the user's balance. */
    static void checkPacket(Req r, User u) {
        if (r.d("packet") > WalletApi.packets(u) + 1e-9) throw refuse("红包余额不足");
    }

    /** Takes the red packets the orders use from the user's balance and from what the orders charge, order by order. */
    static void usePacket(Store s, Req r, User u, List<Order> orders) {
        double left = Math.max(0, r.d("packet")), used = 0;
        for (Order od : orders) {
            double take = Math.min(left - used, od.payment);
            od.payment -= take;
            od.packet = take;
            used += take;
        }
        if (used > 0) s.ledger(u, "packet", "红包抵扣", -used);
    }

    /**
     * Gives back to the order's buyer what it was paid, up to what is left of it: money (points for type 2, vouchers for
     * type 3) and red packets, each with a ledger line.
     */
    static void giveBack(Store s, Order od, double money, double packet, String why) {
        User u = s.users.get(od.userId);
        if (od.type > 1) money = Math.round(money);
        money = Math.max(0, Math.min(money, od.payment - od.refunded));
        packet = Math.max(0, Math.min(packet, od.packet - od.packetBack));
        od.refunded += money;
        od.packetBack += packet;
        if (money > 0) {
            if (od.type == 3) u.voucher += (int) money;
            else if (od.type == 2) u.integral += (int) money;
            else u.balance += money;
            s.ledger(u, od.type == 3 ? "voucher" : od.type == 2 ? "integral" : "balance", why, money);
        }
        if (packet > 0) s.ledger(u, "packet", "红包退回", packet);
    }

    /** Pays the order from the user's balance. */
    public static void payByBalance(Store s, Order od) {
        User u = s.users.get(od.userId);
        if (od.state != 0) throw refuse("订单状态不可支付");
        if (u.balance + 1e-9 < od.payment) throw refuse("余额不足");
        u.balance -= od.payment;
        s.ledger(u, "balance", "订单支付", -od.payment);
        paid(od, "余额支付");
    }

    static void paid(Order od, String method) {
        od.state = 1;
        od.payMethod = method;
        od.payDate = Store.now();
        if (autoShip) ship(od);
    }

    /** Ships a paid order (state 1 → 2) with a waybill. */
    public static void ship(Order od) {
        if (od.state != 1) throw refuse("订单不是待发货状态");
        od.state = 2;
        od.express = "顺丰速运";
        od.waybill = "SF" + od.no.substring(Math.max(0, od.no.length() - 10));
        od.shippedAt = System.currentTimeMillis();
    }

    static JsonObject orderJson(Store s, Order od) {
        JsonObject shop = s.shops.get(od.shopId);
        JsonArray lines = new JsonArray();
        for (JsonObject l : od.lines) {
            JsonObject x = l.deepCopy();
            x.addProperty("orderNumber", od.no);
            JsonObject a = null;  // the line's newest after-sale that is not revoked: the row shows its state, the line keeps its status 0
            for (JsonObject y : s.afterSales) if (a == null && integer(y, "orderProductID") == integer(l, "id") && integer(y, "status") != 4) a = y;
            if (a == null) x.addProperty("status", od.state);
            x.addProperty("statusName", a == null ? stateName(od) : str(afterSaleJson(s, a), "statusName"));
            lines.add(x);
        }
        int n = 0;
        for (JsonObject l : od.lines) n += integer(l, "count");
        JsonArray addr = new JsonArray();
        addr.add(od.address);
        long left = od.state == 0 ? Math.max(0, 30 * 60 * 1000 - (System.currentTimeMillis() - parse(od.addTime))) : 0;
        return o("number", od.no, "orderNo", od.no, "orderType", od.type, "activityID", 0, "znum", n, "threeGroup", "",
                "orderState", stateName(od), "orderState_num", od.state, "statusID", od.state, "shopID", od.shopId, "shopName", str(shop, "name"),
                "paymentPrice", money(od.payment), "productPrice", money(od.productPrice), "fee", money(od.fee), "reviewStatus", od.reviewStatus,
                "addTime", od.addTime, "payDate", od.payDate, "paymentMethod", od.payMethod, "userRemark", od.remark.replaceFirst("^\\[[^]]*]", ""),
                "receiveMobile", str(od.address, "mobile"), "surplusTime", left, "orderDetail", lines, "userAddress", addr,
                "sendCompany", od.express, "logisticCode", od.waybill);
    }

    static long parse(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    static JsonObject logistics(Order od) {
        JsonArray traces = new JsonArray();
        JsonArray list = new JsonArray();
        if (od.state >= 2 || !od.waybill.isEmpty()) {
            traces.add(o("acceptStation", "【" + str(od.address, "city") + "】包裹已签收", "acceptTime", od.state == 3 ? Store.now() : ""));
            traces.add(o("acceptStation", "商家已发货，" + od.express + " " + od.waybill, "acceptTime", od.payDate));
            if (od.state != 3) traces.remove(0);
            list.add(o("logisticCode", od.waybill, "sendCompany", od.express, "state", od.state == 3 ? "3" : "2", "packageInfo", od.lines.size() + "件商品", "traces", traces));
        }
        return o("hint", list.size() == 0 ? "暂无物流信息" : "", "orderNo", od.no, "getLogisticsStateList", list);
    }

    static JsonObject cartItem(Store s, CartLine c) {
        JsonObject g = s.goodsOfSize(c.sizeId);
        JsonObject spec = Store.sizeOf(g, c.sizeId);
        return o("id", c.id, "cid", c.id, "cartId", c.id, "productID", integer(g, "id"), "pid", integer(g, "id"), "productSizeId", c.sizeId,
                "proName", str(g, "title"), "proPic", str(g, "pic"), "proPrice", money(num(spec, "price")), "buyNum", c.count,
                "stockCount", Store.stock(spec), "propertysText", str(spec, "property"), "isChecked", c.checked, "checked", c.checked ? "1" : "0",
                "buyMin", 1, "buyMax", Math.max(1, Store.stock(spec)), "isDeleted", 0, "shopId", integer(g, "shopId"));
    }

    static JsonObject cartJson(Store s, User u) {
        Map<Integer, JsonArray> byShop = new LinkedHashMap<>();
        double total = 0;
        int checked = 0;
        for (CartLine c : u.cart) {
            JsonObject item = cartItem(s, c);
            byShop.computeIfAbsent(integer(item, "shopId"), k -> new JsonArray()).add(item);
            if (c.checked) {
                total += num(item, "proPrice") * c.count;
                checked += c.count;
            }
        }
        JsonArray shops = new JsonArray();
        for (Map.Entry<Integer, JsonArray> e : byShop.entrySet()) {
            boolean all = true;
            for (JsonElement x : e.getValue()) all &= x.getAsJsonObject().get("isChecked").getAsBoolean();
            shops.add(o("shopId", e.getKey(), "shopID", e.getKey(), "shopName", str(s.shops.get(e.getKey()), "name"), "isChecked", all, "proData", e.getValue()));
        }
        return o("cartList", shops, "totalPrice", money(total), "checkedCount", checked, "count", u.cart.size(), "isAllChecked", !u.cart.isEmpty() && u.cart.stream().allMatch(c -> c.checked));
    }

    static JsonObject afterSaleJson(Store s, JsonObject a) {
        JsonObject x = a.deepCopy();
        String[] names = {"待审核", "待寄回", "已寄回", "已完成", "已撤销"};
        x.addProperty("statusName", names[integer(a, "status")]);
        x.addProperty("serviceID", integer(a, "id"));
        return x;
    }

    static JsonObject afterSale(Store s, User u, int id) {
        for (JsonObject a : s.afterSales) if (integer(a, "id") == id && integer(a, "userId") == u.id) return a;
        throw refuse("售后单不存在");
    }

    static JsonObject orderLine(Store s, User u, int lineId) {
        for (Order od : s.orders.values()) if (od.userId == u.id) for (JsonObject l : od.lines) if (integer(l, "id") == lineId) {
            l.addProperty("orderNumber", od.no);
            return l;
        }
        throw refuse("订单商品不存在");
    }

    static Order orderOfLine(Store s, JsonObject line) {
        return s.orders.get(str(line, "orderNumber"));
    }

    static JsonObject prepare(Store s, List<JsonObject> lines) {
        JsonArray beans = new JsonArray();
        double sum = 0;
        for (JsonObject l : lines) {
            Order od = orderOfLine(s, l);
            if (od.state < 1) throw refuse("该订单不能申请售后");
            JsonObject b = l.deepCopy();
            double left = refundable(s, l);
            b.addProperty("refundPrice", money(left));
            b.addProperty("orderNumber", od.no);
            b.addProperty("orderState", od.state);
            sum += left;
            beans.add(b);
        }
        return o("beans", beans, "totalRefundPrice", money(sum), "reasons", new JsonArray());
    }

    /** What a line can still get back: its price less its completed after-sales' refunds (an exchange pays none). */
    static double refundable(Store s, JsonObject l) {
        double left = num(l, "orderPrice") * integer(l, "count");
        for (JsonObject a : s.afterSales)
            if (integer(a, "orderProductID") == integer(l, "id") && integer(a, "status") == 3 && integer(a, "ptype") != 3) left -= num(a, "refundPrice");
        return Math.max(0, Math.round(left * 100) / 100.0);
    }

    /** An after-sale's refund, in what its order was paid with: red packets take their share of the order's payment. */
    static void refund(Store s, JsonObject a) {
        Order od = s.orders.get(str(a, "orderNumber"));
        double amount = num(a, "refundPrice"), paid = od.payment + od.packet;
        double packet = paid > 0 ? Math.round(amount * od.packet / paid * 100) / 100.0 : 0;
        giveBack(s, od, amount - packet, packet, "售后退款");
        a.addProperty("status", 3);
        a.addProperty("refundTime", Store.now());
    }

    static void register(ReplacementServer srv) {
        Store s = srv.store();

        // ---- cart ----
        srv.route(r -> {
            User u = r.user();
            int id = r.i(0, "pid", "productSizeId");
            JsonObject g = s.goodsOfSize(id);
            if (g == null) throw refuse("商品不存在或已下架");
            int num = r.i(1, "num");
            if (num <= 0) throw refuse("购买数量不正确");
            CartLine line = null;
            for (CartLine c : u.cart) if (c.sizeId == id) line = c;
            int have = line == null ? 0 : line.count;
            if (Store.stock(Store.sizeOf(g, id)) < have + num) throw refuse("库存不足");
            if (line == null) {
                line = new CartLine();
                line.id = s.newId();
                line.sizeId = id;
                u.cart.add(line);
            }
            line.count = have + num;
            return null;
        }, "/api/ProductOrder/AddProductCart");
        srv.route(r -> cartJson(s, r.user()), "/api/ProductOrder/GetUserCartProducts");
        srv.route(r -> {
            User u = r.user();
            int cid = r.i(0, "cid");
            for (CartLine c : u.cart) if (c.id == cid) {
                c.checked = r.b("isChecked");
                return cartJson(s, u);
            }
            throw refuse("购物车商品不存在");
        }, "/api/ProductOrder/ChangeUserCartProductChecked");
        srv.route(r -> {
            User u = r.user();
            for (CartLine c : u.cart) c.checked = r.b("IsChecked");
            return cartJson(s, u);
        }, "/api/ProductOrder/ChangeUserCartProductAllChecked");
        srv.route(r -> {
            User u = r.user();
            int shop = r.i(0, "shopId");
            for (CartLine c : u.cart) if (integer(s.goodsOfSize(c.sizeId), "shopId") == shop) c.checked = r.b("isChecked");
            return cartJson(s, u);
        }, "/api/ProductOrder/ChangeShopCartProductChecked");
        srv.route(r -> {
            User u = r.user();
            int cid = r.i(0, "cid"), n = r.i(0, "num");
            for (CartLine c : u.cart) if (c.id == cid) {
                if (n <= 0) throw refuse("购买数量不正确");
                if (Store.stock(Store.sizeOf(s.goodsOfSize(c.sizeId), c.sizeId)) < n) throw refuse("库存不足");
                c.count = n;
                return cartJson(s, u);
            }
            throw refuse("购物车商品不存在");
        }, "/api/ProductOrder/ChangeUserCartProductNumber");
        srv.route(r -> {
            r.user().cart.clear();
            return null;
        }, "/api/ProductOrder/DeleteUserCartAllProduct");
        srv.route(r -> {
            User u = r.user();
            List<Integer> ids = MallApi.ids(r, "cartList_Id");
            if (ids.isEmpty()) throw refuse("请选择要删除的商品");
            u.cart.removeIf(c -> ids.contains(c.id));
            return null;
        }, "/api/ProductOrder/DeleteUserCartProductByIdList");
        srv.route(r -> {
            User u = r.userOrNull();
            int cart = 0, refund = 0;
            if (u != null) {
                for (CartLine c : u.cart) cart += c.count;
                for (JsonObject a : s.afterSales) if (integer(a, "userId") == u.id && integer(a, "status") < 3) refund++;
            }
            return o("cartCount", cart, "refundCount", refund);
        }, "/api/ProductOrder/HomeSubscriptGet");

        // ---- checkout ----
        srv.route(r -> {
            User u = r.user();
            JsonObject addr = r.i(0, "did") > 0 ? address(u, r.i(0, "did")) : defaultAddress(u);
            if (r.has("orderNo")) {
                // "buy again": the order's goods become the cart's only ticked lines
                List<Order> again = group(s, r.s("orderNo"), u);
                for (CartLine c : u.cart) c.checked = false;
                for (Order od : again) for (JsonObject l : od.lines) {
                    int size = Integer.parseInt(str(l, "productSizeID"));
                    CartLine line = u.cart.stream().filter(c -> c.sizeId == size).findFirst().orElse(null);
                    if (line == null) {
                        line = new CartLine();
                        line.id = s.newId();
                        line.sizeId = size;
                        u.cart.add(line);
                    }
                    line.count = integer(l, "count");
                    line.checked = true;
                }
            }
            Map<Integer, JsonArray> byShop = new LinkedHashMap<>();
            double total = 0, fees = 0;
            int n = 0;
            for (CartLine c : u.cart) if (c.checked) {
                JsonObject item = cartItem(s, c);
                byShop.computeIfAbsent(integer(item, "shopId"), k -> new JsonArray()).add(item);
            }
            if (byShop.isEmpty()) throw refuse("请选择要结算的商品");
            JsonArray preview = new JsonArray();
            for (Map.Entry<Integer, JsonArray> e : byShop.entrySet()) {
                double sum = 0, fee = 0;
                int amount = 0;
                for (JsonElement x : e.getValue()) {
                    JsonObject it = x.getAsJsonObject();
                    sum += num(it, "proPrice") * integer(it, "buyNum");
                    amount += integer(it, "buyNum");
                    fee = Math.max(fee, num(s.goodsOf(integer(it, "productID")), "fee"));
                    it.addProperty("zPrice", money(num(it, "proPrice") * integer(it, "buyNum")));
                }
                total += sum;
                fees += fee;
                n += amount;
                preview.add(o("shopID", String.valueOf(e.getKey()), "shopName", str(s.shops.get(e.getKey()), "name"), "yunfei", money(fee), "Amount", amount,
                        "shopProductPrice", money(sum), "shopPrice", money(sum + fee), "onlinePay", "1", "cashDelivery", "0", "shopIntergra", "0", "shopPacket", "0",
                        "couponName", "", "couponId", 0, "interagalName", "", "remarks", "", "useableCoupons", new JsonArray(), "proData", e.getValue(), "deliveryData", new JsonArray()));
            }
            double packets = WalletApi.packets(u);
            return o("totalOrderPrice", total, "totalFee", fees, "payPrice", total + fees, "score", 0, "totalNumbers", n, "packet", money(Math.min(packets, total + fees)),
                    "currentCouponID", 0, "userPacket", money(packets), "previewProduct", preview, "address", addr);
        }, "/api/ProductOrder/GetJieSuanCart");
        srv.route(r -> {
            User u = r.user();
            JsonObject addr = chosenAddress(r, u);
            checkPacket(r, u);
            Map<Integer, List<CartLine>> byShop = new LinkedHashMap<>();
            for (CartLine c : u.cart) if (c.checked) byShop.computeIfAbsent(integer(s.goodsOfSize(c.sizeId), "shopId"), k -> new ArrayList<>()).add(c);
            if (byShop.isEmpty()) throw refuse("购物车没有选中的商品");
            for (List<CartLine> l : byShop.values()) for (CartLine c : l)
                if (Store.stock(Store.sizeOf(s.goodsOfSize(c.sizeId), c.sizeId)) < c.count) throw refuse(str(s.goodsOfSize(c.sizeId), "title") + " 库存不足");
            String groupNo = "G" + System.currentTimeMillis() + s.newId();
            // sid and Remark are the shops and their remarks, each joined with ",": each shop's order takes its own
            String[] sids = r.s("sid").split(","), remarks = r.s("Remark").split(",", sids.length);
            Map<String, String> remarkOf = new LinkedHashMap<>();
            for (int k = 0; k < remarks.length; k++) remarkOf.put(sids[k].trim(), remarks[k].trim());
            JsonArray nos = new JsonArray();
            List<Order> made = new ArrayList<>();
            for (Map.Entry<Integer, List<CartLine>> e : byShop.entrySet()) {
                Order od = newOrder(s, u, e.getKey(), addr, "[" + groupNo + "]" + remarkOf.getOrDefault(String.valueOf(e.getKey()), ""));
                for (CartLine c : e.getValue()) {
                    JsonObject g = s.goodsOfSize(c.sizeId);
                    od.lines.add(line(s, g, Store.sizeOf(g, c.sizeId), c.count));
                }
                total(s, od);
                made.add(od);
                nos.add(od.no);
            }
            usePacket(s, r, u, made);
            double total = 0;
            for (Order od : made) total += od.payment;
            u.cart.removeIf(c -> c.checked);
            return o("orderNo", groupNo, "orderNos", nos, "totalPrice", money(total), "payPrice", money(total));
        }, "/api/ProductOrder/ShoppingTrolleyCreateOrder");
        srv.route(r -> {
            User u = r.user();
            int sizeId = r.i(0, "pid", "pro_size_id");
            JsonObject g = s.goodsOfSize(sizeId);
            if (g == null && s.goodsOf(sizeId) != null) {
                g = s.goodsOf(sizeId);
                sizeId = integer(Store.specOrFirst(g, 0), "id");
            }
            if (g == null) throw refuse("商品不存在或已下架");
            JsonObject spec = Store.sizeOf(g, sizeId);
            int n = r.i(1, "num");
            double sum = num(spec, "price") * n, fee = num(g, "fee");
            JsonObject addr = r.i(0, "did") > 0 ? address(u, r.i(0, "did")) : defaultAddress(u);
            double packets = WalletApi.packets(u);
            return o("shopName", str(s.shops.get(integer(g, "shopId")), "name"), "shopId", integer(g, "shopId"), "totalPrice", money(sum + fee),
                    "playPrice", money(sum + fee), "productPrice", money(sum), "fee", money(fee), "score", integer(g, "integral") * n, "packet", money(Math.min(packets, sum + fee)),
                    "userPacket", money(packets), "threeGroupPrice", "0", "useableCoupons", new JsonArray(), "stockCount", Store.stock(spec),
                    "product", MallApi.card(s, g), "propertysText", str(spec, "property"), "buyNum", n, "address", addr);
        }, "/api/ProductOrder/GetProductSizeDetails");
        srv.route(r -> {
            User u = r.user();
            JsonObject addr = chosenAddress(r, u);
            int sizeId = r.i(0, "pro_size_id");
            JsonObject g = s.goodsOfSize(sizeId);
            if (g == null) {
                g = s.goodsOf(r.i(0, "pid"));
                if (g == null) throw refuse("商品不存在或已下架");
                sizeId = integer(Store.specOrFirst(g, sizeId), "id");
            }
            checkPacket(r, u);
            Order od = newOrder(s, u, integer(g, "shopId"), addr, r.s("Remark"));
            od.lines.add(line(s, g, Store.sizeOf(g, sizeId), r.i(1, "num")));
            total(s, od);
            usePacket(s, r, u, List.of(od));
            return o("orderNo", od.no, "threeGroupID", r.s("threeGroupID"), "payPrice", money(od.payment));
        }, "/api/ProductOrder/DirectlyCreateOrder");
        ReplacementServer.Handler redeem = r -> {
            User u = r.user();
            JsonObject addr = r.i(0, "addressId", "did") > 0 ? address(u, r.i(0, "addressId", "did")) : null;
            if (addr == null) throw refuse("请选择收货地址");
            JsonObject g = s.goodsOf(r.i(0, "productId", "pid"));
            if (g == null || !MallApi.inZone(g, "integral")) throw refuse("该商品不可兑换");
            JsonObject spec = Store.specOrFirst(g, r.i(0, "productSizeId", "pro_size_id"));
            int n = r.i(1, "buyCount", "num");
            boolean voucher = r.path.toLowerCase().contains("voucher");
            int cost = (int) Math.round(num(spec, "price") * n + num(g, "fee")); // the payable the checkout shows, in points or vouchers
            if (voucher ? u.voucher < cost : u.integral < cost) throw refuse(voucher ? "金券不足" : "积分不足");
            Order od = newOrder(s, u, integer(g, "shopId"), addr, r.s("remark", "Remark"));
            od.type = voucher ? 3 : 2;  // as My Orders labels them: 2 消费券, 3 金券
            od.lines.add(line(s, g, spec, n));
            total(s, od);
            od.payment = cost;
            if (voucher) u.voucher -= cost;
            else u.integral -= cost;
            s.ledger(u, voucher ? "voucher" : "integral", "兑换商品", -cost);
            paid(od, voucher ? "金券兑换" : "积分兑换");
            return o("orderNo", od.no);
        };
        srv.route(redeem, "/api/ProductOrder/RedeemOrderCreate", "/api/ProductOrder/VouchersOrderCreate", "/order/Order/DirectlyCreateOrderIntegral");

        // ---- payment ----
        // no bank-card (quick pay) channel behind this backend: only WeChat and Alipay are offered
        srv.route(r -> o("quickIsShow", false, "wxIsShow", true, "aliIsShow", true,
                "quickPay", o("iconIsShow", false, "quickIsShow", false), "wxPay", o("iconIsShow", true, "wxIsShow", true),
                "aliPay", o("iconIsShow", true, "aliIsShow", true)), "/api/ProductOrder/PayMethod");
        srv.route(r -> {
            User u = r.user();
            String no = r.s("OrderNo", "orderNo");
            List<Order> l = group(s, no, u);
            JsonArray orders = new JsonArray();
            double sum = 0;
            for (Order od : l) {
                orders.add(orderJson(s, od));
                if (od.state == 0) sum += od.payment;
            }
            return o("orderNo", no, "totalPrice", money(sum), "payPrice", money(sum), "orders", orders, "balance", money(u.balance));
        }, "/api/ProductOrder/GetPayOrderDetail");
        srv.route(r -> {
            User u = r.user();
            group(s, r.s("out_trade_no"), u);
            // Only checks that out_trade_no names one or more of the user's orders, then echoes
            // the trade number and amount. An Alipay app order string is normally signed, with app
            // and signature fields that the Alipay SDK verifies; this string has neither.
            return "alipay_sdk=stand-in&out_trade_no=" + r.s("out_trade_no") + "&total_amount=" + r.s("total_amount");
        }, "/api/ProductOrder/AlipayOriginal");
        srv.route(r -> {
            User u = r.user();
            group(s, r.s("out_trade_no"), u);
            // Only the nonce and the timestamp change from call to call. The app id, partner id
            // and sign are fixed text, and the prepay id is built here instead of being obtained
            // from WeChat Pay, so the WeChat SDK would not accept these fields as a real payment
            // request.
            return o("appid", "wx-stand-in", "partnerid", "1000", "prepayid", "wx" + r.s("out_trade_no"), "noncestr", Long.toHexString(s.random.nextLong()),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in", "package", "Sign=WXPay");
        }, "/api/ProductOrder/WexinPayOriginal");

        // ---- orders ----
        srv.route(r -> {
            User u = r.user();
            int st = r.i(10, "sate");
            String key = r.s("searchkey");
            List<JsonObject> l = new ArrayList<>();
            List<Order> all = new ArrayList<>(s.orders.values());
            Collections.reverse(all);
            for (Order od : all) {
                if (od.userId != u.id || od.deleted) continue;
                boolean in = st == 10 || st < 0 || (st == 3 ? od.state == 3 && od.reviewStatus == 0 : st == 4 ? od.state == 3 && od.reviewStatus == 1 || od.state < 0 : od.state == st);
                boolean hit = key.isEmpty() || od.no.contains(key) || od.lines.stream().anyMatch(x -> str(x, "productName").contains(key));
                if (in && hit) l.add(orderJson(s, od));
            }
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/GetOrderList");
        srv.route(r -> {
            Order od = order(s, r, r.user());
            JsonObject x = orderJson(s, od);
            if (od.state == 3 && od.reviewStatus == 1) x.addProperty("orderState_num", 4);  // the details page reads 3 as 等待好评, 4 as 完成
            return x;
        }, "/api/ProductOrder/GetOrderDetail");
        srv.route(r -> {
            User u = r.user();
            int[] n = new int[4];
            for (Order od : s.orders.values()) if (od.userId == u.id && !od.deleted) {
                if (od.state >= 0 && od.state < 3) n[od.state]++;
                else if (od.state == 3 && od.reviewStatus == 0) n[3]++;
            }
            return o("waitPayCount", n[0], "waitDeliveryCount", n[1], "waitReceiptCount", n[2], "waitReviewCount", n[3]);
        }, "/api/ProductOrder/OrderSubscriptGet");
        srv.route(r -> {
            Order od = order(s, r, r.user());
            if (od.state != 0) throw refuse("只能取消待付款订单");
            od.state = -1;
            restock(s, od);
            giveBack(s, od, 0, od.packet, "订单取消");
            return null;
        }, "/api/ProductOrder/OrderMemberCanceled");
        srv.route(r -> {
            Order od = order(s, r, r.user());
            if (od.state != -1 && od.state != -2 && od.state != 3) throw refuse("该订单不能删除");
            od.deleted = true;
            return null;
        }, "/api/ProductOrder/OrderMemberDelete");
        srv.route(r -> {
            Order od = order(s, r, r.user());
            if (od.state != 2) throw refuse("订单不是待收货状态");
            od.state = 3;
            return null;
        }, "/api/ProductOrder/OrderReceipt");

        // ---- logistics ----
        srv.route(r -> logistics(order(s, r, r.user())), "/api/ProductOrder/GetLogisticsStateList", "/api/ProductOrder/GetLogisticsState");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (Order od : s.orders.values()) if (od.userId == u.id && !od.waybill.isEmpty()) {
                JsonObject first = od.lines.get(0);
                l.add(0, o("statusId", od.state, "orderNo", od.no, "statusName", od.state == 3 ? "已签收" : "运输中", "productName", str(first, "productName"),
                        "orderDate", od.payDate, "prductImg", str(first, "srcDetail")));
            }
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/GetLogisticsList");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (Order od : s.orders.values()) if (od.userId == u.id && od.type > 1) {
                JsonObject first = od.lines.get(0);
                l.add(0, o("status", od.state, "orderNo", od.no, "productName", str(first, "productName"), "productImage", str(first, "srcDetail"),
                        "statusName", stateName(od), "createTime", od.addTime));
            }
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/UserActivity/ActOrderListGet");
        srv.route(r -> {
            Order od = order(s, r, r.user());
            JsonObject first = od.lines.get(0);
            JsonArray list = new JsonArray();
            for (JsonElement t : logistics(od).getAsJsonArray("getLogisticsStateList"))
                for (JsonElement x : t.getAsJsonObject().getAsJsonArray("traces"))
                    list.add(o("status", "", "statusCode", "", "context", str(x.getAsJsonObject(), "acceptStation"), "time", str(x.getAsJsonObject(), "acceptTime"), "icon", ""));
            return o("status", od.state, "orderNo", od.no, "receiverName", str(od.address, "contact"), "receiverPhone", str(od.address, "mobile"),
                    "receiverAdress", str(od.address, "province") + str(od.address, "city") + str(od.address, "town") + str(od.address, "address"),
                    "sendCompany", od.express, "sendNumber", od.waybill, "productName", str(first, "productName"), "productImage", str(first, "srcDetail"), "logisticsList", list);
        }, "/api/UserActivity/ActOrderDetailGet");

        // ---- reviews ----
        srv.route(r -> {
            Order od = order(s, r, r.user());
            if (od.state != 3) throw refuse("确认收货后才能评价");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : od.lines) if (!x.get("reviewed").getAsBoolean())
                l.add(o("productId", integer(x, "productID"), "productSizeID", str(x, "productSizeID"), "productName", str(x, "productName"), "srcDetail", str(x, "srcDetail"),
                        "shopId", od.shopId, "shopName", str(s.shops.get(od.shopId), "name"), "score", 5, "Content", "", "imgs", new JsonArray()));
            return l;
        }, "/api/ProductOrder/PorductNeedReviewList");
        srv.route(r -> {
            User u = r.user();
            Order od = s.orders.get(r.s("orderID"));
            if (od == null || od.userId != u.id) throw refuse("订单不存在");
            if (od.state != 3) throw refuse("确认收货后才能评价");
            int pid = r.i(0, "productID");
            JsonObject target = null;
            for (JsonObject x : od.lines) if (integer(x, "productID") == pid && !x.get("reviewed").getAsBoolean()) target = x;
            if (target == null) throw refuse("该商品已评价");
            int score = r.i(5, "haoping");
            if (score < 1 || score > 5) throw refuse("请选择评分");
            JsonArray imgs = new JsonArray();
            for (int i = 1; i <= 5; i++) if (r.has("img" + i)) imgs.add(r.s("img" + i));
            target.addProperty("reviewed", true);
            s.reviews.add(0, o("id", s.newId(), "productID", pid, "orderID", od.no, "userId", u.id, "userName", u.nick, "nickName", u.nick,
                    "userHeadimg", u.head, "avatar", u.head, "haoping", score, "score", score, "point1", r.i(5, "point1"), "point2", r.i(5, "point2"),
                    "point3", r.i(5, "point3"), "title", r.s("title"), "content", r.s("content"), "imgs", imgs, "propertysText", str(target, "propertysText"),
                    "addTime", Store.now()));
            if (od.lines.stream().allMatch(x -> x.get("reviewed").getAsBoolean())) od.reviewStatus = 1;
            return null;
        }, "/api/ProductOrder/PostProductReview");

        // ---- addresses and regions ----
        srv.route(r -> r.user().addresses, "/api/ProductOrder/GetUserAllAddress", "/GetUserAddress");
        srv.route(r -> {
            JsonObject a = defaultAddress(r.user());
            return a != null ? a : o("id", 0, "contact", "", "mobile", "", "province", "", "city", "", "town", "", "address", "", "isDefault", false);
        }, "/api/ProductOrder/GetUserAddress");
        srv.route(r -> {
            User u = r.user();
            String name = r.s("name"), mobile = r.s("moble", "mobile");
            if (name.isEmpty()) throw refuse("请填写收货人");
            if (!mobile.matches("1\\d{10}")) throw refuse("请填写正确的手机号");
            if (r.s("province").isEmpty() || r.s("address").isEmpty()) throw refuse("请填写完整地址");
            int did = r.i(0, "did");
            JsonObject a = did > 0 ? address(u, did) : null;
            if (did > 0 && a == null) throw refuse("地址不存在");
            if (a == null) {
                a = o("id", s.newId());
                u.addresses.add(a);
            }
            boolean def = r.b("isDefault") || u.addresses.size() == 1;
            if (def) for (JsonObject x : u.addresses) x.addProperty("isDefault", false);
            a.addProperty("contact", name);
            a.addProperty("mobile", mobile);
            a.addProperty("province", r.s("province"));
            a.addProperty("city", r.s("city"));
            a.addProperty("town", r.s("town"));
            a.addProperty("areaInfo_ID", r.s("areaInfo_ID"));
            a.addProperty("address", r.s("address"));
            a.addProperty("isDefault", def || a.has("isDefault") && a.get("isDefault").getAsBoolean());
            return null;
        }, "/api/ProductOrder/AddUpAddress");
        srv.route(r -> {
            User u = r.user();
            JsonObject a = address(u, r.i(0, "did"));
            if (a == null) throw refuse("地址不存在");
            u.addresses.remove(a);
            if (a.get("isDefault").getAsBoolean() && !u.addresses.isEmpty()) u.addresses.get(0).addProperty("isDefault", true);
            return o("did", integer(a, "id")); // a GET reply with no data never reaches the screen
        }, "/api/ProductOrder/DelUserAddress");
        srv.route(r -> o("resultProvince", regions(s.arr("regions"))), "/api/ProductOrder/GetMorenAddress");
        srv.route(r -> {
            for (JsonElement p : s.arr("regions")) if (str(p.getAsJsonObject(), "id").equals(r.s("pid")))
                return o("resultCity", regions(p.getAsJsonObject().getAsJsonArray("cities")));
            return o("resultCity", new JsonArray());
        }, "/api/ProductOrder/GetProvince");
        srv.route(r -> {
            for (JsonElement p : s.arr("regions")) for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cities"))
                if (str(c.getAsJsonObject(), "id").equals(r.s("cid"))) return o("resultTown", regions(c.getAsJsonObject().getAsJsonArray("towns")));
            return o("resultTown", new JsonArray());
        }, "/api/ProductOrder/GetCity");

        // ---- after-sale ----
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : s.arr("express")) l.add(e.getAsJsonObject());
            return l;
        }, "/api/ProductOrder/GetSelectExpressList");
        srv.route(r -> {
            List<JsonObject> l = new ArrayList<>();
            int i = 1;
            for (JsonElement e : s.arr("saleReasons")) l.add(o("id", i++, "name", e.getAsString(), "reason", e.getAsString()));
            return l;
        }, "/api/ProductOrder/GetSelectSaleReasonList");
        srv.route(r -> {
            Order od = order(s, r, r.user());
            if (od.state < 1) throw refuse("该订单不能申请售后");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : od.lines) {
                JsonObject y = x.deepCopy();
                y.addProperty("orderNumber", od.no);
                y.addProperty("refundPrice", money(refundable(s, x)));
                y.addProperty("changeProductID", str(x, "productSizeID"));
                y.addProperty("changProductcount", integer(x, "count"));
                y.addProperty("isCheck", false);
                l.add(y);
            }
            return l;
        }, "/api/ProductOrder/GetOrderProductList");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> lines = new ArrayList<>();
            JsonElement list = r.el("orderProductRefundList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw refuse("请选择售后商品");
            for (JsonElement e : list.getAsJsonArray()) {
                int id = e.isJsonObject() ? integer(e.getAsJsonObject(), e.getAsJsonObject().has("orderProductID") ? "orderProductID" : "id") : e.getAsInt();
                lines.add(orderLine(s, u, id));
            }
            return prepare(s, lines);
        }, "/api/ProductOrder/GetOrderSalePreview");
        srv.route(r -> {
            User u = r.user();
            Order od = order(s, r, u);
            String size = r.s("productSizeID");
            for (JsonObject a : s.afterSales) if (str(a, "orderNumber").equals(od.no) && str(a, "productSizeID").equals(size) && integer(a, "status") != 4)
                return o("beans", new JsonArray(), "exist", afterSaleJson(s, a));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject x : od.lines) if (size.isEmpty() || str(x, "productSizeID").equals(size)) {
                x.addProperty("orderNumber", od.no);
                lines.add(x);
            }
            return prepare(s, lines);
        }, "/api/ProductOrder/GetOrderSaleByOrderNumber");
        srv.route(r -> {
            User u = r.user();
            JsonElement list = r.el("orderProductRefundList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw refuse("请选择售后商品");
            if (r.s("orderProductStatusText").isEmpty()) throw refuse("请选择售后原因");
            int ptype = r.i(1, "ptype");
            JsonArray ids = new JsonArray();
            List<JsonObject> made = new ArrayList<>();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject req = e.isJsonObject() ? e.getAsJsonObject() : o("orderProductID", e.getAsInt());
                JsonObject l = orderLine(s, u, integer(req, req.has("orderProductID") ? "orderProductID" : "id"));
                Order od = orderOfLine(s, l);
                if (od.state < 1) throw refuse("该订单不能申请售后");
                for (JsonObject a : s.afterSales) if (integer(a, "orderProductID") == integer(l, "id") && integer(a, "status") < 4 && integer(a, "status") != 3)
                    throw refuse("该商品已在售后中");
                int count = req.has("changProductcount") ? integer(req, "changProductcount") : integer(l, "count");
                if (count <= 0 || count > integer(l, "count")) throw refuse("售后数量不正确");
                double max = Math.min(num(l, "orderPrice") * count, refundable(s, l));
                if (max <= 0) throw refuse("该商品已退款");
                double price = req.has("refundPrice") ? Math.min(num(req, "refundPrice"), max) : max;
                JsonObject a = o("id", s.newId(), "userId", u.id, "orderNumber", od.no, "orderProductID", integer(l, "id"), "productSizeID", str(l, "productSizeID"),
                        "productName", str(l, "productName"), "srcDetail", str(l, "srcDetail"), "count", count, "refundPrice", money(price),
                        "ptype", ptype, "reason", r.s("orderProductStatusText"), "customerType", r.s("customerType"), "phone", r.s("phone"),
                        "describe", r.s("describe"), "urlimg", r.s("urlimg"), "receivAddressID", r.s("ReceivAddressID"), "status", ptype == 1 ? 0 : 1,
                        "createTime", Store.now(), "delivery", "", "deliveryNumber", "");
                made.add(a);
            }
            for (JsonObject a : made) {  // kept only once every line is accepted
                if (ptype == 1) refund(s, a);
                s.afterSales.add(0, a);
                ids.add(integer(a, "id"));
            }
            return o("id", ids.get(0), "serviceID", ids.get(0), "ids", ids);
        }, "/api/ProductOrder/InsertApplyOrderSale");
        srv.route(r -> {
            User u = r.user();
            JsonObject a = null;
            for (JsonObject x : s.afterSales) if (integer(x, "orderProductID") == r.i(0, "orderProductID") && integer(x, "userId") == u.id && integer(x, "status") < 2) a = x;
            if (a == null) throw refuse("售后单不可修改");
            if (r.has("refundPrice")) a.addProperty("refundPrice", money(Math.min(r.d("refundPrice"), num(a, "refundPrice"))));
            for (String k : new String[]{"orderProductStatusText", "customerType", "phone", "describe", "urlimg"}) if (r.has(k)) a.addProperty(k.equals("orderProductStatusText") ? "reason" : k, r.s(k));
            return null;
        }, "/api/ProductOrder/EditApplyOrderSale");
        srv.route(r -> {
            User u = r.user();
            String key = r.s("Keyword");
            int ptype = r.i(0, "ptype");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.afterSales)
                if (integer(a, "userId") == u.id && (ptype == 0 || integer(a, "ptype") == ptype) && (key.isEmpty() || str(a, "productName").contains(key) || str(a, "orderNumber").contains(key)))
                    l.add(afterSaleJson(s, a));
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/ProductOrder/GetOrderSalePageList");
        srv.route(r -> afterSaleJson(s, afterSale(s, r.user(), r.i(0, "id"))), "/api/ProductOrder/GetOrderSaleDetails");
        srv.route(r -> {
            JsonObject a = afterSale(s, r.user(), r.i(0, "serviceID", "id"));
            if (integer(a, "status") >= 3) throw refuse("该售后不能撤销");
            a.addProperty("status", 4);
            orderLine(s, r.user(), integer(a, "orderProductID")).addProperty("statusName", "");
            return afterSaleJson(s, a);
        }, "/api/ProductOrder/RevokeApplyOrderSale");
        srv.route(r -> {
            JsonObject a = afterSale(s, r.user(), r.i(0, "id"));
            if (integer(a, "status") != 1) throw refuse("当前状态不能填写退货物流");
            if (r.s("deliveryNumber").isEmpty()) throw refuse("请填写快递单号");
            a.addProperty("delivery", r.s("delivery"));
            a.addProperty("deliveryCode", r.s("deliveryCode"));
            a.addProperty("deliveryNumber", r.s("deliveryNumber"));
            a.addProperty("status", 2);
            if (integer(a, "ptype") != 3) refund(s, a);  // an exchange gives no money back
            return null;
        }, "/api/ProductOrder/OrderSaleSendbackExpress");
        srv.route(r -> {
            User u = r.user();
            Order od = order(s, r, u);
            if (od.state != 1) throw refuse("只有待发货订单可以直接退款");
            od.state = -2;
            restock(s, od);
            double back = od.payment - od.refunded;  // a redeem goes back in the points (2) or vouchers (3) it was paid with
            giveBack(s, od, back, od.packet, "订单退款");
            return o("beans", new JsonArray(), "orderNo", od.no, "refundPrice", money(back));
        }, "/api/ProductOrder/OrderSaleRefund");
    }

    /** A new unpaid order of the user, as a buy-now makes it, for specs given as (size id, count) pairs; for tests. */
    public static Order place(Store s, int userId, int... sizeAndCount) {
        User u = s.users.get(userId);
        if (u.addresses.isEmpty()) u.addresses.add(o("id", s.newId(), "contact", u.nick, "mobile", u.phone, "province", "浙江省", "city", "杭州市", "town", "西湖区", "address", "文三路1号", "isDefault", true));
        Order od = newOrder(s, u, integer(s.goodsOfSize(sizeAndCount[0]), "shopId"), defaultAddress(u), "");
        for (int i = 0; i < sizeAndCount.length; i += 2) {
            JsonObject g = s.goodsOfSize(sizeAndCount[i]);
            od.lines.add(line(s, g, Store.sizeOf(g, sizeAndCount[i]), sizeAndCount[i + 1]));
        }
        total(s, od);
        return od;
    }

    static JsonArray regions(JsonArray a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) {
            JsonObject x = e.getAsJsonObject();
            out.add(o("id", str(x, "id"), "name", str(x, "name"), "pathName", str(x, "name"), "pathNameID", str(x, "id")));
        }
        return out;
    }
}
