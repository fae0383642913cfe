/*
 * Builds the binding object for one of fifty activity layouts, given a layout number, its root
 * view and that view's tag. The switch picks a layout by number. The tag must then match exactly
 * the one string that case expects, and only then is a binding built around the view with the
 * passed component. A number without a case gives null, while a known number with any other tag
 * throws IllegalArgumentException. The class has no fields, so each result depends only on the
 * arguments of that call.
 */
package com.telvitro.jingmai;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telvitro.jingmai.databinding.ActivityOrderPayBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPagerBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPayResultMainBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPhoneContactsBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPickCityBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPickSiteBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPlatformContactsBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPlatformNewsBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPlatformNoticeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPlaybackBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPostSaleBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPostSaleEnterBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPostSaleListBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPreviewImageBindingImpl;
import com.telvitro.jingmai.databinding.ActivityPrivacySettingBindingImpl;
import com.telvitro.jingmai.databinding.ActivityReceiveManagerBindingImpl;
import com.telvitro.jingmai.databinding.ActivityRefundChangeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityRegisterBindingImpl;
import com.telvitro.jingmai.databinding.ActivityReportBindingImpl;
import com.telvitro.jingmai.databinding.ActivityRoomSearchBindingImpl;
import com.telvitro.jingmai.databinding.ActivitySearchBindingImpl;
import com.telvitro.jingmai.databinding.ActivitySearchResultBindingImpl;
import com.telvitro.jingmai.databinding.ActivitySeasonAreaBindingImpl;
import com.telvitro.jingmai.databinding.ActivitySendIntegralBindingImpl;
import com.telvitro.jingmai.databinding.ActivitySetPswBindingImpl;
import com.telvitro.jingmai.databinding.ActivitySettingBindingImpl;
import com.telvitro.jingmai.databinding.ActivityShareMainBindingImpl;
import com.telvitro.jingmai.databinding.ActivitySharePosterBindingImpl;
import com.telvitro.jingmai.databinding.ActivityShopCarBindingImpl;
import com.telvitro.jingmai.databinding.ActivityShopCartBindingImpl;
import com.telvitro.jingmai.databinding.ActivityShopCollectBindingImpl;
import com.telvitro.jingmai.databinding.ActivityShopCollectMoreBindingImpl;
import com.telvitro.jingmai.databinding.ActivityShopHomeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityShopMallBindingImpl;
import com.telvitro.jingmai.databinding.ActivityShopSearchResultBindingImpl;
import com.telvitro.jingmai.databinding.ActivityShopWindowBindingImpl;
import com.telvitro.jingmai.databinding.ActivityShortVideoBindingImpl;
import com.telvitro.jingmai.databinding.ActivitySignResultBindingImpl;
import com.telvitro.jingmai.databinding.ActivityStreamAliBindingImpl;
import com.telvitro.jingmai.databinding.ActivityStreamBindingImpl;
import com.telvitro.jingmai.databinding.ActivityStreamOverBindingImpl;
import com.telvitro.jingmai.databinding.ActivityStreamTxBindingImpl;
import com.telvitro.jingmai.databinding.ActivityTodayGuessInComeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityTotalIncomeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityTraceBindingImpl;
import com.telvitro.jingmai.databinding.ActivityVideoEditBindingImpl;
import com.telvitro.jingmai.databinding.ActivityVideoPlayBindingImpl;
import com.telvitro.jingmai.databinding.ActivityVideoSearchBindingImpl;
import com.telvitro.jingmai.databinding.ActivityVideoSearchResultBindingImpl;
import com.telvitro.jingmai.databinding.ActivityViewPagerBindingImpl;

