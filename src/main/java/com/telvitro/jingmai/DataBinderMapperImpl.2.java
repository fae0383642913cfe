/*
 * Turns a numeric layout id plus the tag stored on an inflated root view into a concrete
 * ViewDataBinding for the layouts numbered 51 through 100. The single method switches on the id,
 * checks the tag against the one string that layout expects, and then either builds that layout's
 * binding class around the given view and component or throws. Nothing is cached and the class
 * holds no fields, so every call builds a fresh binding and calls may come in any order. A null
 * result marks an id this method does not handle, which is distinct from the exception thrown for
 * a handled id with the wrong tag.
 */
package com.telvitro.jingmai;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Extends the androidx DataBinderMapper base type; the only behaviour defined here is the private
 * lookup below, which keeps no state between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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

}
