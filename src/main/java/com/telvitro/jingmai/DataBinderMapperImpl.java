/*
 * Turns a root view plus a numeric layout id into the matching data-binding object from the
 * androidx library, or rejects the view. The only method shown first picks a case by the id and
 * then requires the view's tag to equal the exact tag string paired with that id. A match builds a
 * new binding over the given component and view, a mismatch throws, and an id with no case returns
 * null. Nothing is stored on the instance, so calls do not depend on each other or on call order,
 * and each successful call returns a fresh binding.
 */
package com.telvitro.jingmai;
import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.telvitro.jingmai.databinding.ActivityFixpswSuccessBindingImpl;
import com.telvitro.jingmai.databinding.ActivityForgotFixPswBindingImpl;
import com.telvitro.jingmai.databinding.ActivityGoodsCollectBindingImpl;
import com.telvitro.jingmai.databinding.ActivityGoodsDetails1BindingImpl;
import com.telvitro.jingmai.databinding.ActivityGuaranteeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityGuessInComeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityGuideBindingImpl;
import com.telvitro.jingmai.databinding.ActivityHisShowWindowBindingImpl;
import com.telvitro.jingmai.databinding.ActivityHistoryLiveBindingImpl;
import com.telvitro.jingmai.databinding.ActivityHomepageBindingImpl;
import com.telvitro.jingmai.databinding.ActivityImageBindingImpl;
import com.telvitro.jingmai.databinding.ActivityIntegralListBindingImpl;
import com.telvitro.jingmai.databinding.ActivityIntegralMall2BindingImpl;
import com.telvitro.jingmai.databinding.ActivityIntegralMallBindingImpl;
import com.telvitro.jingmai.databinding.ActivityIsssueAliBindingImpl;
import com.telvitro.jingmai.databinding.ActivityIsssueBindingImpl;
import com.telvitro.jingmai.databinding.ActivityJmCityBindingImpl;
import com.telvitro.jingmai.databinding.ActivityJmHomeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityJoinShareBindingImpl;
import com.telvitro.jingmai.databinding.ActivityLiveChannelBindingImpl;
import com.telvitro.jingmai.databinding.ActivityLiveChannelNewBindingImpl;
import com.telvitro.jingmai.databinding.ActivityLiveChanrgeBindingImpl;
import com.telvitro.jingmai.databinding.ActivityLiveCoinInvestBindingImpl;
import com.telvitro.jingmai.databinding.ActivityLiveMoreBindingImpl;
import com.telvitro.jingmai.databinding.ActivityLiveTrendBindingImpl;
import com.telvitro.jingmai.databinding.ActivityLiveroomOverBindingImpl;
import com.telvitro.jingmai.databinding.ActivityLoginBindingImpl;
import com.telvitro.jingmai.databinding.ActivityLoginMainBindingImpl;
import com.telvitro.jingmai.databinding.ActivityLogisticsBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMainBindingImpl;
import com.telvitro.jingmai.databinding.ActivityManagerAddressMainBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMessageKefuBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMessageMenuSettingBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMessageSettingBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMessageSystemBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMineIntegralBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMineJinQuanBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMyLevelBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMyLevelValueBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMyOrderBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMyPackageBindingImpl;
import com.telvitro.jingmai.databinding.ActivityMyTeamBindingImpl;
import com.telvitro.jingmai.databinding.ActivityNewArriveSearchBindingImpl;
import com.telvitro.jingmai.databinding.ActivityNewArriveSearchResultBindingImpl;
import com.telvitro.jingmai.databinding.ActivityNewUserBindingImpl;
import com.telvitro.jingmai.databinding.ActivityNewUserRuleBindingImpl;
import com.telvitro.jingmai.databinding.ActivityNoticeSettingBindingImpl;
import com.telvitro.jingmai.databinding.ActivityOilRechargeRecordBindingImpl;
import com.telvitro.jingmai.databinding.ActivityOneCnyBindingImpl;
import com.telvitro.jingmai.databinding.ActivityOrderDetailsBindingImpl;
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
import com.telvitro.jingmai.databinding.ActivityWalletNewBindingImpl;
import com.telvitro.jingmai.databinding.ActivityWebBindingImpl;
import com.telvitro.jingmai.databinding.ActivityWebviewBindingImpl;
import com.telvitro.jingmai.databinding.ActivityWelfareMainBindingImpl;
import com.telvitro.jingmai.databinding.ActivityWindowManagerBindingImpl;
import com.telvitro.jingmai.databinding.ActivityWithDrawBindingImpl;
import com.telvitro.jingmai.databinding.ActivityWithdrawRecordBindingImpl;
import com.telvitro.jingmai.databinding.ActivityZeroShopBindingImpl;
import com.telvitro.jingmai.databinding.ActivityZeroShopNewBindingImpl;
import com.telvitro.jingmai.databinding.DialogAddFriendBindingImpl;
import com.telvitro.jingmai.databinding.DialogAgreePolicyBindingImpl;
import com.telvitro.jingmai.databinding.DialogAgreePolicyWebviewBindingImpl;
import com.telvitro.jingmai.databinding.DialogFansTeamQuitBindingImpl;
import com.telvitro.jingmai.databinding.DialogLiveFansTeamBindingImpl;
import com.telvitro.jingmai.databinding.DialogLiveHbBindingImpl;
import com.telvitro.jingmai.databinding.DialogOpenHbBindingImpl;
import com.telvitro.jingmai.databinding.DialogSharePosterBindingImpl;
import com.telvitro.jingmai.databinding.FragmantVideoLikeBindingImpl;
import com.telvitro.jingmai.databinding.FragmantVideoMainBindingImpl;
import com.telvitro.jingmai.databinding.FragmantVideoNearBindingImpl;
import com.telvitro.jingmai.databinding.FragmentAccountSafeBindingImpl;
import com.telvitro.jingmai.databinding.FragmentAddProductBindingImpl;
import com.telvitro.jingmai.databinding.FragmentCateBindingImpl;
import com.telvitro.jingmai.databinding.FragmentCateMainBindingImpl;
import com.telvitro.jingmai.databinding.FragmentChannelAnotherBindingImpl;
import com.telvitro.jingmai.databinding.FragmentChannelMineBindingImpl;
import com.telvitro.jingmai.databinding.FragmentChannelMineNewBindingImpl;
import com.telvitro.jingmai.databinding.FragmentCollectBindingImpl;
import com.telvitro.jingmai.databinding.FragmentDeleteProductBindingImpl;
import com.telvitro.jingmai.databinding.FragmentFindBindingImpl;
import com.telvitro.jingmai.databinding.FragmentGoodsBindingImpl;
import com.telvitro.jingmai.databinding.FragmentGuardBindingImpl;
import com.telvitro.jingmai.databinding.FragmentHomeCateBindingImpl;
import com.telvitro.jingmai.databinding.FragmentIntegralMallBindingImpl;
import com.telvitro.jingmai.databinding.FragmentLikeBindingImpl;
import com.telvitro.jingmai.databinding.FragmentLiveBindingImpl;
import com.telvitro.jingmai.databinding.FragmentLiveListBindingImpl;
import com.telvitro.jingmai.databinding.FragmentMainNormalBindingImpl;
import com.telvitro.jingmai.databinding.FragmentMallBindingImpl;
import com.telvitro.jingmai.databinding.FragmentMessageBindingImpl;
import com.telvitro.jingmai.databinding.FragmentMessageVideoBindingImpl;
import com.telvitro.jingmai.databinding.FragmentMineTeamMainBindingImpl;
import com.telvitro.jingmai.databinding.FragmentNewMainMallBindingImpl;
import com.telvitro.jingmai.databinding.FragmentNewShopingCartBindingImpl;
import com.telvitro.jingmai.databinding.FragmentRecommendBindingImpl;
import com.telvitro.jingmai.databinding.FragmentSearchGoodsBindingImpl;
import com.telvitro.jingmai.databinding.FragmentSearchShopBindingImpl;
import com.telvitro.jingmai.databinding.FragmentSettingBindingImpl;
import com.telvitro.jingmai.databinding.FragmentShareCopywriteBindingImpl;
import com.telvitro.jingmai.databinding.FragmentSharePosterClassifyBindingImpl;
import com.telvitro.jingmai.databinding.FragmentShopHomeAllBindingImpl;
import com.telvitro.jingmai.databinding.FragmentShopHomeCateBindingImpl;
import com.telvitro.jingmai.databinding.FragmentShopHomeMainBindingImpl;
import com.telvitro.jingmai.databinding.FragmentShopNewMainBindingImpl;
import com.telvitro.jingmai.databinding.FragmentTeamMoveBindingImpl;
import com.telvitro.jingmai.databinding.FragmentTeamVerifyBindingImpl;
import com.telvitro.jingmai.databinding.FragmentVideoSearchResultBindingImpl;
import com.telvitro.jingmai.databinding.FragmentWorksBindingImpl;
import com.telvitro.jingmai.databinding.IncludeCitySearchBindingImpl;
import com.telvitro.jingmai.databinding.IncludeGoodsDetailSearchBindingImpl;
import com.telvitro.jingmai.databinding.IncludeOrderDetailBindingImpl;
import com.telvitro.jingmai.databinding.IncludeShopSearchTitleBindingImpl;
import com.telvitro.jingmai.databinding.IncludeTitleNormalWhiteBindingImpl;
import com.telvitro.jingmai.databinding.ItemMessageFragmentBindingImpl;
import com.telvitro.jingmai.databinding.ItemMessageSystemBindingImpl;
import com.telvitro.jingmai.databinding.ItemMessageWalletBindingImpl;
import com.telvitro.jingmai.databinding.ItemShareTextImgBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseSearchBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseTitleBgBlueBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseTitleBgTraBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseTitleBindingImpl;
import com.telvitro.jingmai.databinding.LayoutBaseTitleOrangeBindingImpl;
import com.telvitro.jingmai.databinding.LayoutCityMainTitleBindingImpl;
import com.telvitro.jingmai.databinding.LayoutCityRecommentHeaderBindingImpl;
import com.telvitro.jingmai.databinding.LayoutCityTitleBindingImpl;
import com.telvitro.jingmai.databinding.LayoutCommonTitleGradientBindingImpl;
import com.telvitro.jingmai.databinding.LayoutContactsHeaderBindingImpl;
import com.telvitro.jingmai.databinding.LayoutMessageHeadBindingImpl;
import com.telvitro.jingmai.databinding.LayoutNewOtherHeaderBindingImpl;
import com.telvitro.jingmai.databinding.LayoutTitleOfShortvideoBindingImpl;
import com.telvitro.jingmai.databinding.LayoutTitlePlaneTicketListBindingImpl;
import com.telvitro.jingmai.databinding.LayoutTitleTrainTicketListBindingImpl;
import com.telvitro.jingmai.databinding.LayoutToShopMainTitleBindingImpl;
import com.telvitro.jingmai.databinding.OrderSearchBarBindingImpl;
import com.telvitro.jingmai.databinding.PopwinJbChargeBindingImpl;
import com.telvitro.jingmai.databinding.RoomInfoBindingImpl;
import com.telvitro.jingmai.databinding.RoomInfoHorizontalBindingImpl;
import com.telvitro.jingmai.databinding.SearchBarMallBindingImpl;
import com.telvitro.jingmai.databinding.SearchBarPopuBindingImpl;
import com.telvitro.jingmai.databinding.SearchBarTvWhiteBgBindingImpl;
import com.telvitro.jingmai.databinding.SearchBarWhiteBgBindingImpl;
import com.telvitro.jingmai.databinding.SearchBarWindowBindingImpl;
import com.telvitro.jingmai.databinding.SearchResultBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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

    /**
     * Maps internal layout ids 51 to 100 and their tag to the matching view data binding
     * implementation, validating the tag and returning null for ids outside that range.
     */
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // The switch looks only at internalId; the tag decides, inside the chosen case, between
        // returning a binding and throwing. Every case ends in a return or a throw, so no case
        // falls through into the next, and reaching the end of the switch means the id matched no
        // case at all.
        switch(internalId) {
            // Every case has the same shape: the expected tag is the layout name with a "layout/"
            // prefix and a "_0" suffix. For example, id 51 accepts exactly
            // "layout/activity_fixpsw_success_0" and nothing else, not even the bare layout name.
            case  51: {
                // The string constant is the receiver of equals, not tag, so a null tag compares
                // false and reaches the throw below instead of failing with a
                // NullPointerException. The comparison is exact and case sensitive, so a changed
                // letter, extra whitespace or a non-String tag object also fails.
                if ("layout/activity_fixpsw_success_0".equals(tag)) {
                    // The binding is built only after the tag matched, so this constructor never
                    // receives a view whose tag names a different layout. A new instance is
                    // created on every call, even for the same view.
                    return new ActivityFixpswSuccessBindingImpl(bindingComponent, view);
                }
                // The message appends the received tag by string concatenation, so a null tag
                // prints as the word null and any other object prints through its toString. The
                // layout name in the message is the expected tag without prefix and suffix, which
                // shows which case rejected it.
                throw new IllegalArgumentException("The tag for activity_fixpsw_success is invalid. Received: " + tag);
            }
            case  52: {
                if ("layout/activity_forgot_fix_psw_0".equals(tag)) {
                    // The expected tag is unrelated to the one in case 51 even though both names
                    // contain "psw"; each id accepts only its own full string.
                    return new ActivityForgotFixPswBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_fix_psw is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/activity_goods_collect_0".equals(tag)) {
                    return new ActivityGoodsCollectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_goods_collect is invalid. Received: " + tag);
            }
            case  54: {
                if ("layout/activity_goods_details1_0".equals(tag)) {
                    // The "1" belongs to the layout name itself and sits before the "_0" suffix,
                    // so the accepted tag ends in "details1_0".
                    return new ActivityGoodsDetails1BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_goods_details1 is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/activity_guarantee_0".equals(tag)) {
                    return new ActivityGuaranteeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guarantee is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/activity_guess_in_come_0".equals(tag)) {
                    return new ActivityGuessInComeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guess_in_come is invalid. Received: " + tag);
            }
            // Cases run in the alphabetical order of their layout names, which is why
            // guess_in_come (56) comes before guide (57): "gue" sorts ahead of "gui".
            case  57: {
                if ("layout/activity_guide_0".equals(tag)) {
                    return new ActivityGuideBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
            }
            case  58: {
                // his_show_window (58) sorts ahead of history_live (59) because the underscore
                // character has a lower code than the letter t.
                if ("layout/activity_his_show_window_0".equals(tag)) {
                    return new ActivityHisShowWindowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_his_show_window is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/activity_history_live_0".equals(tag)) {
                    return new ActivityHistoryLiveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_history_live is invalid. Received: " + tag);
            }
            case  60: {
                if ("layout/activity_homepage_0".equals(tag)) {
                    return new ActivityHomepageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_homepage is invalid. Received: " + tag);
            }
            case  61: {
                if ("layout/activity_image_0".equals(tag)) {
                    return new ActivityImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
            }
            case  62: {
                if ("layout/activity_integral_list_0".equals(tag)) {
                    return new ActivityIntegralListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_list is invalid. Received: " + tag);
            }
            case  63: {
                if ("layout/activity_integral_mall_0".equals(tag)) {
                    return new ActivityIntegralMallBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_mall is invalid. Received: " + tag);
            }
            // Names that share a prefix get separate ids and separate tags. Because equals is
            // exact, "layout/activity_integral_mall2_0" is rejected by case 63 with an exception
            // and accepted only here at 64.
            case  64: {
                if ("layout/activity_integral_mall2_0".equals(tag)) {
                    return new ActivityIntegralMall2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral_mall2 is invalid. Received: " + tag);
            }
            case  65: {
                if ("layout/activity_isssue_0".equals(tag)) {
                    return new ActivityIsssueBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_isssue is invalid. Received: " + tag);
            }
            case  66: {
                // As with the mall pair above, the _ali variant is a separate layout; passing it
                // with id 65 throws, and passing the plain isssue tag with id 66 throws too.
                if ("layout/activity_isssue_ali_0".equals(tag)) {
                    return new ActivityIsssueAliBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_isssue_ali is invalid. Received: " + tag);
            }
            case  67: {
                if ("layout/activity_jm_city_0".equals(tag)) {
                    return new ActivityJmCityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_jm_city is invalid. Received: " + tag);
            }
            case  68: {
                if ("layout/activity_jm_home_0".equals(tag)) {
                    return new ActivityJmHomeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_jm_home is invalid. Received: " + tag);
            }
            case  69: {
                if ("layout/activity_join_share_0".equals(tag)) {
                    return new ActivityJoinShareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_share is invalid. Received: " + tag);
            }
            case  70: {
                // The plain live_channel tag is accepted only at 70 and the _new variant only at
                // 71. Pairing either tag with the other id throws rather than silently building
                // the wrong binding type.
                if ("layout/activity_live_channel_0".equals(tag)) {
                    return new ActivityLiveChannelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_channel is invalid. Received: " + tag);
            }
            case  71: {
                if ("layout/activity_live_channel_new_0".equals(tag)) {
                    return new ActivityLiveChannelNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_channel_new is invalid. Received: " + tag);
            }
            case  72: {
                if ("layout/activity_live_chanrge_0".equals(tag)) {
                    return new ActivityLiveChanrgeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_chanrge is invalid. Received: " + tag);
            }
            case  73: {
                if ("layout/activity_live_coin_invest_0".equals(tag)) {
                    return new ActivityLiveCoinInvestBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_coin_invest is invalid. Received: " + tag);
            }
            case  74: {
                if ("layout/activity_live_more_0".equals(tag)) {
                    return new ActivityLiveMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_more is invalid. Received: " + tag);
            }
            case  75: {
                if ("layout/activity_live_trend_0".equals(tag)) {
                    return new ActivityLiveTrendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_live_trend is invalid. Received: " + tag);
            }
            case  76: {
                if ("layout/activity_liveroom_over_0".equals(tag)) {
                    return new ActivityLiveroomOverBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_liveroom_over is invalid. Received: " + tag);
            }
            case  77: {
                // Trace: internalId 77 with tag "layout/activity_login_0" returns an
                // ActivityLoginBindingImpl. The same id with "layout/activity_login_main_0"
                // throws, because that tag belongs to id 78. Id 78 with the shorter login tag
                // throws as well.
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  78: {
                if ("layout/activity_login_main_0".equals(tag)) {
                    return new ActivityLoginMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
            }
            case  79: {
                if ("layout/activity_logistics_0".equals(tag)) {
                    return new ActivityLogisticsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
            }
            case  80: {
                // activity_main is handled like every other entry here, with no special path; its
                // binding is built only when the tag is exactly "layout/activity_main_0".
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  81: {
                if ("layout/activity_manager_address_main_0".equals(tag)) {
                    return new ActivityManagerAddressMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_manager_address_main is invalid. Received: " + tag);
            }
            case  82: {
                if ("layout/activity_message_kefu_0".equals(tag)) {
                    return new ActivityMessageKefuBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_kefu is invalid. Received: " + tag);
            }
            // The two message setting layouts at 83 and 84 differ only by the "menu_" part. Each
            // accepts its own tag only, so a mix-up surfaces as an IllegalArgumentException naming
            // the id's expected layout.
            case  83: {
                if ("layout/activity_message_menu_setting_0".equals(tag)) {
                    return new ActivityMessageMenuSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_menu_setting is invalid. Received: " + tag);
            }
            case  84: {
                if ("layout/activity_message_setting_0".equals(tag)) {
                    return new ActivityMessageSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
            }
            case  85: {
                if ("layout/activity_message_system_0".equals(tag)) {
                    return new ActivityMessageSystemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_system is invalid. Received: " + tag);
            }
            case  86: {
                if ("layout/activity_mine_integral_0".equals(tag)) {
                    return new ActivityMineIntegralBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_integral is invalid. Received: " + tag);
            }
            case  87: {
                if ("layout/activity_mine_jin_quan_0".equals(tag)) {
                    return new ActivityMineJinQuanBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_jin_quan is invalid. Received: " + tag);
            }
            case  88: {
                // my_level at 88 and my_level_value at 89 form another prefix pair. The shorter
                // name sorts first, so the base layout always has the lower id of the two.
                if ("layout/activity_my_level_0".equals(tag)) {
                    return new ActivityMyLevelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_level is invalid. Received: " + tag);
            }
            case  89: {
                if ("layout/activity_my_level_value_0".equals(tag)) {
                    return new ActivityMyLevelValueBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_level_value is invalid. Received: " + tag);
            }
            case  90: {
                if ("layout/activity_my_order_0".equals(tag)) {
                    return new ActivityMyOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
            }
            case  91: {
                if ("layout/activity_my_package_0".equals(tag)) {
                    return new ActivityMyPackageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_package is invalid. Received: " + tag);
            }
            case  92: {
                if ("layout/activity_my_team_0".equals(tag)) {
                    return new ActivityMyTeamBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
            }
            case  93: {
                // new_arrive_search (93) and new_arrive_search_result (94) follow the same rule. A
                // tag for the result layout sent with id 93 is rejected here, not matched by
                // prefix.
                if ("layout/activity_new_arrive_search_0".equals(tag)) {
                    return new ActivityNewArriveSearchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_arrive_search is invalid. Received: " + tag);
            }
            case  94: {
                if ("layout/activity_new_arrive_search_result_0".equals(tag)) {
                    return new ActivityNewArriveSearchResultBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_arrive_search_result is invalid. Received: " + tag);
            }
            case  95: {
                // new_user (95) and new_user_rule (96) are a further prefix pair. Id 95 builds
                // ActivityNewUserBindingImpl only for "layout/activity_new_user_0".
                if ("layout/activity_new_user_0".equals(tag)) {
                    return new ActivityNewUserBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_user is invalid. Received: " + tag);
            }
            case  96: {
                if ("layout/activity_new_user_rule_0".equals(tag)) {
                    return new ActivityNewUserRuleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_user_rule is invalid. Received: " + tag);
            }
            case  97: {
                if ("layout/activity_notice_setting_0".equals(tag)) {
                    return new ActivityNoticeSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
            }
            case  98: {
                if ("layout/activity_oil_recharge_record_0".equals(tag)) {
                    return new ActivityOilRechargeRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_oil_recharge_record is invalid. Received: " + tag);
            }
            case  99: {
                if ("layout/activity_one_cny_0".equals(tag)) {
                    return new ActivityOneCnyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_one_cny is invalid. Received: " + tag);
            }
            // Id 100 is the last id handled. An id of 101 or higher, or 50 or lower including zero
            // and negative values, matches no case and leaves the switch.
            case  100: {
                if ("layout/activity_order_details_0".equals(tag)) {
                    // As in every case, the component and view are passed through unchanged to the
                    // binding constructor, and what it does with them is decided there.
                    return new ActivityOrderDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matched no case. The tag is never examined on this path, so
        // even a well-formed tag for one of the layouts above yields null when paired with an id
        // outside the cases, instead of the exception a wrong tag gets for a handled id.
        return null;
    }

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

    /**
     * Builds the binding implementation for layout ids 151 to 200, checking the view tag first.
     */
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The switch selects only on layoutId, and the tag is examined only after a case matches.
        // An id with no case never has its tag or view looked at. Every case either returns or
        // throws, so no case falls through into the next one, even though none of them ends with
        // break.
        switch (layoutId) {
            // Each case calls equals on the string literal, not on the tag. A null tag therefore
            // compares false and reaches the throw instead of raising a NullPointerException.
            case  151: {
                // The comparison is exact and case sensitive. A tag such as
                // layout/activity_wallet_new_1, or layout/activity_wallet_new without the _0
                // ending, fails this check even though the layout name part matches.
                if ("layout/activity_wallet_new_0".equals(tag)) {
                    return new ActivityWalletNewBindingImpl(bindingComponent, view);
                }
                // The message is built by string concatenation, so a null tag appears as the text
                // null, for example "The tag for activity_wallet_new is invalid. Received: null".
                // Because a known id with a bad tag throws this unchecked exception, a caller can
                // tell it apart from an unknown id, which returns null.
                throw new IllegalArgumentException("The tag for activity_wallet_new is invalid. Received: " + tag);
            }
            case  152: {
                if ("layout/activity_web_0".equals(tag)) {
                    return new ActivityWebBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            // Ids 152 and 153 construct different classes, ActivityWebBindingImpl and
            // ActivityWebviewBindingImpl. Because equals is used rather than a prefix test, a view
            // tagged layout/activity_webview_0 that arrives with id 152 throws. It is not accepted
            // as the activity_web layout.
            case  153: {
                if ("layout/activity_webview_0".equals(tag)) {
                    return new ActivityWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
            }
            case  154: {
                if ("layout/activity_welfare_main_0".equals(tag)) {
                    return new ActivityWelfareMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_welfare_main is invalid. Received: " + tag);
            }
            case  155: {
                if ("layout/activity_window_manager_0".equals(tag)) {
                    return new ActivityWindowManagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_window_manager is invalid. Received: " + tag);
            }
            // Id 156 maps to activity_with_draw and id 157 maps to activity_withdraw_record, which
            // is spelled differently. Each spelling has to be kept exactly as the tag strings give
            // it, because a tag written the other way matches neither case.
            case  156: {
                if ("layout/activity_with_draw_0".equals(tag)) {
                    return new ActivityWithDrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_with_draw is invalid. Received: " + tag);
            }
            case  157: {
                if ("layout/activity_withdraw_record_0".equals(tag)) {
                    return new ActivityWithdrawRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
            }
            case  158: {
                if ("layout/activity_zero_shop_0".equals(tag)) {
                    return new ActivityZeroShopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_zero_shop is invalid. Received: " + tag);
            }
            // Each case's id, tag string and constructor belong together. If only the constructor
            // calls of 158 and 159 were swapped, a view tagged layout/activity_zero_shop_new_0
            // would pass its check and silently receive an ActivityZeroShopBindingImpl.
            case  159: {
                if ("layout/activity_zero_shop_new_0".equals(tag)) {
                    return new ActivityZeroShopNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_zero_shop_new is invalid. Received: " + tag);
            }
            // In this range the ids rise in the alphabetical order of the tag names. All activity_
            // layouts come first, then dialog_ from 160, then fragmant_ from 168, then fragment_
            // from 171. Inside each group the order is also alphabetical, for example
            // activity_with_draw before activity_withdraw_record, because the underscore sorts
            // before d.
            case  160: {
                if ("layout/dialog_add_friend_0".equals(tag)) {
                    return new DialogAddFriendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_add_friend is invalid. Received: " + tag);
            }
            case  161: {
                if ("layout/dialog_agree_policy_0".equals(tag)) {
                    return new DialogAgreePolicyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agree_policy is invalid. Received: " + tag);
            }
            case  162: {
                if ("layout/dialog_agree_policy_webview_0".equals(tag)) {
                    return new DialogAgreePolicyWebviewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_agree_policy_webview is invalid. Received: " + tag);
            }
            case  163: {
                if ("layout/dialog_fans_team_quit_0".equals(tag)) {
                    return new DialogFansTeamQuitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_fans_team_quit is invalid. Received: " + tag);
            }
            case  164: {
                if ("layout/dialog_live_fans_team_0".equals(tag)) {
                    return new DialogLiveFansTeamBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_live_fans_team is invalid. Received: " + tag);
            }
            case  165: {
                if ("layout/dialog_live_hb_0".equals(tag)) {
                    return new DialogLiveHbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_live_hb is invalid. Received: " + tag);
            }
            // Worked case: layoutId 166 with tag layout/dialog_open_hb_0 returns a new
            // DialogOpenHbBindingImpl. The same tag with layoutId 165 fails the
            // layout/dialog_live_hb_0 check and throws, because a case never consults another
            // case's string.
            case  166: {
                if ("layout/dialog_open_hb_0".equals(tag)) {
                    return new DialogOpenHbBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_open_hb is invalid. Received: " + tag);
            }
            case  167: {
                if ("layout/dialog_share_poster_0".equals(tag)) {
                    return new DialogSharePosterBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_poster is invalid. Received: " + tag);
            }
            // The fragmant_ spelling of ids 168 to 170 is part of both the tag and the class name
            // and has to be matched as it stands. A view tagged layout/fragment_video_like_0 does
            // not satisfy case 168.
            case  168: {
                if ("layout/fragmant_video_like_0".equals(tag)) {
                    return new FragmantVideoLikeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragmant_video_like is invalid. Received: " + tag);
            }
            case  169: {
                if ("layout/fragmant_video_main_0".equals(tag)) {
                    return new FragmantVideoMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragmant_video_main is invalid. Received: " + tag);
            }
            case  170: {
                if ("layout/fragmant_video_near_0".equals(tag)) {
                    return new FragmantVideoNearBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragmant_video_near is invalid. Received: " + tag);
            }
            case  171: {
                if ("layout/fragment_account_safe_0".equals(tag)) {
                    return new FragmentAccountSafeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_safe is invalid. Received: " + tag);
            }
            case  172: {
                if ("layout/fragment_add_product_0".equals(tag)) {
                    return new FragmentAddProductBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_product is invalid. Received: " + tag);
            }
            case  173: {
                if ("layout/fragment_cate_0".equals(tag)) {
                    return new FragmentCateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cate is invalid. Received: " + tag);
            }
            case  174: {
                if ("layout/fragment_cate_main_0".equals(tag)) {
                    return new FragmentCateMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cate_main is invalid. Received: " + tag);
            }
            case  175: {
                if ("layout/fragment_channel_another_0".equals(tag)) {
                    return new FragmentChannelAnotherBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_channel_another is invalid. Received: " + tag);
            }
            // The text fragment_channel_mine also begins the tag for id 177, but equals compares
            // whole strings. Case 176 therefore accepts only layout/fragment_channel_mine_0, and a
            // view with the _new layout must come with id 177.
            case  176: {
                if ("layout/fragment_channel_mine_0".equals(tag)) {
                    return new FragmentChannelMineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_channel_mine is invalid. Received: " + tag);
            }
            case  177: {
                if ("layout/fragment_channel_mine_new_0".equals(tag)) {
                    return new FragmentChannelMineNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_channel_mine_new is invalid. Received: " + tag);
            }
            case  178: {
                if ("layout/fragment_collect_0".equals(tag)) {
                    return new FragmentCollectBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
            }
            case  179: {
                if ("layout/fragment_delete_product_0".equals(tag)) {
                    return new FragmentDeleteProductBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_product is invalid. Received: " + tag);
            }
            case  180: {
                if ("layout/fragment_find_0".equals(tag)) {
                    return new FragmentFindBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
            }
            case  181: {
                if ("layout/fragment_goods_0".equals(tag)) {
                    return new FragmentGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
            }
            case  182: {
                if ("layout/fragment_guard_0".equals(tag)) {
                    return new FragmentGuardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_guard is invalid. Received: " + tag);
            }
            case  183: {
                if ("layout/fragment_home_cate_0".equals(tag)) {
                    return new FragmentHomeCateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_cate is invalid. Received: " + tag);
            }
            case  184: {
                if ("layout/fragment_integral_mall_0".equals(tag)) {
                    return new FragmentIntegralMallBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_integral_mall is invalid. Received: " + tag);
            }
            case  185: {
                if ("layout/fragment_like_0".equals(tag)) {
                    return new FragmentLikeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
            }
            // The same whole-string rule separates 186 from 187. A view tagged
            // layout/fragment_live_list_0 that arrives with id 186 throws, even though
            // fragment_live is part of its name.
            case  186: {
                if ("layout/fragment_live_0".equals(tag)) {
                    return new FragmentLiveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
            }
            // On a match, bindingComponent and view are passed unchanged into the binding
            // constructor. This method does not read or check either of them, so whether a null
            // component or view is acceptable depends on the constructed class.
            case  187: {
                if ("layout/fragment_live_list_0".equals(tag)) {
                    return new FragmentLiveListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
            }
            case  188: {
                if ("layout/fragment_main_normal_0".equals(tag)) {
                    return new FragmentMainNormalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_normal is invalid. Received: " + tag);
            }
            case  189: {
                if ("layout/fragment_mall_0".equals(tag)) {
                    return new FragmentMallBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
            }
            case  190: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new FragmentMessageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            // Ids 190 and 191 share the fragment_message stem, so the id and the tag must both
            // agree for the second binding to be built. Either one alone is not enough.
            case  191: {
                if ("layout/fragment_message_video_0".equals(tag)) {
                    return new FragmentMessageVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message_video is invalid. Received: " + tag);
            }
            case  192: {
                if ("layout/fragment_mine_team_main_0".equals(tag)) {
                    return new FragmentMineTeamMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_team_main is invalid. Received: " + tag);
            }
            case  193: {
                if ("layout/fragment_new_main_mall_0".equals(tag)) {
                    return new FragmentNewMainMallBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_main_mall is invalid. Received: " + tag);
            }
            case  194: {
                if ("layout/fragment_new_shoping_cart_0".equals(tag)) {
                    return new FragmentNewShopingCartBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_shoping_cart is invalid. Received: " + tag);
            }
            case  195: {
                if ("layout/fragment_recommend_0".equals(tag)) {
                    return new FragmentRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
            }
            // Ids 196 and 197 differ only in the last word of the tag, goods versus shop. A view
            // carrying the other one's tag always ends in the exception rather than receiving the
            // wrong binding.
            case  196: {
                if ("layout/fragment_search_goods_0".equals(tag)) {
                    return new FragmentSearchGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_goods is invalid. Received: " + tag);
            }
            case  197: {
                if ("layout/fragment_search_shop_0".equals(tag)) {
                    return new FragmentSearchShopBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_shop is invalid. Received: " + tag);
            }
            case  198: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            case  199: {
                if ("layout/fragment_share_copywrite_0".equals(tag)) {
                    return new FragmentShareCopywriteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_copywrite is invalid. Received: " + tag);
            }
            // Id 200 is the highest one handled here. A layoutId of 201, like any value below 151,
            // matches no case and reaches the final return.
            case  200: {
                if ("layout/fragment_share_poster_classify_0".equals(tag)) {
                    return new FragmentSharePosterClassifyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share_poster_classify is invalid. Received: " + tag);
            }
        }
        // A null result means only that the id is outside 151 to 200, because every id that
        // matches a case either returns a binding or throws. It never signals a bad tag, and a
        // caller that uses the result without a null check fails for such ids.
        return null;
    }

  /**
   * Maps a layout resource id to a local id in the range 1 to 244. SparseIntArray.get returns 0
   * for a key it does not hold, so 0 always means "not a layout handled here", and local ids must
   * therefore start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(244);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_active_dialog, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_active_logistics_detail, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_active_order_list, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_active_redpac, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_ad, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_add_address, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_add_friend, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_add_nick_name, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_add_passenger, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_agreement, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_all_address, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_all_cate, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_another_channel, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_appraise, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_appraiselist, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_bind_account, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_bind_ali, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_bind_mobile, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_bind_recommnd_code, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_black_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_cate_goods, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_certification, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_chat, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_chat_pusher, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_chat_pusher_private, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_chat_pusher_system, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_chonse_passenger, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_choose_goods, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_choose_guard, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_choose_post_sale_goods, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_coin_in_come, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_coin_red_packet_record, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_deal_logistics, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_despatice, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_edit_anchor_info, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_edit_mail_message, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_edit_nick_name, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_edit_order, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_edit_order_integral, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_edit_order_normal, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_edit_personal_label, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_edit_window_goods, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_exchange_goods, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_exchange_goods_detail, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_fans, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_fans_right, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_fav, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_feedback, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_fix_phone, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_fix_psw, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_fixpsw_success, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_forgot_fix_psw, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_goods_collect, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_goods_details1, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_guarantee, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_guess_in_come, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_guide, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_his_show_window, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_history_live, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_homepage, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_image, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_integral_list, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_integral_mall, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_integral_mall2, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_isssue, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_isssue_ali, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_jm_city, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_jm_home, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_join_share, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_live_channel, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_live_channel_new, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_live_chanrge, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_live_coin_invest, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_live_more, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_live_trend, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_liveroom_over, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_login, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_login_main, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_logistics, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_main, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_manager_address_main, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_message_kefu, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_message_menu_setting, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_message_setting, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_message_system, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_mine_integral, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_mine_jin_quan, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_my_level, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_my_level_value, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_my_order, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_my_package, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_my_team, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_new_arrive_search, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_new_arrive_search_result, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_new_user, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_new_user_rule, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_notice_setting, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_oil_recharge_record, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_one_cny, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_order_details, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_order_pay, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_pager, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_pay_result_main, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_phone_contacts, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_pick_city, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_pick_site, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_platform_contacts, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_platform_news, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_platform_notice, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_playback, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_post_sale, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_post_sale_enter, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_post_sale_list, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_preview_image, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_privacy_setting, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_receive_manager, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_refund_change, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_register, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_report, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_room_search, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_search, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_search_result, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_season_area, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_send_integral, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_set_psw, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_setting, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_share_main, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_share_poster, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_shop_car, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_shop_cart, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_shop_collect, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_shop_collect_more, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_shop_home, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_shop_mall, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_shop_search_result, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_shop_window, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_short_video, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_sign_result, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_stream, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_stream_ali, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_stream_over, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_stream_tx, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_today_guess_in_come, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_total_income, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_trace, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_video_edit, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_video_play, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_video_search, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_video_search_result, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_view_pager, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_wallet_new, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_web, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_webview, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_welfare_main, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_window_manager, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_with_draw, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_withdraw_record, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_zero_shop, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.activity_zero_shop_new, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.dialog_add_friend, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.dialog_agree_policy, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.dialog_agree_policy_webview, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.dialog_fans_team_quit, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.dialog_live_fans_team, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.dialog_live_hb, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.dialog_open_hb, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.dialog_share_poster, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragmant_video_like, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragmant_video_main, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragmant_video_near, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_account_safe, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_add_product, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_cate, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_cate_main, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_channel_another, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_channel_mine, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_channel_mine_new, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_collect, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_delete_product, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_find, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_goods, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_guard, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_home_cate, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_integral_mall, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_like, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_live, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_live_list, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_main_normal, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_mall, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_message, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_message_video, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_mine_team_main, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_new_main_mall, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_new_shoping_cart, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_recommend, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_search_goods, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_search_shop, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_setting, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_share_copywrite, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_share_poster_classify, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_shop_home_all, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_shop_home_cate, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_shop_home_main, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_shop_new_main, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_team_move, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_team_verify, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_video_search_result, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.fragment_works, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.include_city_search, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.include_goods_detail_search, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.include_order_detail, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.include_shop_search_title, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.include_title_normal_white, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.item_message_fragment, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.item_message_system, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.item_message_wallet, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.item_share_text_img, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout__title_plane_ticket_list, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_base_search, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_base_title, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_base_title_bg_blue, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_base_title_bg_tra, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_base_title_bg_white, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_base_title_orange, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_city_main_title, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_city_recomment_header, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_city_title, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_common_title_gradient, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_contacts_header, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_message_head, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_new_other_header, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_title_of_shortvideo, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_title_train_ticket_list, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.layout_to_shop_main_title, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.order_search_bar, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.popwin_jb_charge, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.room_info, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.room_info_horizontal, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.search_bar_mall, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.search_bar_popu, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.search_bar_tv_white_bg, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.search_bar_white_bg, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.search_bar_window, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvitro.jingmai.R.layout.search_result_bar, 244);
  }

  /**
   * Handles local ids 201 to 244, the fifth group of 50 that getDataBinder routes here. Every case
   * accepts only one tag string; any other tag throws, and an id outside 201 to 244 falls through
   * to null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the local id from INTERNAL_LAYOUT_ID_LOOKUP, not the raw layout resource id.
    // Each case number must agree with the value that table holds for its layout.
    switch(internalId) {
      // The tag is checked before construction, so a binding is never built for a view inflated
      // from some other layout. The string is the receiver of equals, so a null tag fails the
      // check instead of throwing NullPointerException.
      case  201: {
        if ("layout/fragment_shop_home_all_0".equals(tag)) {
          return new FragmentShopHomeAllBindingImpl(component, view);
        }
        // A matching id with a different tag is treated as a caller error and is never silently
        // skipped. The message includes the received tag so the mismatched layout can be
        // identified.
        throw new IllegalArgumentException("The tag for fragment_shop_home_all is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_shop_home_cate_0".equals(tag)) {
          return new FragmentShopHomeCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_home_cate is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_shop_home_main_0".equals(tag)) {
          return new FragmentShopHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_home_main is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_shop_new_main_0".equals(tag)) {
          return new FragmentShopNewMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_new_main is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_team_move_0".equals(tag)) {
          return new FragmentTeamMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_move is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_team_verify_0".equals(tag)) {
          return new FragmentTeamVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_verify is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_video_search_result_0".equals(tag)) {
          return new FragmentVideoSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_search_result is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_works_0".equals(tag)) {
          return new FragmentWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/include_city_search_0".equals(tag)) {
          return new IncludeCitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_city_search is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/include_goods_detail_search_0".equals(tag)) {
          return new IncludeGoodsDetailSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_goods_detail_search is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/include_order_detail_0".equals(tag)) {
          return new IncludeOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_detail is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/include_shop_search_title_0".equals(tag)) {
          return new IncludeShopSearchTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_shop_search_title is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/include_title_normal_white_0".equals(tag)) {
          return new IncludeTitleNormalWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_normal_white is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/item_message_fragment_0".equals(tag)) {
          return new ItemMessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_fragment is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/item_message_system_0".equals(tag)) {
          return new ItemMessageSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_system is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/item_message_wallet_0".equals(tag)) {
          return new ItemMessageWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_wallet is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/item_share_text_img_0".equals(tag)) {
          return new ItemShareTextImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_text_img is invalid. Received: " + tag);
      }
      // The tag keeps the double underscore exactly as written; comparison is exact, so the tag on
      // the view must carry it too.
      case  218: {
        if ("layout/layout__title_plane_ticket_list_0".equals(tag)) {
          return new LayoutTitlePlaneTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout__title_plane_ticket_list is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/layout_base_search_0".equals(tag)) {
          return new LayoutBaseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_search is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/layout_base_title_0".equals(tag)) {
          return new LayoutBaseTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_title is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/layout_base_title_bg_blue_0".equals(tag)) {
          return new LayoutBaseTitleBgBlueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_title_bg_blue is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/layout_base_title_bg_tra_0".equals(tag)) {
          return new LayoutBaseTitleBgTraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_title_bg_tra is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/layout_base_title_bg_white_0".equals(tag)) {
          return new LayoutBaseTitleBgWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_title_bg_white is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/layout_base_title_orange_0".equals(tag)) {
          return new LayoutBaseTitleOrangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_base_title_orange is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/layout_city_main_title_0".equals(tag)) {
          return new LayoutCityMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_city_main_title is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/layout_city_recomment_header_0".equals(tag)) {
          return new LayoutCityRecommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_city_recomment_header is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/layout_city_title_0".equals(tag)) {
          return new LayoutCityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_city_title is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/layout_common_title_gradient_0".equals(tag)) {
          return new LayoutCommonTitleGradientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_title_gradient is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/layout_contacts_header_0".equals(tag)) {
          return new LayoutContactsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contacts_header is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/layout_message_head_0".equals(tag)) {
          return new LayoutMessageHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_head is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/layout_new_other_header_0".equals(tag)) {
          return new LayoutNewOtherHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_other_header is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/layout_title_of_shortvideo_0".equals(tag)) {
          return new LayoutTitleOfShortvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_of_shortvideo is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/layout_title_train_ticket_list_0".equals(tag)) {
          return new LayoutTitleTrainTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_train_ticket_list is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/layout_to_shop_main_title_0".equals(tag)) {
          return new LayoutToShopMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_to_shop_main_title is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/order_search_bar_0".equals(tag)) {
          return new OrderSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_search_bar is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/popwin_jb_charge_0".equals(tag)) {
          return new PopwinJbChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwin_jb_charge is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/room_info_0".equals(tag)) {
          return new RoomInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_info is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/room_info_horizontal_0".equals(tag)) {
          return new RoomInfoHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_info_horizontal is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/search_bar_mall_0".equals(tag)) {
          return new SearchBarMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_mall is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/search_bar_popu_0".equals(tag)) {
          return new SearchBarPopuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_popu is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/search_bar_tv_white_bg_0".equals(tag)) {
          return new SearchBarTvWhiteBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_tv_white_bg is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/search_bar_white_bg_0".equals(tag)) {
          return new SearchBarWhiteBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_white_bg is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/search_bar_window_0".equals(tag)) {
          return new SearchBarWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar_window is invalid. Received: " + tag);
      }
      // 244 is the highest local id, matching the capacity of both lookup tables. A new layout
      // past this case would give (245 - 1) / 50 = 4, which still routes here, until id 251 needs
      // a sixth group.
      case  244: {
        if ("layout/search_result_bar_0".equals(tag)) {
          return new SearchResultBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_bar is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 201 to 244. That cannot happen through
    // getDataBinder's routing for ids up to 250, but it lets a direct caller get null instead of
    // an exception.
    return null;
  }

  /**
   * Returns null for a layout id this mapper does not know, so callers must handle null. It throws
   * only when the layout is known but the view's tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, because of the SparseIntArray
    // default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local ids are dispatched, and the null-tag check below runs only for layouts
    // this mapper handles. Unknown ids skip straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, each handled by its own method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: local id 1 gives 0 / 50 = 0, 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1,
      // 200 gives 199 / 50 = 3, and 201 gives 200 / 50 = 4. The subtraction of 1 keeps each
      // multiple of 50 in the lower group.
      switch(methodIndex) {
        case  0: {
          // Each branch returns the helper's result directly, so a null from a helper reaches the
          // caller unchanged.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case  4: {
          // Group 4 covers local ids 201 to 250, of which 201 to 244 are used.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when methodIndex is above 4, which would need a local id above 250.
    return null;
  }

  /**
   * Variant for a layout whose root is several views rather than one; the first view is expected
   * to carry the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id table as the single-view overload, so unknown layouts again give 0 and skip
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so later views in the array may have any tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: returns the value stored under the tag string, or 0 when the tag is
   * null or unknown. That matches the "not found" value used by INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early, before the HashMap lookup runs.
    if (tag == null) {
      return 0;
    }
    // This is the first access that triggers InnerLayoutIdLookup's class initialisation.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get; the conditional converts it to 0, because
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable index in InnerBrLookup. For example, 5 gives "clickManager", while
   * 10 or -1 gives null, because SparseArray.get returns null for absent keys, so callers must
   * handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The returned list has only one entry, sized to exactly one. The data binding runtime can
   * consult the mappers listed here alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; nothing in this method caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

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
