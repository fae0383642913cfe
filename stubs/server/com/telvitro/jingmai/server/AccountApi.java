// Replacement backend for tests and runs: start-up, auth, account and profile endpoints.
package com.telvitro.jingmai.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvitro.jingmai.server.ReplacementServer.Req;
import com.telvitro.jingmai.server.Store.User;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import static com.telvitro.jingmai.server.ReplacementServer.o;
import static com.telvitro.jingmai.server.ReplacementServer.ok;
import static com.telvitro.jingmai.server.ReplacementServer.raw;
import static com.telvitro.jingmai.server.ReplacementServer.refuse;

final class AccountApi {

    private AccountApi() {
    }

    /**
     * The SMS-token cipher: secretToken = Base64(AES/ECB/PKCS5Padding(plain)), the key being the UTF-8 bytes of
     * "android1" + key, zero-padded or cut to 16 bytes. The app decrypts it the same way and sends the plain text back.
     */
    static String aesEncrypt(String plain, String keyText) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(keyText.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    static JsonObject loginBean(Store s, User u) {
        String token = s.newToken(u.id);
        return o("access_token", token, "token_type", "Bearer", "expires_in", 604800, "refresh_token", token,
                "loginStatus", 1, "userId", u.id, "userCode", u.code, "nickName", u.nick, "headUrl", u.head,
                "userPhone", u.phone, "jpUserLevel", u.level, "jpIsPartner", u.partner, "jpIsLiveHall", u.liveHall, "isSynchronize", u.synchronize,
                "userData", u.userData, "certificationtype", u.certified ? "1" : "0", "realName", u.aliName, "description", "",
                "aliPayAccount", u.aliAccount, "openId", u.wxOpenId, "isBindAli", !u.aliAccount.isEmpty(),
                "bindAli", !u.aliAccount.isEmpty(), "isBindWx", !u.wxOpenId.isEmpty(), "showGuide", u.showGuide);
    }

    static void checkPhone(String phone) {
        if (phone.isEmpty()) throw refuse("请输入手机号");
        if (!phone.matches("1\\d{10}")) throw refuse("手机号格式不正确");
    }

    static void register(ReplacementServer srv) {
        Store s = srv.store();

        // ---- start-up ----
        srv.route(r -> {
            String t = "visitor" + Long.toHexString(s.random.nextLong());
            s.tokens.put(t, 0);
            return o("access_token", t, "token_type", "Bearer", "expires_in", 604800, "userId", 0, "userCode", "",
                    "nickName", "游客", "headUrl", "", "userPhone", "", "userData", "", "certificationtype", "0",
                    "openId", "", "isBindAli", false, "showGuide", false);
        }, "/api/User/CreateToken");
        srv.route(r -> s.seed.get("ad"), "/api/User/GetAppPosterADs");
        srv.route(r -> {
            JsonObject v = s.seed.getAsJsonObject("version").deepCopy();
            v.addProperty("client", "android");
            v.addProperty("appPayStore", 0);
            v.addProperty("AppPayStore", 0);
            return v;
        }, "/api/ProductOrder/GetAndroidVersion");
        srv.route(r -> {
            User u = s.userByToken(r.s("token"));
            if (u == null || !u.userData.equals(r.s("data"))) throw new ReplacementServer.ApiError(-1003, "登录已失效");
            s.tokens.remove(r.s("token"));
            return loginBean(s, u);
        }, "/api/User/RefeshToken");
        srv.route(r -> {
            s.pushRelations.put(r.user().id, r.s("registrationId"));
            return null;
        }, "/api/User/SetJGPushRelation");
        srv.route(r -> ok(null), "/api/ProductOrder/UserUseTimeAdd",
                "/broadcast/addShareRecord", "/api/ProductOrder/ProductShare", "/api/User/GetWxUrl");
        srv.route(r -> {
            User u = r.userOrNull();
            if (u != null) s.pushRelations.remove(u.id);
            return raw(o("code", 0, "msg", "success", "data", null));
        }, "/api/User/DeleteJGPushRelation");
        srv.route(r -> s.arr("banners"), "/api/User/GetAppLoginBanner");
        srv.route(r -> o("webUrl", "https://pages.example/jp"), "/api/User/JPWebUrlGet");
        srv.route(r -> {
            User u = r.user();
            return o("jpUserLevel", u.level, "jpIsLiveHall", u.liveHall, "jpIsPartner", u.partner, "isSynchronize", u.synchronize);
        }, "/api/User/UserInfoRefresh");

        // ---- SMS ----
        srv.route(r -> {
            String key = Long.toHexString(s.random.nextLong() | 0x1000000000000000L).substring(0, 8);
            String plain = "st" + Long.toHexString(s.random.nextLong());
            s.sendTokens.add(plain);
            return o("key", key, "secretToken", aesEncrypt(plain, "android1" + key), "info", "");
        }, "/api/User/GetSendMessageToken");
        srv.route(r -> {
            String phone = r.s("userPhone");
            int type = r.i("sendType", 1);
            if (!s.sendTokens.remove(r.s("token"))) throw refuse("验证失败，请重新获取验证码");
            User caller = r.userOrNull();
            if ((type == 6 || type == 20) && phone.isEmpty() && caller != null) phone = caller.phone;
            checkPhone(phone);
            User owner = s.userByPhone(phone);
            if ((type == 8 || type == 4) && owner != null) throw refuse("该手机号已注册");
            if (type == 2 && owner == null) throw refuse("该手机号未注册");
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.smsCodes.put(phone, new String[]{code, String.valueOf(type), String.valueOf(System.currentTimeMillis())});
            srv.log("SMS code for " + phone + " (sendType " + type + "): " + code);
            return null;
        }, "/api/User/SendUserPhoneCode");

        // ---- logins ----
        srv.route(r -> {
            String phone = r.s("userPhone");
            checkPhone(phone);
            s.checkCode(phone, r.s("checkCode"));
            User u = s.userByPhone(phone);
            if (u == null) u = s.newUser(phone);
            return loginBean(s, u);
        }, "/api/User/UserPhoneCodeLogin");
        srv.route(r -> {
            String phone = r.s("userPhone");
            checkPhone(phone);
            User u = s.userByPhone(phone);
            if (u == null) throw refuse("该手机号未注册");
            if (u.pwd.isEmpty()) throw refuse("未设置密码，请使用验证码登录");
            if (!u.pwd.equalsIgnoreCase(r.s("password"))) throw refuse("密码错误");
            return loginBean(s, u);
        }, "/api/User/UserLogin");
        srv.route(r -> {
            String phone = r.s("userPhone");
            checkPhone(phone);
            if (s.userByPhone(phone) != null) throw refuse("该手机号已注册");
            String pwd = r.s("userPassWord");
            if (pwd.length() < 6) throw refuse("密码至少6位");
            User parent = r.has("userCode") ? s.userByCode(r.s("userCode")) : null;
            if (r.has("userCode") && parent == null) throw refuse("邀请码不存在");
            s.checkCode(phone, r.s("checkCode"));
            User u = s.newUser(phone);
            Store.setPassword(u, pwd);
            if (parent != null) {
                u.parentId = parent.id;
                u.teamJoined = Store.now();
            }
            return loginBean(s, u);
        }, "/api/User/UserRegister");
        srv.route(r -> {
            String phone = r.s("userPhone");
            checkPhone(phone);
            User u = s.userByPhone(phone);
            if (u == null) throw refuse("该手机号未注册");
            String pwd = r.s("newPassWord");
            if (pwd.length() < 6) throw refuse("密码至少6位");
            s.checkCode(phone, r.s("phoneCode", "checkCode"));
            Store.setPassword(u, pwd);
            return null;
        }, "/api/User/SetUserPassWord");
        srv.route(r -> {
            User u = r.user();
            if (!u.pwd.isEmpty() && !u.pwd.equalsIgnoreCase(r.s("oldPassWord"))) throw refuse("原密码错误");
            Store.setPassword(u, r.s("newPassWord"));
            return null;
        }, "/api/User/ChangeUserPassWord");
        srv.route(r -> thirdLogin(s, r, true), "/api/User/UserWxLogin");
        srv.route(r -> thirdLogin(s, r, false), "/api/User/UserAliLogin");

        // ---- phone binding and change ----
        srv.route(r -> {
            User u = r.user();
            String phone = r.s("newUserPhone");
            checkPhone(phone);
            s.checkCode(phone, r.s("checkCode"));
            User owner = s.userByPhone(phone);
            if (owner != null && owner != u) {
                if (!owner.wxOpenId.isEmpty() && !u.wxOpenId.isEmpty()) throw refuse("该手机号已绑定其他微信");
                if (owner.wxOpenId.isEmpty()) owner.wxOpenId = u.wxOpenId;
                if (owner.aliAccount.isEmpty()) owner.aliAccount = u.aliAccount;
                s.users.remove(u.id);
                s.tokens.values().removeIf(id -> id == u.id);
                return o("isReferralCode", false, "passwordCode", "");
            }
            u.phone = phone;
            String pc = "";
            if (u.pwd.isEmpty()) {
                pc = "pc" + Long.toHexString(s.random.nextLong());
                s.passwordCodes.put(pc, u.id);
            }
            return o("isReferralCode", u.parentId == 0, "passwordCode", pc);
        }, "/api/User/ChangeUserPhoneV2");
        srv.route(r -> {
            User u = s.userByPhone(r.s("userPhone"));
            if (u == null) throw refuse("该手机号未注册");
            User parent = s.userByCode(r.s("referralCode"));
            if (parent == null) throw refuse("邀请码不存在");
            if (parent == u) throw refuse("不能填写自己的邀请码");
            if (u.parentId != 0) throw refuse("已绑定邀请人");
            u.parentId = parent.id;
            u.teamJoined = Store.now();
            return null;
        }, "/api/User/ReferralCodeBind");
        srv.route(r -> {
            Integer id = s.passwordCodes.remove(r.s("passwordCode"));
            User u = id == null ? null : s.users.get(id);
            if (u == null || !u.phone.equals(r.s("newPhone"))) throw refuse("设置密码已失效，请重新绑定");
            if (r.s("newPassWord").length() < 6) throw refuse("密码至少6位");
            Store.setPassword(u, r.s("newPassWord"));
            return null;
        }, "/api/User/ChangeUserPassWordV2");
        srv.route(r -> {
            User u = r.user();
            String phone = r.s("newUserPhone");
            checkPhone(phone);
            if (!u.phone.equals(r.s("oldUserPhone"))) throw refuse("原手机号不正确");
            if (s.userByPhone(phone) != null) throw refuse("该手机号已注册");
            s.checkCode(phone, r.s("checkCode"));
            u.phone = phone;
            return null;
        }, "/api/User/ChangeUserPhone");

        // ---- linked accounts ----
        srv.route(r -> {
            User u = r.user();
            String openId = r.s("weixinOpenId");
            if (openId.isEmpty()) throw refuse("微信授权失败");
            for (User o : s.users.values()) if (o != u && o.wxOpenId.equals(openId)) throw refuse("该微信已绑定其他账号");
            u.wxOpenId = openId;
            u.wxUnionId = r.s("unionId");
            return null;
        }, "/api/User/SetUserWeixinOpenId");
        srv.route(r -> {
            r.user().wxOpenId = "";
            return null;
        }, "/api/User/RemoveWxOpenId");
        srv.route(r -> {
            User u = r.userOrNull();
            if (u == null) return raw(o("code", -1003, "msg", "请先登录"));
            if (u.aliAccount.isEmpty()) return raw(o("code", -1, "msg", "未绑定支付宝"));
            u.aliAccount = "";
            u.aliName = "";
            return raw(o("code", 0, "msg", "解绑成功"));
        }, "/api/User/RemoveUserAlipay");
        srv.route(r -> {
            User u = r.user();
            if (r.s("code").isEmpty()) throw refuse("支付宝授权失败");
            u.aliAccount = "ali_" + r.s("code");
            u.aliName = u.nick;
            // the linked account: the app's GET helper hands on only a reply with data
            return o("userAlipay", u.aliAccount, "realName", u.aliName);
        }, "/api/User/SetUserAlipayNew");
        srv.route(r -> {
            User u = r.user();
            if (r.s("realName").isEmpty() || r.s("userAlipay").isEmpty()) throw refuse("请填写支付宝账号和姓名");
            s.checkCode(u.phone, r.s("phoneCode"));
            u.aliAccount = r.s("userAlipay");
            u.aliName = r.s("realName");
            return null;
        }, "/api/User/SetUserAlipay");
        srv.route(r -> "apiname=com.alipay.account.auth&app_id=YOUR_ALIPAY_APP_ID&target_id=" + r.user().id, "/api/User/GetAliAccountUrl");

        // ---- profile ----
        srv.route(r -> {
            User u = r.user();
            JsonElement items = r.el("modifiedItems");
            java.util.List<String> keys = new java.util.ArrayList<>();
            if (items != null && items.isJsonArray()) items.getAsJsonArray().forEach(e -> keys.add(e.getAsString()));
            else for (String k : new String[]{"headimg", "nickname", "sex", "birthday", "province", "backgroundImage", "personalizedLabel"}) if (r.has(k)) keys.add(k);
            for (String k : keys) {
                switch (k.toLowerCase()) {
                    case "headimg": u.head = r.s("headimg"); break;
                    case "nickname":
                        if (r.s("nickname").isEmpty()) throw refuse("昵称不能为空");
                        u.nick = r.s("nickname");
                        break;
                    case "sex": u.sex = r.i("sex", 0); break;
                    case "birthday": u.birthday = r.s("birthday"); break;
                    case "province": case "city": case "town":
                        u.province = r.s("province");
                        u.city = r.s("city");
                        u.town = r.s("town");
                        break;
                    case "backgroundimage": u.bg = r.s("backgroundImage"); break;
                    case "personalizedlabel": u.label = r.s("personalizedLabel"); break;
                    default: break;
                }
            }
            if (keys.contains("nickname") || keys.contains("headimg")) u.showGuide = false;
            return null;
        }, "/broadcast/ModifyUserInfo");
        srv.route(r -> userIndex(s, r.user()), "/user/User/GetUserIndexData");
    }

    private static Object thirdLogin(Store s, Req r, boolean wx) {
        String id = wx ? r.s("weixinOpenId") : r.s("aliCode");
        if (id.isEmpty()) throw refuse(wx ? "微信授权失败" : "支付宝授权失败");
        User found = null;
        for (User u : s.users.values()) if (wx ? u.wxOpenId.equals(id) : u.aliAccount.equals("ali_" + id)) found = u;
        if (found == null) {
            found = s.newUser("");
            found.nick = wx ? "微信用户" : "支付宝用户";
            if (wx) {
                found.wxOpenId = id;
                found.wxUnionId = r.s("wxUnionId");
            } else {
                found.aliAccount = "ali_" + id;
            }
        }
        return loginBean(s, found);
    }

    static JsonObject userIndex(Store s, User u) {
        int[] n = new int[5];
        for (Store.Order od : s.orders.values()) {
            if (od.userId != u.id || od.deleted) continue;
            if (od.state == 0) n[0]++;
            else if (od.state == 1) n[1]++;
            else if (od.state == 2) n[2]++;
            else if (od.state == 3 && od.reviewStatus == 0) n[3]++;
        }
        for (JsonObject a : s.afterSales) if (Store.integer(a, "userId") == u.id && Store.integer(a, "status") < 3) n[4]++;
        return o("uid", String.valueOf(u.id), "acc", u.phone, "mobile", u.phone, "nickName", u.nick, "pic", u.head,
                "sex", String.valueOf(u.sex), "birthDay", u.birthday, "userCoins", String.valueOf(u.coins),
                "money", Store.money(u.balance), "integral", u.integral, "tLMoney", Store.money(u.frozen),
                "orderNum_dfk", "" + n[0], "orderNum_dfh", "" + n[1], "orderNum_dsh", "" + n[2], "orderNum_dpl", "" + n[3], "orderNum_tk", "" + n[4],
                "userCollect_Count", u.goodsCollect.size(), "userShopCollect_Count", u.shopCollect.size(),
                "userProductHistory_Count", u.history.size(), "userCoupon_Count", 0, "h5_OpenId", u.wxOpenId, "tZtel", "",
                "promotion", o("recommendCode", u.code, "recommend_Url", "https://u.example/?code=" + u.code, "title", "邀请好友",
                        "sharedUrl", "https://u.example/?code=" + u.code, "thumbImage", u.head, "content", "", "registeredCount", 0, "visitCount", 0));
    }
}
