/*
 * Assorted helpers: the ad and token time gates, chat history rows to chat bubbles, ISO time texts,
 * page counts, count-down texts, large numbers in ten-thousands, and the H.265 hardware decoder check.
 * Java callers reach them through INSTANCE, Kotlin callers through the class.
 */
package com.telvitro.jingmai.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;

import com.telvitro.jingmai.bean.ImKeFuMessageBean;
import com.telvitro.jingmai.ui.message.ChatMessageBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KlodUtils {

    public static final KlodUtils INSTANCE = new KlodUtils();

    private static final long HOUR = 60 * 60 * 1000L;
    private static final String USER_MODEL = "App\\Models\\User";
    private static final Pattern ISO = Pattern.compile(
            "(\\d{4}-\\d{2}-\\d{2})[T ](\\d{2}:\\d{2}(?::\\d{2})?)(?:\\.\\d+)?(Z|[+-]\\d{2}:?\\d{2})?");

    /**
     * True when at least 5 hours passed since the ad was last shown (pref Hour_5), or it never was.
     */
    public static boolean is5HourLater() {
        return System.currentTimeMillis() - PreferencesUtils.getInstance().getLong("Hour_5") >= 5 * HOUR;
    }

    /**
     * True when at least 3 days passed since the token was last issued (pref DAY_7: login or refresh).
     */
    public static boolean is3DayLater() {
        return System.currentTimeMillis() - PreferencesUtils.getInstance().getLong("DAY_7") >= 72 * HOUR;
    }

    /**
     * Customer-service history, oldest first: a message of the user model is the current user's, any
     * other is the service side's ("-1"), shown with the shop's avatar and name.
     */
    public static List<ChatMessageBean> chatHistory2ChatMessage(
            List<ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean> list, String avatar, String name) {
        String uid = PreferencesUtils.getInstance().getString("user_id");
        List<ChatMessageBean> out = new ArrayList<>();
        for (ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean m : sorted(list)) {
            ChatMessageBean bean = toChatMessage(m, avatar, name);
            bean.from_id = USER_MODEL.equals(m.getMessageable_type()) ? uid : "-1";
            out.add(bean);
        }
        return out;
    }

    /**
     * Private-thread history, oldest first. As with the thread's pushed messages, the rows carry no sender
     * of their own, so each is put on the peer's side ("-1") with the shop's avatar and name, except the
     * ones of another model than the user's, which are the current user's.
     */
    public static List<ChatMessageBean> privateChatHistory2ChatMessage(
            List<ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean> list, String avatar, String name) {
        String uid = PreferencesUtils.getInstance().getString("user_id");
        List<ChatMessageBean> out = new ArrayList<>();
        for (ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean m : sorted(list)) {
            ChatMessageBean bean = toChatMessage(m, avatar, name);
            bean.from_id = USER_MODEL.equals(m.getMessageable_type()) ? "-1" : uid;
            bean.seller_code = "0";
            out.add(bean);
        }
        return out;
    }

    private static List<ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean> sorted(
            List<ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean> list) {
        List<ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean> l = new ArrayList<>();
        if (list != null) {
            for (ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean m : list) {
                if (m != null) {
                    l.add(m);
                }
            }
        }
        Collections.sort(l, (a, b) -> Integer.compare(a.getId(), b.getId()));
        return l;
    }

    private static ChatMessageBean toChatMessage(ImKeFuMessageBean.ImKeFuMessageDataBean.LatestMessageBean m,
                                                 String avatar, String name) {
        ChatMessageBean bean = new ChatMessageBean();
        bean.messageId = m.getId();
        bean.log_id = String.valueOf(m.getId());
        bean.from_avatar = avatar;
        bean.from_name = name;
        bean.to_id = PreferencesUtils.getInstance().getString("user_id");
        bean.to_name = PreferencesUtils.getInstance().getString("user_nick_name");
        bean.create_time = m.getCreated_at() == null ? "" : m.getCreated_at();
        bean.content = m.getBody();
        bean.type = m.getType();
        bean.productContent = m.getExtra();
        bean.ifRollback = m.getDeleted_at() != null;
        return bean;
    }

    /**
     * An ISO time ("2021-03-01T04:05:06.000000Z", "...+08:00") in the device's zone and the given pattern;
     * a text that isn't one comes back as it is.
     */
    public static String formatDate(String iso, String pattern) {
        Date date = parseIso(iso);
        return date == null ? iso : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * An ISO time as "yyyy-MM-dd HH:mm:ss" in the device's zone.
     */
    public static String formatDateJAVA(String iso) {
        return formatDate(iso, "yyyy-MM-dd HH:mm:ss");
    }

    private static Date parseIso(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = ISO.matcher(text.trim());
        if (!m.lookingAt()) {
            return null;
        }
        String time = m.group(2).length() == 5 ? m.group(2) + ":00" : m.group(2);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String zone = m.group(3);
        if (zone != null) {
            f.setTimeZone(TimeZone.getTimeZone("Z".equals(zone) ? "GMT" : "GMT" + zone));
        }
        try {
            return f.parse(m.group(1) + " " + time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Pages needed for count rows at size a page: 25 rows of 10 make 3.
     */
    public static int getMaxPage(int count, int size) {
        return size <= 0 ? 0 : (count + size - 1) / size;
    }

    /**
     * Seconds as "mm:ss" (90 gives "01:30"); minutes go past 59 for long count-downs.
     */
    public static String getGapMinutes(long seconds) {
        seconds = Math.max(0, seconds);
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A count (number or digit text) below 10000 as it is, else in ten-thousands with one decimal and the unit:
     * 12345 and "万" give "1.2万", 20000 gives "2万". A text that isn't a number comes back unchanged.
     */
    public static String numberToW(Object number, String unit) {
        String text = number == null ? "0" : number.toString().trim();
        BigDecimal value;
        try {
            value = new BigDecimal(TextUtils.isEmpty(text) ? "0" : text);
        } catch (NumberFormatException e) {
            return text;
        }
        if (value.compareTo(BigDecimal.valueOf(10000)) < 0) {
            return value.stripTrailingZeros().toPlainString();
        }
        return value.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + unit;
    }

    /**
     * Whether the device has a hardware (not software) HEVC decoder.
     */
    public static boolean isH265HWDecoderSupport() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            String name = info.getName().toLowerCase(Locale.ROOT);
            if (name.startsWith("omx.google.") || name.startsWith("c2.android.") || name.contains("sw")) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if ("video/hevc".equalsIgnoreCase(type)) {
                    return true;
                }
            }
        }
        return false;
    }
}
