// Replacement backend for tests and runs: wallet, withdrawals, income, points and team endpoints.
package com.telvitro.jingmai.server;

import com.google.gson.JsonObject;
import com.telvitro.jingmai.server.Store.Order;
import com.telvitro.jingmai.server.Store.User;

import java.util.ArrayList;
import java.util.List;

import static com.telvitro.jingmai.server.ReplacementServer.o;
import static com.telvitro.jingmai.server.ReplacementServer.refuse;
import static com.telvitro.jingmai.server.Store.integer;
import static com.telvitro.jingmai.server.Store.money;
import static com.telvitro.jingmai.server.Store.num;
import static com.telvitro.jingmai.server.Store.str;

/** Commission: a member's paid order earns the member's team leader (parent) each line's cashback × count. */
final class WalletApi {

    private WalletApi() {
    }

    static final long DAY = 24L * 3600 * 1000;

    /** status: -1 every paid order, 0 settled (received) ones, 2 refunded ones. */
    static List<JsonObject> commissions(Store s, User u, long sinceMillis, int status) {
        List<JsonObject> l = new ArrayList<>();
        for (Order od : s.orders.values()) {
            User buyer = s.users.get(od.userId);
            if (buyer == null || buyer.parentId != u.id || od.payDate.isEmpty() || od.type != 1) continue;
            if (status == 2 ? od.state != -2 : od.state < 1 || status == 0 && od.state != 3) continue;
            if (OrderApi.parse(od.payDate) < sinceMillis) continue;
            double c = 0;
            for (JsonObject x : od.lines) c += num(s.goodsOf(integer(x, "productID")), "cashback") * integer(x, "count");
            l.add(o("orderCommission", money(c), "orderDate", od.payDate, "userAvatar", buyer.head, "userNickName", buyer.nick,
                    "orderNo", od.no, "orderStatusIDDesc", od.state == 3 ? "已结算" : od.state == -2 ? "已退款" : "待结算"));
        }
        return l;
    }

