/*
 * Turns a root view plus a numeric layout id into the matching data-binding object from the
 * androidx library, or rejects the view. The only method shown first picks a case by the id and
 * then requires the view's tag to equal the exact tag string paired with that id. A match builds a
 * new binding over the given component and view, a mismatch throws, and an id with no case returns
 * null. Nothing is stored on the instance, so calls do not depend on each other or on call order,
 * and each successful call returns a fresh binding.
 */
package com.telvitro.jingmai;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.databinding.ActivityActiveDialogBindingImpl;
import com.telvitro.jingmai.databinding.ActivityActiveLogisticsDetailBindingImpl;
import com.telvitro.jingmai.databinding.ActivityActiveOrderListBindingImpl;
import com.telvitro.jingmai.databinding.ActivityActiveRedpacBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAdBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAddAddressBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAddFriendBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAddNickNameBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAddPassengerBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAgreementBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAllAddressBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAllCateBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAnotherChannelBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAppraiseBindingImpl;
import com.telvitro.jingmai.databinding.ActivityAppraiselistBindingImpl;
import com.telvitro.jingmai.databinding.ActivityBindAccountBindingImpl;
import com.telvitro.jingmai.databinding.ActivityBindAliBindingImpl;
import com.telvitro.jingmai.databinding.ActivityBindMobileBindingImpl;
import com.telvitro.jingmai.databinding.ActivityBindRecommndCodeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityBlackListBindingImpl;
import com.telvitro.jingmai.databinding.ActivityCateGoodsBindingImpl;
import com.telvitro.jingmai.databinding.ActivityCertificationBindingImpl;
import com.telvitro.jingmai.databinding.ActivityChatBindingImpl;
import com.telvitro.jingmai.databinding.ActivityChatPusherBindingImpl;
import com.telvitro.jingmai.databinding.ActivityChatPusherPrivateBindingImpl;
import com.telvitro.jingmai.databinding.ActivityChatPusherSystemBindingImpl;
import com.telvitro.jingmai.databinding.ActivityChonsePassengerBindingImpl;
import com.telvitro.jingmai.databinding.ActivityChooseGoodsBindingImpl;
import com.telvitro.jingmai.databinding.ActivityChooseGuardBindingImpl;
import com.telvitro.jingmai.databinding.ActivityChoosePostSaleGoodsBindingImpl;
import com.telvitro.jingmai.databinding.ActivityCoinInComeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityCoinRedPacketRecordBindingImpl;
import com.telvitro.jingmai.databinding.ActivityDealLogisticsBindingImpl;
import com.telvitro.jingmai.databinding.ActivityDespaticeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityEditAnchorInfoBindingImpl;
import com.telvitro.jingmai.databinding.ActivityEditMailMessageBindingImpl;
import com.telvitro.jingmai.databinding.ActivityEditNickNameBindingImpl;
import com.telvitro.jingmai.databinding.ActivityEditOrderBindingImpl;
import com.telvitro.jingmai.databinding.ActivityEditOrderIntegralBindingImpl;
import com.telvitro.jingmai.databinding.ActivityEditOrderNormalBindingImpl;
import com.telvitro.jingmai.databinding.ActivityEditPersonalLabelBindingImpl;
import com.telvitro.jingmai.databinding.ActivityEditWindowGoodsBindingImpl;
import com.telvitro.jingmai.databinding.ActivityExchangeGoodsBindingImpl;
import com.telvitro.jingmai.databinding.ActivityExchangeGoodsDetailBindingImpl;
import com.telvitro.jingmai.databinding.ActivityFansBindingImpl;
import com.telvitro.jingmai.databinding.ActivityFansRightBindingImpl;
import com.telvitro.jingmai.databinding.ActivityFavBindingImpl;
import com.telvitro.jingmai.databinding.ActivityFeedbackBindingImpl;
import com.telvitro.jingmai.databinding.ActivityFixPhoneBindingImpl;
import com.telvitro.jingmai.databinding.ActivityFixPswBindingImpl;

