/*
 * Holds two static lookup tables for androidx data binding: one maps small integer
 * binding-variable ids to variable names, and the other maps layout tag strings to the layout
 * resource ids in the generated R class. Each table lives in its own private static nested class.
 * That class's static initializer fills the table once, the first time its sKeys field is read, so
 * neither table costs anything until it is used. The two tables share no state. No call order is
 * needed beyond class initialization, which the JVM runs once per class under its own lock, so
 * concurrent first readers see a fully built table.
 */
package com.telvitro.jingmai;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * The class declares no fields of its own; all its data sits in the two nested holders' static
 * maps. The holders are private, so only code in this file can read them, as InnerBrLookup.sKeys
 * or InnerLayoutIdLookup.sKeys. Reading one holder never forces the other to initialize, so the
 * 244-entry layout table is only built when layout lookups are first needed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * The initial capacity of 10 matches the ten ids, 0 through 9, put below, so the backing
     * arrays never grow while the table is filled. SparseArray keeps its int keys sorted and finds
     * them by binary search, and its arrays still grow if more ids are added later. A lookup of an
     * id with no entry, such as 10 or -1, returns null instead of throwing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids are put in strictly ascending order, so each put lands past the last existing key and
      // appends without shifting the arrays. Id 0 carries "_all", the name androidx data binding
      // uses for its id that stands for every property at once (BR._all). Ids 1 to 9 follow the
      // ASCII order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountSafeClickManager");
      // The names sort by plain character codes, which is why clicManager comes before click: at
      // the fifth character, uppercase M (77) is below lowercase k (107). Nothing here trims,
      // normalizes or checks these strings, so a lookup returns each name exactly as stored, case
      // included.
      sKeys.put(2, "clicManager");
      sKeys.put(3, "click");
      // clicManager, clickManage and clickManager are three separate entries, at ids 2, 4 and 5,
      // that differ by one character. The map cannot detect a name being edited into another, so
      // each id must keep the exact spelling it has here.
      sKeys.put(4, "clickManage");
      sKeys.put(5, "clickManager");
      sKeys.put(6, "fixPswClickManager");
      // A second put with an id that is already present, for example another put with key 7, would
      // replace the stored name rather than add an entry. So each id maps to exactly one name, and
      // the last put for an id wins.
      sKeys.put(7, "loginBeanData");
      sKeys.put(8, "loginClickManager");
      // After this line the table holds ten entries covering the contiguous range 0 to 9. So
      // size() is 10, and keyAt(i) equals i for every index i from 0 to 9.
      sKeys.put(9, "settingClickManager");
    }
  }

  // Maps layout tags to their layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 244 equals the number of puts below. HashMap rounds it up to 256
     * buckets, and with the default load factor of 0.75 the resize threshold is 192. The 193rd put
     * therefore doubles the table to 512 buckets once during initialization. Each int R.layout
     * constant is autoboxed to an Integer on put, and get returns null for any tag that was never
     * put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(244);

    static {
      // Every key follows one pattern: the prefix "layout/", the resource name, then the suffix
      // "_0". For example, activity_active_dialog becomes "layout/activity_active_dialog_0". A
      // lookup needs that exact string: a tag without the prefix, with another suffix such as
      // "_1", or differing in case returns null. The lines are alphabetical by resource name, but
      // HashMap ignores insertion order, so reordering them changes no lookup result.
      sKeys.put("layout/activity_active_dialog_0", com.telvitro.jingmai.R.layout.activity_active_dialog);
      sKeys.put("layout/activity_active_logistics_detail_0", com.telvitro.jingmai.R.layout.activity_active_logistics_detail);
      sKeys.put("layout/activity_active_order_list_0", com.telvitro.jingmai.R.layout.activity_active_order_list);
      sKeys.put("layout/activity_active_redpac_0", com.telvitro.jingmai.R.layout.activity_active_redpac);
      sKeys.put("layout/activity_ad_0", com.telvitro.jingmai.R.layout.activity_ad);
      sKeys.put("layout/activity_add_address_0", com.telvitro.jingmai.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_friend_0", com.telvitro.jingmai.R.layout.activity_add_friend);
      sKeys.put("layout/activity_add_nick_name_0", com.telvitro.jingmai.R.layout.activity_add_nick_name);
      sKeys.put("layout/activity_add_passenger_0", com.telvitro.jingmai.R.layout.activity_add_passenger);
      sKeys.put("layout/activity_agreement_0", com.telvitro.jingmai.R.layout.activity_agreement);
      sKeys.put("layout/activity_all_address_0", com.telvitro.jingmai.R.layout.activity_all_address);
      sKeys.put("layout/activity_all_cate_0", com.telvitro.jingmai.R.layout.activity_all_cate);
      sKeys.put("layout/activity_another_channel_0", com.telvitro.jingmai.R.layout.activity_another_channel);
      sKeys.put("layout/activity_appraise_0", com.telvitro.jingmai.R.layout.activity_appraise);
      sKeys.put("layout/activity_appraiselist_0", com.telvitro.jingmai.R.layout.activity_appraiselist);
      sKeys.put("layout/activity_bind_account_0", com.telvitro.jingmai.R.layout.activity_bind_account);
      sKeys.put("layout/activity_bind_ali_0", com.telvitro.jingmai.R.layout.activity_bind_ali);
      sKeys.put("layout/activity_bind_mobile_0", com.telvitro.jingmai.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_bind_recommnd_code_0", com.telvitro.jingmai.R.layout.activity_bind_recommnd_code);
      sKeys.put("layout/activity_black_list_0", com.telvitro.jingmai.R.layout.activity_black_list);
      sKeys.put("layout/activity_cate_goods_0", com.telvitro.jingmai.R.layout.activity_cate_goods);
      sKeys.put("layout/activity_certification_0", com.telvitro.jingmai.R.layout.activity_certification);
      sKeys.put("layout/activity_chat_0", com.telvitro.jingmai.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_pusher_0", com.telvitro.jingmai.R.layout.activity_chat_pusher);
      sKeys.put("layout/activity_chat_pusher_private_0", com.telvitro.jingmai.R.layout.activity_chat_pusher_private);
      sKeys.put("layout/activity_chat_pusher_system_0", com.telvitro.jingmai.R.layout.activity_chat_pusher_system);
      sKeys.put("layout/activity_chonse_passenger_0", com.telvitro.jingmai.R.layout.activity_chonse_passenger);
      sKeys.put("layout/activity_choose_goods_0", com.telvitro.jingmai.R.layout.activity_choose_goods);
      sKeys.put("layout/activity_choose_guard_0", com.telvitro.jingmai.R.layout.activity_choose_guard);
      sKeys.put("layout/activity_choose_post_sale_goods_0", com.telvitro.jingmai.R.layout.activity_choose_post_sale_goods);
      sKeys.put("layout/activity_coin_in_come_0", com.telvitro.jingmai.R.layout.activity_coin_in_come);
      sKeys.put("layout/activity_coin_red_packet_record_0", com.telvitro.jingmai.R.layout.activity_coin_red_packet_record);
      sKeys.put("layout/activity_deal_logistics_0", com.telvitro.jingmai.R.layout.activity_deal_logistics);
      sKeys.put("layout/activity_despatice_0", com.telvitro.jingmai.R.layout.activity_despatice);
      sKeys.put("layout/activity_edit_anchor_info_0", com.telvitro.jingmai.R.layout.activity_edit_anchor_info);
      sKeys.put("layout/activity_edit_mail_message_0", com.telvitro.jingmai.R.layout.activity_edit_mail_message);
      sKeys.put("layout/activity_edit_nick_name_0", com.telvitro.jingmai.R.layout.activity_edit_nick_name);
      sKeys.put("layout/activity_edit_order_0", com.telvitro.jingmai.R.layout.activity_edit_order);
      sKeys.put("layout/activity_edit_order_integral_0", com.telvitro.jingmai.R.layout.activity_edit_order_integral);
      sKeys.put("layout/activity_edit_order_normal_0", com.telvitro.jingmai.R.layout.activity_edit_order_normal);
      sKeys.put("layout/activity_edit_personal_label_0", com.telvitro.jingmai.R.layout.activity_edit_personal_label);
      sKeys.put("layout/activity_edit_window_goods_0", com.telvitro.jingmai.R.layout.activity_edit_window_goods);
      sKeys.put("layout/activity_exchange_goods_0", com.telvitro.jingmai.R.layout.activity_exchange_goods);
      sKeys.put("layout/activity_exchange_goods_detail_0", com.telvitro.jingmai.R.layout.activity_exchange_goods_detail);
      sKeys.put("layout/activity_fans_0", com.telvitro.jingmai.R.layout.activity_fans);
      sKeys.put("layout/activity_fans_right_0", com.telvitro.jingmai.R.layout.activity_fans_right);
      sKeys.put("layout/activity_fav_0", com.telvitro.jingmai.R.layout.activity_fav);
      sKeys.put("layout/activity_feedback_0", com.telvitro.jingmai.R.layout.activity_feedback);
      sKeys.put("layout/activity_fix_phone_0", com.telvitro.jingmai.R.layout.activity_fix_phone);
      sKeys.put("layout/activity_fix_psw_0", com.telvitro.jingmai.R.layout.activity_fix_psw);
      sKeys.put("layout/activity_fixpsw_success_0", com.telvitro.jingmai.R.layout.activity_fixpsw_success);
      sKeys.put("layout/activity_forgot_fix_psw_0", com.telvitro.jingmai.R.layout.activity_forgot_fix_psw);
      sKeys.put("layout/activity_goods_collect_0", com.telvitro.jingmai.R.layout.activity_goods_collect);
      // The trailing digit in activity_goods_details1 belongs to the resource name, so the key is
      // "layout/activity_goods_details1_0". The final "_0" is still the separate suffix that every
      // key carries.
      sKeys.put("layout/activity_goods_details1_0", com.telvitro.jingmai.R.layout.activity_goods_details1);
      sKeys.put("layout/activity_guarantee_0", com.telvitro.jingmai.R.layout.activity_guarantee);
      sKeys.put("layout/activity_guess_in_come_0", com.telvitro.jingmai.R.layout.activity_guess_in_come);
      sKeys.put("layout/activity_guide_0", com.telvitro.jingmai.R.layout.activity_guide);
      sKeys.put("layout/activity_his_show_window_0", com.telvitro.jingmai.R.layout.activity_his_show_window);
      sKeys.put("layout/activity_history_live_0", com.telvitro.jingmai.R.layout.activity_history_live);
      sKeys.put("layout/activity_homepage_0", com.telvitro.jingmai.R.layout.activity_homepage);
      sKeys.put("layout/activity_image_0", com.telvitro.jingmai.R.layout.activity_image);
      sKeys.put("layout/activity_integral_list_0", com.telvitro.jingmai.R.layout.activity_integral_list);
      sKeys.put("layout/activity_integral_mall_0", com.telvitro.jingmai.R.layout.activity_integral_mall);
      // activity_integral_mall and activity_integral_mall2 are distinct keys with distinct values.
      // Matching is on the whole string, so a lookup of one never returns the other's id.
      sKeys.put("layout/activity_integral_mall2_0", com.telvitro.jingmai.R.layout.activity_integral_mall2);
      sKeys.put("layout/activity_isssue_0", com.telvitro.jingmai.R.layout.activity_isssue);
      sKeys.put("layout/activity_isssue_ali_0", com.telvitro.jingmai.R.layout.activity_isssue_ali);
      sKeys.put("layout/activity_jm_city_0", com.telvitro.jingmai.R.layout.activity_jm_city);
      sKeys.put("layout/activity_jm_home_0", com.telvitro.jingmai.R.layout.activity_jm_home);
      sKeys.put("layout/activity_join_share_0", com.telvitro.jingmai.R.layout.activity_join_share);
      sKeys.put("layout/activity_live_channel_0", com.telvitro.jingmai.R.layout.activity_live_channel);
      sKeys.put("layout/activity_live_channel_new_0", com.telvitro.jingmai.R.layout.activity_live_channel_new);
      sKeys.put("layout/activity_live_chanrge_0", com.telvitro.jingmai.R.layout.activity_live_chanrge);
      sKeys.put("layout/activity_live_coin_invest_0", com.telvitro.jingmai.R.layout.activity_live_coin_invest);
      sKeys.put("layout/activity_live_more_0", com.telvitro.jingmai.R.layout.activity_live_more);
      sKeys.put("layout/activity_live_trend_0", com.telvitro.jingmai.R.layout.activity_live_trend);
      sKeys.put("layout/activity_liveroom_over_0", com.telvitro.jingmai.R.layout.activity_liveroom_over);
      sKeys.put("layout/activity_login_0", com.telvitro.jingmai.R.layout.activity_login);
      sKeys.put("layout/activity_login_main_0", com.telvitro.jingmai.R.layout.activity_login_main);
      sKeys.put("layout/activity_logistics_0", com.telvitro.jingmai.R.layout.activity_logistics);
      sKeys.put("layout/activity_main_0", com.telvitro.jingmai.R.layout.activity_main);
      sKeys.put("layout/activity_manager_address_main_0", com.telvitro.jingmai.R.layout.activity_manager_address_main);
      sKeys.put("layout/activity_message_kefu_0", com.telvitro.jingmai.R.layout.activity_message_kefu);
      sKeys.put("layout/activity_message_menu_setting_0", com.telvitro.jingmai.R.layout.activity_message_menu_setting);
      sKeys.put("layout/activity_message_setting_0", com.telvitro.jingmai.R.layout.activity_message_setting);
      sKeys.put("layout/activity_message_system_0", com.telvitro.jingmai.R.layout.activity_message_system);
      sKeys.put("layout/activity_mine_integral_0", com.telvitro.jingmai.R.layout.activity_mine_integral);
      sKeys.put("layout/activity_mine_jin_quan_0", com.telvitro.jingmai.R.layout.activity_mine_jin_quan);
      sKeys.put("layout/activity_my_level_0", com.telvitro.jingmai.R.layout.activity_my_level);
      sKeys.put("layout/activity_my_level_value_0", com.telvitro.jingmai.R.layout.activity_my_level_value);
      sKeys.put("layout/activity_my_order_0", com.telvitro.jingmai.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_package_0", com.telvitro.jingmai.R.layout.activity_my_package);
      sKeys.put("layout/activity_my_team_0", com.telvitro.jingmai.R.layout.activity_my_team);
      sKeys.put("layout/activity_new_arrive_search_0", com.telvitro.jingmai.R.layout.activity_new_arrive_search);
      sKeys.put("layout/activity_new_arrive_search_result_0", com.telvitro.jingmai.R.layout.activity_new_arrive_search_result);
      sKeys.put("layout/activity_new_user_0", com.telvitro.jingmai.R.layout.activity_new_user);
      sKeys.put("layout/activity_new_user_rule_0", com.telvitro.jingmai.R.layout.activity_new_user_rule);
      sKeys.put("layout/activity_notice_setting_0", com.telvitro.jingmai.R.layout.activity_notice_setting);
      sKeys.put("layout/activity_oil_recharge_record_0", com.telvitro.jingmai.R.layout.activity_oil_recharge_record);
      sKeys.put("layout/activity_one_cny_0", com.telvitro.jingmai.R.layout.activity_one_cny);
      sKeys.put("layout/activity_order_details_0", com.telvitro.jingmai.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_pay_0", com.telvitro.jingmai.R.layout.activity_order_pay);
      // Each value is whatever int the R.layout field holds in the build this class is compiled
      // with; no resource number is written here. So the keys stay stable text while the numbers
      // come from the resource table of the same build.
      sKeys.put("layout/activity_pager_0", com.telvitro.jingmai.R.layout.activity_pager);
      sKeys.put("layout/activity_pay_result_main_0", com.telvitro.jingmai.R.layout.activity_pay_result_main);
      sKeys.put("layout/activity_phone_contacts_0", com.telvitro.jingmai.R.layout.activity_phone_contacts);
      sKeys.put("layout/activity_pick_city_0", com.telvitro.jingmai.R.layout.activity_pick_city);
      sKeys.put("layout/activity_pick_site_0", com.telvitro.jingmai.R.layout.activity_pick_site);
      sKeys.put("layout/activity_platform_contacts_0", com.telvitro.jingmai.R.layout.activity_platform_contacts);
      sKeys.put("layout/activity_platform_news_0", com.telvitro.jingmai.R.layout.activity_platform_news);
      sKeys.put("layout/activity_platform_notice_0", com.telvitro.jingmai.R.layout.activity_platform_notice);
      sKeys.put("layout/activity_playback_0", com.telvitro.jingmai.R.layout.activity_playback);
      sKeys.put("layout/activity_post_sale_0", com.telvitro.jingmai.R.layout.activity_post_sale);
      sKeys.put("layout/activity_post_sale_enter_0", com.telvitro.jingmai.R.layout.activity_post_sale_enter);
      sKeys.put("layout/activity_post_sale_list_0", com.telvitro.jingmai.R.layout.activity_post_sale_list);
      sKeys.put("layout/activity_preview_image_0", com.telvitro.jingmai.R.layout.activity_preview_image);
      sKeys.put("layout/activity_privacy_setting_0", com.telvitro.jingmai.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_receive_manager_0", com.telvitro.jingmai.R.layout.activity_receive_manager);
      sKeys.put("layout/activity_refund_change_0", com.telvitro.jingmai.R.layout.activity_refund_change);
      sKeys.put("layout/activity_register_0", com.telvitro.jingmai.R.layout.activity_register);
      sKeys.put("layout/activity_report_0", com.telvitro.jingmai.R.layout.activity_report);
      sKeys.put("layout/activity_room_search_0", com.telvitro.jingmai.R.layout.activity_room_search);
      sKeys.put("layout/activity_search_0", com.telvitro.jingmai.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.telvitro.jingmai.R.layout.activity_search_result);
      sKeys.put("layout/activity_season_area_0", com.telvitro.jingmai.R.layout.activity_season_area);
      sKeys.put("layout/activity_send_integral_0", com.telvitro.jingmai.R.layout.activity_send_integral);
      sKeys.put("layout/activity_set_psw_0", com.telvitro.jingmai.R.layout.activity_set_psw);
      sKeys.put("layout/activity_setting_0", com.telvitro.jingmai.R.layout.activity_setting);
      sKeys.put("layout/activity_share_main_0", com.telvitro.jingmai.R.layout.activity_share_main);
      sKeys.put("layout/activity_share_poster_0", com.telvitro.jingmai.R.layout.activity_share_poster);
      // activity_shop_car and activity_shop_cart are two resources with two keys. Because the
      // whole string is hashed and compared, neither can resolve to the other's id, even though
      // one name is a prefix of the other.
      sKeys.put("layout/activity_shop_car_0", com.telvitro.jingmai.R.layout.activity_shop_car);
      sKeys.put("layout/activity_shop_cart_0", com.telvitro.jingmai.R.layout.activity_shop_cart);
      sKeys.put("layout/activity_shop_collect_0", com.telvitro.jingmai.R.layout.activity_shop_collect);
      sKeys.put("layout/activity_shop_collect_more_0", com.telvitro.jingmai.R.layout.activity_shop_collect_more);
      sKeys.put("layout/activity_shop_home_0", com.telvitro.jingmai.R.layout.activity_shop_home);
      sKeys.put("layout/activity_shop_mall_0", com.telvitro.jingmai.R.layout.activity_shop_mall);
      sKeys.put("layout/activity_shop_search_result_0", com.telvitro.jingmai.R.layout.activity_shop_search_result);
      sKeys.put("layout/activity_shop_window_0", com.telvitro.jingmai.R.layout.activity_shop_window);
      sKeys.put("layout/activity_short_video_0", com.telvitro.jingmai.R.layout.activity_short_video);
      sKeys.put("layout/activity_sign_result_0", com.telvitro.jingmai.R.layout.activity_sign_result);
      // The four activity_stream keys share a stem but stand alone. HashMap offers no prefix or
      // nearest match, so a tag must name one of them in full, suffix included, to get a non-null
      // result.
      sKeys.put("layout/activity_stream_0", com.telvitro.jingmai.R.layout.activity_stream);
      sKeys.put("layout/activity_stream_ali_0", com.telvitro.jingmai.R.layout.activity_stream_ali);
      sKeys.put("layout/activity_stream_over_0", com.telvitro.jingmai.R.layout.activity_stream_over);
      sKeys.put("layout/activity_stream_tx_0", com.telvitro.jingmai.R.layout.activity_stream_tx);
      sKeys.put("layout/activity_today_guess_in_come_0", com.telvitro.jingmai.R.layout.activity_today_guess_in_come);
      sKeys.put("layout/activity_total_income_0", com.telvitro.jingmai.R.layout.activity_total_income);
      sKeys.put("layout/activity_trace_0", com.telvitro.jingmai.R.layout.activity_trace);
      sKeys.put("layout/activity_video_edit_0", com.telvitro.jingmai.R.layout.activity_video_edit);
      sKeys.put("layout/activity_video_play_0", com.telvitro.jingmai.R.layout.activity_video_play);
      sKeys.put("layout/activity_video_search_0", com.telvitro.jingmai.R.layout.activity_video_search);
      sKeys.put("layout/activity_video_search_result_0", com.telvitro.jingmai.R.layout.activity_video_search_result);
      sKeys.put("layout/activity_view_pager_0", com.telvitro.jingmai.R.layout.activity_view_pager);
      sKeys.put("layout/activity_wallet_new_0", com.telvitro.jingmai.R.layout.activity_wallet_new);
      sKeys.put("layout/activity_web_0", com.telvitro.jingmai.R.layout.activity_web);
      sKeys.put("layout/activity_webview_0", com.telvitro.jingmai.R.layout.activity_webview);
      sKeys.put("layout/activity_welfare_main_0", com.telvitro.jingmai.R.layout.activity_welfare_main);
      sKeys.put("layout/activity_window_manager_0", com.telvitro.jingmai.R.layout.activity_window_manager);
      sKeys.put("layout/activity_with_draw_0", com.telvitro.jingmai.R.layout.activity_with_draw);
      sKeys.put("layout/activity_withdraw_record_0", com.telvitro.jingmai.R.layout.activity_withdraw_record);
      sKeys.put("layout/activity_zero_shop_0", com.telvitro.jingmai.R.layout.activity_zero_shop);
      sKeys.put("layout/activity_zero_shop_new_0", com.telvitro.jingmai.R.layout.activity_zero_shop_new);
      // Resource names switch here from the activity_ prefix to dialog_, and later to fragmant_,
      // fragment_, include_, item_, layout_ and others. All share one flat key space under
      // "layout/", so no two entries may carry the same resource name. The R.layout field names
      // guarantee this, since each is a distinct Java identifier.
      sKeys.put("layout/dialog_add_friend_0", com.telvitro.jingmai.R.layout.dialog_add_friend);
      sKeys.put("layout/dialog_agree_policy_0", com.telvitro.jingmai.R.layout.dialog_agree_policy);
      sKeys.put("layout/dialog_agree_policy_webview_0", com.telvitro.jingmai.R.layout.dialog_agree_policy_webview);
      sKeys.put("layout/dialog_fans_team_quit_0", com.telvitro.jingmai.R.layout.dialog_fans_team_quit);
      sKeys.put("layout/dialog_live_fans_team_0", com.telvitro.jingmai.R.layout.dialog_live_fans_team);
      sKeys.put("layout/dialog_live_hb_0", com.telvitro.jingmai.R.layout.dialog_live_hb);
      sKeys.put("layout/dialog_open_hb_0", com.telvitro.jingmai.R.layout.dialog_open_hb);
      sKeys.put("layout/dialog_share_poster_0", com.telvitro.jingmai.R.layout.dialog_share_poster);
      // The three fragmant_ keys keep their names exactly as spelled. By ASCII order they sort
      // before every fragment_ entry, since at the sixth character 'a' (97) is below 'e' (101),
      // which is why they appear first in this block.
      sKeys.put("layout/fragmant_video_like_0", com.telvitro.jingmai.R.layout.fragmant_video_like);
      sKeys.put("layout/fragmant_video_main_0", com.telvitro.jingmai.R.layout.fragmant_video_main);
      sKeys.put("layout/fragmant_video_near_0", com.telvitro.jingmai.R.layout.fragmant_video_near);
      // The fragment_ entries run from here to fragment_works and use the same "layout/" prefix
      // and "_0" suffix as the activities. The map stores no kind or category, so a fragment
      // layout and an activity layout are looked up the same way.
      sKeys.put("layout/fragment_account_safe_0", com.telvitro.jingmai.R.layout.fragment_account_safe);
      sKeys.put("layout/fragment_add_product_0", com.telvitro.jingmai.R.layout.fragment_add_product);
      sKeys.put("layout/fragment_cate_0", com.telvitro.jingmai.R.layout.fragment_cate);
      sKeys.put("layout/fragment_cate_main_0", com.telvitro.jingmai.R.layout.fragment_cate_main);
      sKeys.put("layout/fragment_channel_another_0", com.telvitro.jingmai.R.layout.fragment_channel_another);
      sKeys.put("layout/fragment_channel_mine_0", com.telvitro.jingmai.R.layout.fragment_channel_mine);
      sKeys.put("layout/fragment_channel_mine_new_0", com.telvitro.jingmai.R.layout.fragment_channel_mine_new);
      sKeys.put("layout/fragment_collect_0", com.telvitro.jingmai.R.layout.fragment_collect);
      sKeys.put("layout/fragment_delete_product_0", com.telvitro.jingmai.R.layout.fragment_delete_product);
      sKeys.put("layout/fragment_find_0", com.telvitro.jingmai.R.layout.fragment_find);
      sKeys.put("layout/fragment_goods_0", com.telvitro.jingmai.R.layout.fragment_goods);
      sKeys.put("layout/fragment_guard_0", com.telvitro.jingmai.R.layout.fragment_guard);
      sKeys.put("layout/fragment_home_cate_0", com.telvitro.jingmai.R.layout.fragment_home_cate);
      sKeys.put("layout/fragment_integral_mall_0", com.telvitro.jingmai.R.layout.fragment_integral_mall);
      sKeys.put("layout/fragment_like_0", com.telvitro.jingmai.R.layout.fragment_like);
      sKeys.put("layout/fragment_live_0", com.telvitro.jingmai.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_list_0", com.telvitro.jingmai.R.layout.fragment_live_list);
      sKeys.put("layout/fragment_main_normal_0", com.telvitro.jingmai.R.layout.fragment_main_normal);
      sKeys.put("layout/fragment_mall_0", com.telvitro.jingmai.R.layout.fragment_mall);
      sKeys.put("layout/fragment_message_0", com.telvitro.jingmai.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_video_0", com.telvitro.jingmai.R.layout.fragment_message_video);
      sKeys.put("layout/fragment_mine_team_main_0", com.telvitro.jingmai.R.layout.fragment_mine_team_main);
      sKeys.put("layout/fragment_new_main_mall_0", com.telvitro.jingmai.R.layout.fragment_new_main_mall);
      sKeys.put("layout/fragment_new_shoping_cart_0", com.telvitro.jingmai.R.layout.fragment_new_shoping_cart);
      sKeys.put("layout/fragment_recommend_0", com.telvitro.jingmai.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_search_goods_0", com.telvitro.jingmai.R.layout.fragment_search_goods);
      sKeys.put("layout/fragment_search_shop_0", com.telvitro.jingmai.R.layout.fragment_search_shop);
      sKeys.put("layout/fragment_setting_0", com.telvitro.jingmai.R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_copywrite_0", com.telvitro.jingmai.R.layout.fragment_share_copywrite);
      sKeys.put("layout/fragment_share_poster_classify_0", com.telvitro.jingmai.R.layout.fragment_share_poster_classify);
      sKeys.put("layout/fragment_shop_home_all_0", com.telvitro.jingmai.R.layout.fragment_shop_home_all);
      sKeys.put("layout/fragment_shop_home_cate_0", com.telvitro.jingmai.R.layout.fragment_shop_home_cate);
      sKeys.put("layout/fragment_shop_home_main_0", com.telvitro.jingmai.R.layout.fragment_shop_home_main);
      sKeys.put("layout/fragment_shop_new_main_0", com.telvitro.jingmai.R.layout.fragment_shop_new_main);
      sKeys.put("layout/fragment_team_move_0", com.telvitro.jingmai.R.layout.fragment_team_move);
      sKeys.put("layout/fragment_team_verify_0", com.telvitro.jingmai.R.layout.fragment_team_verify);
      sKeys.put("layout/fragment_video_search_result_0", com.telvitro.jingmai.R.layout.fragment_video_search_result);
      sKeys.put("layout/fragment_works_0", com.telvitro.jingmai.R.layout.fragment_works);
      // Names beginning with include_ get no special handling: their keys use the same prefix and
      // suffix. The map records no relation between entries, only a string-to-int pair for each.
      sKeys.put("layout/include_city_search_0", com.telvitro.jingmai.R.layout.include_city_search);
      sKeys.put("layout/include_goods_detail_search_0", com.telvitro.jingmai.R.layout.include_goods_detail_search);
      sKeys.put("layout/include_order_detail_0", com.telvitro.jingmai.R.layout.include_order_detail);
      sKeys.put("layout/include_shop_search_title_0", com.telvitro.jingmai.R.layout.include_shop_search_title);
      sKeys.put("layout/include_title_normal_white_0", com.telvitro.jingmai.R.layout.include_title_normal_white);
      // The three item_message_ entries share a stem but are three keys. A lookup never falls back
      // from one to another, so each tag must carry its full resource name.
      sKeys.put("layout/item_message_fragment_0", com.telvitro.jingmai.R.layout.item_message_fragment);
      sKeys.put("layout/item_message_system_0", com.telvitro.jingmai.R.layout.item_message_system);
      sKeys.put("layout/item_message_wallet_0", com.telvitro.jingmai.R.layout.item_message_wallet);
      sKeys.put("layout/item_share_text_img_0", com.telvitro.jingmai.R.layout.item_share_text_img);
      // The double underscore in layout__title_plane_ticket_list is part of the resource name, so
      // the key keeps it: "layout/layout__title_plane_ticket_list_0". A tag with a single
      // underscore there would not match, and get would return null.
      sKeys.put("layout/layout__title_plane_ticket_list_0", com.telvitro.jingmai.R.layout.layout__title_plane_ticket_list);
      sKeys.put("layout/layout_base_search_0", com.telvitro.jingmai.R.layout.layout_base_search);
      // The layout_base_title variants that follow differ only in their last segment. Each is a
      // whole-string key, so the shared stem has no effect on hashing or on which value is found.
      sKeys.put("layout/layout_base_title_0", com.telvitro.jingmai.R.layout.layout_base_title);
      sKeys.put("layout/layout_base_title_bg_blue_0", com.telvitro.jingmai.R.layout.layout_base_title_bg_blue);
      sKeys.put("layout/layout_base_title_bg_tra_0", com.telvitro.jingmai.R.layout.layout_base_title_bg_tra);
      sKeys.put("layout/layout_base_title_bg_white_0", com.telvitro.jingmai.R.layout.layout_base_title_bg_white);
      sKeys.put("layout/layout_base_title_orange_0", com.telvitro.jingmai.R.layout.layout_base_title_orange);
      sKeys.put("layout/layout_city_main_title_0", com.telvitro.jingmai.R.layout.layout_city_main_title);
      sKeys.put("layout/layout_city_recomment_header_0", com.telvitro.jingmai.R.layout.layout_city_recomment_header);
      sKeys.put("layout/layout_city_title_0", com.telvitro.jingmai.R.layout.layout_city_title);
      sKeys.put("layout/layout_common_title_gradient_0", com.telvitro.jingmai.R.layout.layout_common_title_gradient);
      sKeys.put("layout/layout_contacts_header_0", com.telvitro.jingmai.R.layout.layout_contacts_header);
      sKeys.put("layout/layout_message_head_0", com.telvitro.jingmai.R.layout.layout_message_head);
      sKeys.put("layout/layout_new_other_header_0", com.telvitro.jingmai.R.layout.layout_new_other_header);
      sKeys.put("layout/layout_title_of_shortvideo_0", com.telvitro.jingmai.R.layout.layout_title_of_shortvideo);
      sKeys.put("layout/layout_title_train_ticket_list_0", com.telvitro.jingmai.R.layout.layout_title_train_ticket_list);
      sKeys.put("layout/layout_to_shop_main_title_0", com.telvitro.jingmai.R.layout.layout_to_shop_main_title);
      // This last block has no shared prefix but keeps both the key pattern and the alphabetical
      // order, with order_ before popwin_, then room_, then search_. A new entry can go anywhere
      // in the block without changing any lookup.
      sKeys.put("layout/order_search_bar_0", com.telvitro.jingmai.R.layout.order_search_bar);
      sKeys.put("layout/popwin_jb_charge_0", com.telvitro.jingmai.R.layout.popwin_jb_charge);
      sKeys.put("layout/room_info_0", com.telvitro.jingmai.R.layout.room_info);
      sKeys.put("layout/room_info_horizontal_0", com.telvitro.jingmai.R.layout.room_info_horizontal);
      sKeys.put("layout/search_bar_mall_0", com.telvitro.jingmai.R.layout.search_bar_mall);
      sKeys.put("layout/search_bar_popu_0", com.telvitro.jingmai.R.layout.search_bar_popu);
      sKeys.put("layout/search_bar_tv_white_bg_0", com.telvitro.jingmai.R.layout.search_bar_tv_white_bg);
      sKeys.put("layout/search_bar_white_bg_0", com.telvitro.jingmai.R.layout.search_bar_white_bg);
      sKeys.put("layout/search_bar_window_0", com.telvitro.jingmai.R.layout.search_bar_window);
      // This is the 244th and last put, so the map ends up holding exactly the capacity passed to
      // its constructor. search_result_bar follows search_bar_window because at the eighth
      // character 'r' sorts after 'b'. Nothing in this class adds or removes entries after the
      // static block finishes.
      sKeys.put("layout/search_result_bar_0", com.telvitro.jingmai.R.layout.search_result_bar);
    }
  }

}