/**
 * Extends DataBinderMapper and declares no fields, so nothing is kept between lookups; every call
 * builds a new binding instance for the view it is given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout ids 101..150 to their generated bindings after checking the root view tag.
    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId,
                      Object tag) {
        // Cases run without gaps from 101 to 150, and every case block either returns or throws,
        // so none falls through to the next despite having no break. Any number outside that range
        // skips every case and reaches the final return null.
        switch (localizedLayoutId) {

        // Each case has the same shape: compare the tag, construct on a match, otherwise throw
        // with the received tag in the message. For example, number 101 with tag
        // "layout/activity_order_pay_0" returns an ActivityOrderPayBindingImpl wrapping the view.
        case 101: {
          // equals is called on the string literal, not on tag, so a null tag just compares false
          // and leads to the throw instead of a NullPointerException. Because tag is an Object, a
          // non-String tag also never matches, even when its toString text would be equal.
          if ("layout/activity_order_pay_0".equals(tag)) {
            return new ActivityOrderPayBindingImpl(component, view);
          }
      // Reached when the tag is missing or names another layout. For number 101 with a null tag
      // the message ends in "Received: null", which makes a view that was never tagged easy to
      // spot.
      throw new IllegalArgumentException("The tag for activity_order_pay is invalid. Received: " + tag);
    }
        case 102: {
          // Only the exact string with the "_0" suffix passes; a tag for any other layout, or the
          // same name with a different suffix, goes to the throw below.
          if ("layout/activity_pager_0".equals(tag)) {
            return new ActivityPagerBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_pager is invalid. Received: " + tag);
    }
        case 103: {
          if ("layout/activity_pay_result_main_0".equals(tag)) {
            return new ActivityPayResultMainBindingImpl(component, view);
          }
      // The message repeats the layout name checked above, so when adding or renaming a case both
      // string literals must be changed together or the error will name the wrong layout.
      throw new IllegalArgumentException("The tag for activity_pay_result_main is invalid. Received: " + tag);
    }
        case 104: {
          if ("layout/activity_phone_contacts_0".equals(tag)) {
            return new ActivityPhoneContactsBindingImpl(component, view);
          }
      // Like every case here, this one throws rather than returning null for a bad tag, so a
      // caller can only get null for a number outside 101..150, never for a known number.
      throw new IllegalArgumentException("The tag for activity_phone_contacts is invalid. Received: " + tag);
    }
        case 105: {
          if ("layout/activity_pick_city_0".equals(tag)) {
            return new ActivityPickCityBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_pick_city is invalid. Received: " + tag);
    }
        case 106: {
          if ("layout/activity_pick_site_0".equals(tag)) {
            return new ActivityPickSiteBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_pick_site is invalid. Received: " + tag);
    }
        case 107: {
          if ("layout/activity_platform_contacts_0".equals(tag)) {
            return new ActivityPlatformContactsBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_platform_contacts is invalid. Received: " + tag);
    }
        case 108: {
          // The constructor receives the same component and view that were passed in; no other
          // argument takes part in building the binding.
          if ("layout/activity_platform_news_0".equals(tag)) {
            return new ActivityPlatformNewsBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_platform_news is invalid. Received: " + tag);
    }
        case 109: {
          if ("layout/activity_platform_notice_0".equals(tag)) {
            return new ActivityPlatformNoticeBindingImpl(component, view);
          }
      // The numbers in these cases follow the alphabetical order of the layout names, so adding a
      // layout in the middle of this range would shift the numbers of the cases after it, and
      // every case must keep its own name.
      throw new IllegalArgumentException("The tag for activity_platform_notice is invalid. Received: " + tag);
    }
        // Numbers 121 and 122 use names where one is a prefix of the other, but matching is by
        // whole-string equality. A tag of "layout/activity_search_result_0" sent with number 121
        // therefore throws and does not return ActivitySearchBindingImpl.
        case 110: {
          if ("layout/activity_playback_0".equals(tag)) {
            return new ActivityPlaybackBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_playback is invalid. Received: " + tag);
    }
        case 111: {
          if ("layout/activity_post_sale_0".equals(tag)) {
            // Numbers 129 and 130 differ only by a trailing letter in the layout name ("shop_car"
            // and "shop_cart"), and each accepts only its own tag. The cart tag under 129, or the
            // car tag under 130, throws.
            return new ActivityPostSaleBindingImpl(component, view);
          }
      // Numbers 131 and 132 also share a prefix ("shop_collect" and "shop_collect_more"), and
      // exact matching keeps them apart in the same way.
      throw new IllegalArgumentException("The tag for activity_post_sale is invalid. Received: " + tag);
    }
        case 112: {
          if ("layout/activity_post_sale_enter_0".equals(tag)) {
            return new ActivityPostSaleEnterBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_post_sale_enter is invalid. Received: " + tag);
    }
        // Numbers 139 to 142 cover four layouts named with "stream". Each checks only its own tag,
        // so one root view cannot be bound by two of these numbers.
        case 113: {
          if ("layout/activity_post_sale_list_0".equals(tag)) {
            return new ActivityPostSaleListBindingImpl(component, view);
          }
      // The name "in_come" is kept just as it is spelled in the tag, the error message and the
      // class name; the literal must keep this exact form, or the tag comparison will fail.
      throw new IllegalArgumentException("The tag for activity_post_sale_list is invalid. Received: " + tag);
    }
        case 114: {
          // Numbers 146 to 149 belong to layouts with names starting "video"; as with the search
          // pair above, "video_search" at 148 and "video_search_result" at 149 each need their
          // full, exact tag.
          if ("layout/activity_preview_image_0".equals(tag)) {
            return new ActivityPreviewImageBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
    }
        case 115: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
    }
        case 116: {
          if ("layout/activity_receive_manager_0".equals(tag)) {
            return new ActivityReceiveManagerBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_receive_manager is invalid. Received: " + tag);
    }
        case 117: {
          if ("layout/activity_refund_change_0".equals(tag)) {
            return new ActivityRefundChangeBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_refund_change is invalid. Received: " + tag);
    }
        case 118: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
    }
        case 119: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
    }
        case 120: {
          if ("layout/activity_room_search_0".equals(tag)) {
            return new ActivityRoomSearchBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_room_search is invalid. Received: " + tag);
    }
        case 121: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
    }
        case 122: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
    }
        case 123: {
          if ("layout/activity_season_area_0".equals(tag)) {
            return new ActivitySeasonAreaBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_season_area is invalid. Received: " + tag);
    }
        case 124: {
          if ("layout/activity_send_integral_0".equals(tag)) {
            return new ActivitySendIntegralBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_send_integral is invalid. Received: " + tag);
    }
        case 125: {
          if ("layout/activity_set_psw_0".equals(tag)) {
            return new ActivitySetPswBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_set_psw is invalid. Received: " + tag);
    }
        case 126: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
    }
        case 127: {
          if ("layout/activity_share_main_0".equals(tag)) {
            return new ActivityShareMainBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_share_main is invalid. Received: " + tag);
    }
        case 128: {
          if ("layout/activity_share_poster_0".equals(tag)) {
            return new ActivitySharePosterBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_share_poster is invalid. Received: " + tag);
    }
        case 129: {
          if ("layout/activity_shop_car_0".equals(tag)) {
            return new ActivityShopCarBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_shop_car is invalid. Received: " + tag);
    }
        case 130: {
          if ("layout/activity_shop_cart_0".equals(tag)) {
            return new ActivityShopCartBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_shop_cart is invalid. Received: " + tag);
    }
        case 131: {
          if ("layout/activity_shop_collect_0".equals(tag)) {
            return new ActivityShopCollectBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_shop_collect is invalid. Received: " + tag);
    }
        case 132: {
          if ("layout/activity_shop_collect_more_0".equals(tag)) {
            return new ActivityShopCollectMoreBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_shop_collect_more is invalid. Received: " + tag);
    }
        case 133: {
          if ("layout/activity_shop_home_0".equals(tag)) {
            return new ActivityShopHomeBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_shop_home is invalid. Received: " + tag);
    }
        case 134: {
          if ("layout/activity_shop_mall_0".equals(tag)) {
            return new ActivityShopMallBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_shop_mall is invalid. Received: " + tag);
    }
        case 135: {
          if ("layout/activity_shop_search_result_0".equals(tag)) {
            return new ActivityShopSearchResultBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_shop_search_result is invalid. Received: " + tag);
    }
        case 136: {
          if ("layout/activity_shop_window_0".equals(tag)) {
            return new ActivityShopWindowBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_shop_window is invalid. Received: " + tag);
    }
        case 137: {
          if ("layout/activity_short_video_0".equals(tag)) {
            return new ActivityShortVideoBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
    }
        case 138: {
          if ("layout/activity_sign_result_0".equals(tag)) {
            return new ActivitySignResultBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_sign_result is invalid. Received: " + tag);
    }
        case 139: {
          if ("layout/activity_stream_0".equals(tag)) {
            return new ActivityStreamBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_stream is invalid. Received: " + tag);
    }
        case 140: {
          if ("layout/activity_stream_ali_0".equals(tag)) {
            return new ActivityStreamAliBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_stream_ali is invalid. Received: " + tag);
    }
        case 141: {
          if ("layout/activity_stream_over_0".equals(tag)) {
            return new ActivityStreamOverBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_stream_over is invalid. Received: " + tag);
    }
        case 142: {
          if ("layout/activity_stream_tx_0".equals(tag)) {
            return new ActivityStreamTxBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_stream_tx is invalid. Received: " + tag);
    }
        case 143: {
          if ("layout/activity_today_guess_in_come_0".equals(tag)) {
            return new ActivityTodayGuessInComeBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_today_guess_in_come is invalid. Received: " + tag);
    }
        case 144: {
          if ("layout/activity_total_income_0".equals(tag)) {
            return new ActivityTotalIncomeBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_total_income is invalid. Received: " + tag);
    }
        case 145: {
          if ("layout/activity_trace_0".equals(tag)) {
            return new ActivityTraceBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_trace is invalid. Received: " + tag);
    }
        case 146: {
          if ("layout/activity_video_edit_0".equals(tag)) {
            return new ActivityVideoEditBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_video_edit is invalid. Received: " + tag);
    }
        case 147: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
    }
        case 148: {
          if ("layout/activity_video_search_0".equals(tag)) {
            return new ActivityVideoSearchBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_video_search is invalid. Received: " + tag);
    }
        case 149: {
          if ("layout/activity_video_search_result_0".equals(tag)) {
            return new ActivityVideoSearchResultBindingImpl(component, view);
          }
      throw new IllegalArgumentException("The tag for activity_video_search_result is invalid. Received: " + tag);
    }
        case 150: {
          // Like the other cases, this check runs before construction, so
          // ActivityViewPagerBindingImpl is never built around a view whose tag names some other
          // layout.
          if ("layout/activity_view_pager_0".equals(tag)) {
            return new ActivityViewPagerBindingImpl(component, view);
          }
      // Throwing here, instead of returning null, keeps an unknown number apart from a known
      // number with a wrong tag: only the first case gives null.
      throw new IllegalArgumentException("The tag for activity_view_pager is invalid. Received: " + tag);
    }
      }
      // Reached only when localizedLayoutId has no case, for example 100, 151, zero or a negative
      // number; the view and tag are not looked at, and no exception is thrown.
      return null;
    }

}