/**
 * Extends the androidx DataBinderMapper base class but keeps no fields, so one instance can serve
 * any number of lookups. Everything shown lives in the single private lookup below, which covers
 * ids 1 through 50 and no others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Checks the view tag for the given layout id and returns the matching generated
  // binding, or null if the id is not one of the layouts handled here.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case is its own braced block that either returns or throws, so control never falls
    // through into the next case; only an id with no case reaches the return after the switch. The
    // ids run 1 to 50 with no gaps and follow the alphabetical order of the layout names, from
    // activity_active_dialog to activity_fix_psw. Adding, removing or renumbering a case changes
    // which binding a given id yields, so the id, the tag string and the binding class in each
    // case must be changed together.
    switch(internalId) {
      // Id 1 pairs with the tag "layout/activity_active_dialog_0"; every later case repeats the
      // same check, build and throw pattern with its own tag and binding class.
      case 1: {
        // The string literal is the receiver of equals, so a null tag just compares false and ends
        // in the exception below instead of a NullPointerException. The match is exact: a tag
        // object that is not a String, a tag with a different suffix such as
        // "layout/activity_active_dialog_1", or a tag that differs only in letter case never
        // matches.
        if ("layout/activity_active_dialog_0".equals(tag)) {
          // The component and view are handed unchanged to the binding's constructor; this method
          // does no further setup on the result.
          return new ActivityActiveDialogBindingImpl(component, view);
        }
        // Reached whenever the id is known but the tag differs, including a null tag, which shows
        // up as "Received: null" because string concatenation turns null into that word. The
        // caller gets an exception rather than null, so a wrong tag and an unknown id stay
        // distinguishable.
        throw new IllegalArgumentException("The tag for activity_active_dialog is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_active_logistics_detail_0".equals(tag)) {
          return new ActivityActiveLogisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_logistics_detail is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_active_order_list_0".equals(tag)) {
          return new ActivityActiveOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_order_list is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_active_redpac_0".equals(tag)) {
          return new ActivityActiveRedpacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_redpac is invalid. Received: " + tag);
      }
      // Example of why exact equality matters: with id 5 the tag "layout/activity_ad_0" builds
      // ActivityAdBindingImpl, while "layout/activity_add_address_0" throws here even though it
      // starts with the same letters; that tag is accepted only under id 6.
      case 5: {
        if ("layout/activity_ad_0".equals(tag)) {
          return new ActivityAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      }
      // Id 6 checks only its own tag; if the view actually carries the tag of id 11,
      // "layout/activity_all_address_0", this case still throws instead of searching the other
      // cases for a match.
      case 6: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_nick_name_0".equals(tag)) {
          return new ActivityAddNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_nick_name is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_add_passenger_0".equals(tag)) {
          return new ActivityAddPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_passenger is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_agreement_0".equals(tag)) {
          return new ActivityAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_all_address_0".equals(tag)) {
          return new ActivityAllAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_address is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_all_cate_0".equals(tag)) {
          return new ActivityAllCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_cate is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_another_channel_0".equals(tag)) {
          return new ActivityAnotherChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_another_channel is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_appraise_0".equals(tag)) {
          return new ActivityAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appraise is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_appraiselist_0".equals(tag)) {
          return new ActivityAppraiselistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appraiselist is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_bind_account_0".equals(tag)) {
          return new ActivityBindAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_account is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_bind_ali_0".equals(tag)) {
          return new ActivityBindAliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_ali is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_bind_mobile_0".equals(tag)) {
          return new ActivityBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      // The spelling in this tag must match the view's tag letter for letter, so any change to the
      // spelling must be made in the tag string and the view's tag together.
      case 19: {
        if ("layout/activity_bind_recommnd_code_0".equals(tag)) {
          return new ActivityBindRecommndCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_recommnd_code is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_cate_goods_0".equals(tag)) {
          return new ActivityCateGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cate_goods is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_certification_0".equals(tag)) {
          return new ActivityCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
      }
      // Ids 23 to 26 share the prefix activity_chat. With id 23 and tag
      // "layout/activity_chat_pusher_0" the call throws, because that tag belongs only to id 24;
      // each of the four ids accepts exactly one of the four tags.
      case 23: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_chat_pusher_0".equals(tag)) {
          return new ActivityChatPusherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_pusher is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_chat_pusher_private_0".equals(tag)) {
          return new ActivityChatPusherPrivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_pusher_private is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_chat_pusher_system_0".equals(tag)) {
          return new ActivityChatPusherSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_pusher_system is invalid. Received: " + tag);
      }
      // The tag check uses the spelling chonse as it stands, and a corrected spelling on the view
      // side would fail this comparison.
      case 27: {
        if ("layout/activity_chonse_passenger_0".equals(tag)) {
          return new ActivityChonsePassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chonse_passenger is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_choose_goods_0".equals(tag)) {
          return new ActivityChooseGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_goods is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_choose_guard_0".equals(tag)) {
          return new ActivityChooseGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_guard is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_choose_post_sale_goods_0".equals(tag)) {
          return new ActivityChoosePostSaleGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_post_sale_goods is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_coin_in_come_0".equals(tag)) {
          return new ActivityCoinInComeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_in_come is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_coin_red_packet_record_0".equals(tag)) {
          return new ActivityCoinRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_red_packet_record is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_deal_logistics_0".equals(tag)) {
          return new ActivityDealLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deal_logistics is invalid. Received: " + tag);
      }
      // As with the other cases, the exact spelling despatice is what the view's tag must carry
      // for this binding to be built.
      case 34: {
        if ("layout/activity_despatice_0".equals(tag)) {
          return new ActivityDespaticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_despatice is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_edit_anchor_info_0".equals(tag)) {
          return new ActivityEditAnchorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_anchor_info is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_edit_mail_message_0".equals(tag)) {
          return new ActivityEditMailMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_mail_message is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_edit_nick_name_0".equals(tag)) {
          return new ActivityEditNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nick_name is invalid. Received: " + tag);
      }
      // Ids 38, 39 and 40 all start with activity_edit_order. Id 38 accepts only
      // "layout/activity_edit_order_0", so a view tagged "layout/activity_edit_order_normal_0"
      // passed with id 38 throws, and must be passed with id 40 to get
      // ActivityEditOrderNormalBindingImpl.
      case 38: {
        if ("layout/activity_edit_order_0".equals(tag)) {
          return new ActivityEditOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_order is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_edit_order_integral_0".equals(tag)) {
          return new ActivityEditOrderIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_order_integral is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_edit_order_normal_0".equals(tag)) {
          return new ActivityEditOrderNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_order_normal is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_edit_personal_label_0".equals(tag)) {
          return new ActivityEditPersonalLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_personal_label is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_edit_window_goods_0".equals(tag)) {
          return new ActivityEditWindowGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_window_goods is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_exchange_goods_0".equals(tag)) {
          return new ActivityExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_goods is invalid. Received: " + tag);
      }
      // Id 44 pairs with the detail tag and id 43 with the plain one; swapping the two ids between
      // a caller and this switch would make both lookups throw.
      case 44: {
        if ("layout/activity_exchange_goods_detail_0".equals(tag)) {
          return new ActivityExchangeGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_goods_detail is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_fans_0".equals(tag)) {
          return new ActivityFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
      }
      // Id 46 accepts only "layout/activity_fans_right_0"; the plain "layout/activity_fans_0" tag
      // is accepted under id 45 alone.
      case 46: {
        if ("layout/activity_fans_right_0".equals(tag)) {
          return new ActivityFansRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_right is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_fav_0".equals(tag)) {
          return new ActivityFavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fav is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_fix_phone_0".equals(tag)) {
          return new ActivityFixPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_phone is invalid. Received: " + tag);
      }
      // Id 50 is the highest id with a case; 51 or anything above, like 0 or any negative id,
      // skips every case and reaches the null return below.
      case 50: {
        if ("layout/activity_fix_psw_0".equals(tag)) {
          return new ActivityFixPswBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_psw is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, and in that case the tag is never examined, so even a
    // null tag produces null here rather than an exception. Callers therefore have to check the
    // result for null before using it as a binding.
    return null;
  }

}