    static double sum(List<JsonObject> l, String key) {
        double t = 0;
        for (JsonObject x : l) t += num(x, key);
        return t;
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    /** The member page a member's wallet opens (the page api/User/JPWebUrlGet names). */
    static final String MEMBER_PAGE = "https://pages.example/jp";
    static final long REVIEW_MILLIS = 72 * 3600 * 1000L;

    /** Coins received as gifts in the user's lives. */
    static int giftCoins(User u) {
        int n = 0;
        for (JsonObject x : u.ledger) if (str(x, "kind").equals("coins") && str(x, "typeName").equals("收到礼物")) n += integer(x, "coins");
        return n;
    }

    /** A line of the red-packet ledger (kind packet): packets received, used on orders, given back. A live room's packets are 鲸币 (kind coins). */
    static boolean redPacket(JsonObject x) {
        return str(x, "kind").equals("packet");
    }

    /** The red packets a user can use (可用红包): the sum of the red-packet ledger. */
    static double packets(User u) {
        double n = 0;
        for (JsonObject x : u.ledger) if (redPacket(x)) n += num(x, "coins");
        return n;
    }

    static JsonObject apply(Store s, int id) {
        for (JsonObject a : s.teamApplies) if (integer(a, "applyId") == id) return a;
        throw refuse("申请不存在");
    }

    static void register(ReplacementServer srv) {
        Store s = srv.store();

        srv.route(r -> {
            User u = r.user();
            long today = System.currentTimeMillis() / DAY * DAY;
            List<JsonObject> seven = commissions(s, u, today - 6 * DAY, -1), day = commissions(s, u, today, -1);
            double withdrawn = 0;
            for (JsonObject w : s.withdrawals) if (integer(w, "userId") == u.id && integer(w, "status") != 3) withdrawn += num(w, "requestMoney");
            double finished = sum(commissions(s, u, 0, 0), "orderCommission");
            return o("balance", money(u.balance), "balanceRequest", money(withdrawn), "coin", String.valueOf(u.coins), "giftIncome", String.valueOf(giftCoins(u)),
                    "comissionIncome", money(sum(commissions(s, u, 0, -1), "orderCommission")), "finishOrderIncome", money(finished),
                    "sevenDayIncome", money(sum(seven, "orderCommission")), "todayIncome", money(sum(day, "orderCommission")),
                    "todaySettlement", money(sum(commissions(s, u, today, 0), "orderCommission")), "curMonthSettlement", money(finished),
                    "todayOrderCount", String.valueOf(day.size()), "sevenOrderCount", String.valueOf(seven.size()), "isSynchronize", u.synchronize,
                    "webUrl", u.synchronize != 0 ? MEMBER_PAGE : "");
        }, "/api/ProductOrder/UserWallDetailsGet");
        srv.route(r -> {
            User u = r.user();
            return o("userAliPay", u.aliAccount, "realName", u.aliName, "balance", money(u.balance), "isBindAli", !u.aliAccount.isEmpty());
        }, "/api/User/GetUserAccounts");
        srv.route(r -> {
            User u = r.user();
            double amount = r.d("requestMoney") / 100;
            if (u.aliAccount.isEmpty()) throw refuse("请先绑定支付宝");
            if (amount <= 0) throw refuse("请输入提现金额");
            if (amount > u.balance + 1e-9) throw refuse("余额不足");
            u.balance -= amount;
            u.frozen += amount;
            s.ledger(u, "balance", "提现", -amount);
            s.withdrawals.add(0, o("id", s.newId(), "userId", u.id, "requestMoney", money(amount), "status", 1, "statusName", "审核中",
                    "accountType", r.i(1, "accountType"), "account", u.aliAccount, "createTime", String.valueOf(System.currentTimeMillis()), "checkTime", "", "remark", "提现到支付宝"));
            return null;
        }, "/api/User/UserWithdraw");
        srv.route(r -> {
            User u = r.user();
            int st = r.i(-1, "Status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : s.withdrawals) if (integer(w, "userId") == u.id && (st <= 0 || integer(w, "status") == st)) l.add(w);
            return MallApi.page(l, r.page(), r.pageSize(20));
        }, "/api/User/GetUserWithdrawLists");
        srv.route(r -> {
            User u = r.user();
            long today = System.currentTimeMillis() / DAY * DAY;
            List<JsonObject> l = commissions(s, u, r.i(0, "typeId") == 1 ? today - 6 * DAY : today, -1);
            return o("totalPrice", money(sum(l, "orderCommission")), "myTeamConsumeRecordList", MallApi.page(l, r.page(), r.pageSize(20)));
        }, "/api/ProductOrder/DayEstimateRecordListGet");
        srv.route(r -> {
            User u = r.user();
            long today = System.currentTimeMillis() / DAY * DAY;
            List<JsonObject> l = commissions(s, u, today - 6 * DAY, r.i(-1, "status"));
            return o("totalPrice", money(sum(l, "orderCommission")), "myTeamConsumeRecordList", MallApi.page(l, r.page(), r.pageSize(20)));
        }, "/api/ProductOrder/MyTeamReceiveToSevenDayCommissionIncomeGet");

        // ---- points ----
        srv.route(r -> {
            User u = r.user();
            // aType: 1 points (鲸豆), 2 red packets, 3 coins (鲸币); type (tab): 0 all, 1 spent, 2 received
            int aType = r.i(1, "aType"), type = r.i(0, "type");
            String kind = aType == 1 ? "integral" : "coins";
            String month = r.s("queryTime");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : u.ledger) {
                if (aType == 2 ? !redPacket(x) : !str(x, "kind").equals(kind)) continue;
                double c = num(x, "coins");
                if ((type == 1 && c > 0) || (type == 2 && c < 0)) continue;
                if (!month.isEmpty() && !str(x, "createTime").startsWith(month)) continue;
                JsonObject y = x.deepCopy();
                y.addProperty("coins", (c > 0 ? "+" : "") + str(x, "coins"));
                l.add(y);
            }
            return o("coins", aType == 3 ? String.valueOf(u.coins) : aType == 2 ? money(packets(u)) : String.valueOf(u.integral), "name", u.nick,
                    "financeFlowDatas", MallApi.page(l, r.page(), r.pageSize(2000)), "productsList", new ArrayList<>());
        }, "/broadcast/finance/coinsList");
        srv.route(r -> {
            User u = r.user();
            int n = r.i(0, "num");
            if (n <= 0) throw refuse("请输入转赠数量");
            User to = s.userByPhone(r.s("MTel"));
            if (to == null) throw refuse("对方账号不存在");
            if (to == u) throw refuse("不能转赠给自己");
            if (u.payPwd.isEmpty() || !u.payPwd.equalsIgnoreCase(r.s("Pwd"))) throw refuse("密码错误");
            if (u.integral < n) throw refuse("积分不足");
            u.integral -= n;
            to.integral += n;
            s.ledger(u, "integral", "转赠给" + mask(to.phone), -n);
            s.ledger(to, "integral", "来自" + mask(u.phone) + "的转赠", n);
            return null;
        }, "/user/UserIntegral/UserTransferIntegral");

        // ---- team ----
        srv.route(r -> {
            User u = r.user();
            double personal = 0, team = 0;
            for (Order od : s.orders.values()) {
                if (od.state < 1 || od.type != 1) continue;
                if (od.userId == u.id) personal += od.payment;
                User b = s.users.get(od.userId);
                if (b != null && b.parentId == u.id) team += od.payment;
            }
            int members = 0;
            for (User x : s.users.values()) if (x.parentId == u.id) members++;
            double need = 1000.0 * u.level;
            double rate = Math.min(1, (personal + team) / need);
            return o("userId", u.id, "userLevel", u.level, "userLevelName", "V" + u.level, "nextLevel", u.level + 1, "nextLevelName", "V" + (u.level + 1),
                    "personConsume", money(personal), "personRate", rate, "teamConsume", money(team), "teamRate", rate, "promoteCount", String.valueOf(members),
                    "promoteRate", Math.min(1, members / 10.0), "totalRate", rate, "curPersonConsume", money(personal), "curTeamConsume", money(team),
                    "freezeConsume", "0.00", "freezeConsumeRate", 0.0, "freezeTeamConsume", "0.00", "freezeTeamConsumeRate", 0.0,
                    "laveValue", money(Math.max(0, need - personal - team)));
        }, "/api/UserRelation/MembershipGrowth");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            double teamConsume = 0;
            for (User x : s.users.values()) {
                if (x.parentId != u.id) continue;
                double c = 0;
                for (Order od : s.orders.values()) if (od.userId == x.id && od.state >= 1 && od.type == 1) c += od.payment;
                teamConsume += c;
                l.add(o("userId", x.id, "nickName", x.nick, "avatar", x.head, "mobile", mask(x.phone), "createTime", x.teamJoined.length() >= 10 ? x.teamJoined.substring(0, 10) : x.teamJoined, "userLevel", x.level, "userConsume", money(c)));
            }
            int checks = 0;
            for (JsonObject a : s.teamApplies) if (integer(a, "approverId") == u.id && integer(a, "agreeStatus") == 0) checks++;
            return o("teamConsume", money(teamConsume), "teamCount", l.size(), "checkCount", checks, "myTeamMemberLists", MallApi.page(l, r.page(), r.pageSize(20)));
        }, "/api/UserRelation/MyTeamListGet");
        srv.route(r -> {
            r.user();
            User x = s.userByCode(r.s("recommendCode"));
            if (x == null) throw refuse("推荐码不存在");
            return o("mobile", mask(x.phone), "nickName", x.nick);
        }, "/api/UserRelation/RecommendCodeGetUser");
        srv.route(r -> {
            User u = r.user();
            User to = s.userByCode(r.s("recommendCode"));
            if (to == null) throw refuse("推荐码不存在");
            if (to == u || to.id == u.parentId) throw refuse("不能转入当前团队");
            for (JsonObject a : s.teamApplies) if (integer(a, "userId") == u.id && integer(a, "checkStatus") == 0) throw refuse("已有待审核的申请");
            s.checkCode(u.phone, r.s("checkCode"));
            boolean out = u.parentId != 0;
            s.teamApplies.add(o("applyId", s.newId(), "userId", u.id, "toId", to.id, "recommendCode", to.code, "recommedMobile", mask(to.phone),
                    "approverId", out ? u.parentId : to.id, "type", out ? 1 : 2, "agreeStatus", 0, "checkStatus", 0, "createDate", Store.now(),
                    "createTime", Store.now(), "expireTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + REVIEW_MILLIS)),
                    "seconds", REVIEW_MILLIS / 1000, "remark", out ? "等待原团队审核" : "等待新团队审核",
                    "childUserMobile", mask(u.phone), "childUserCode", u.code));
            return null;
        }, "/api/UserRelation/UserRelationApply");
        srv.route(r -> {
            User u = r.user();
            for (int i = s.teamApplies.size() - 1; i >= 0; i--) {
                JsonObject a = s.teamApplies.get(i);
                if (integer(a, "userId") != u.id) continue;
                JsonObject x = a.deepCopy();
                x.addProperty("seconds", Math.max(0, (OrderApi.parse(str(a, "expireTime")) - System.currentTimeMillis()) / 1000));
                return x;
            }
            return o("checkStatus", 0, "recommendCode", "", "recommedMobile", "", "createDate", "", "remark", "", "seconds", 0);
        }, "/api/UserRelation/UserApplyListGet");
        srv.route(r -> {
            User u = r.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.teamApplies) if (integer(a, "approverId") == u.id && integer(a, "agreeStatus") == 0) l.add(a);
            return l;
        }, "/api/UserRelation/CheckListGet");
        ReplacementServer.Handler check = r -> {
            User u = r.user();
            JsonObject a = apply(s, r.i(0, "applyId"));
            if (integer(a, "approverId") != u.id || integer(a, "agreeStatus") != 0) throw refuse("无权审核该申请");
            boolean agree = r.i(0, "agreeStatus") == 1;
            boolean outStep = integer(a, "type") == 1;
            if (!agree) {
                a.addProperty("agreeStatus", 2);
                a.addProperty("checkStatus", 2);
                a.addProperty("remark", "申请被拒绝");
            } else if (outStep) {
                a.addProperty("type", 2);
                a.addProperty("approverId", integer(a, "toId"));
                a.addProperty("remark", "等待新团队审核");
            } else {
                a.addProperty("agreeStatus", 1);
                a.addProperty("checkStatus", 1);
                a.addProperty("remark", "转入成功");
                User moved = s.users.get(integer(a, "userId"));
                moved.parentId = integer(a, "toId");
                moved.teamJoined = Store.now();
            }
            return null;
        };
        srv.route(check, "/api/UserRelation/TransferInCheck", "/api/UserRelation/TransferOutCheck");
    }
}
