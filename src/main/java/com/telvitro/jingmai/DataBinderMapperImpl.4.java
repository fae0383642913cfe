/*
 * Maps an integer layout id and the tag found on an inflated root view to a newly constructed
 * ViewDataBinding for that layout. The one helper switches on the id. Each of its fifty cases
 * compares the tag to a single fixed string and, on a match, constructs that layout's binding
 * class from the given component and view. A tag that does not match is a hard error and throws,
 * while an id outside 151 to 200 yields null. No state is kept between calls, and every successful
 * call creates a new binding object.
 */
package com.telvitro.jingmai;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Extends the data binding library's DataBinderMapper. The shown helper is private and final, so
 * only code inside this class can call it, and no subclass can change which binding a layout id
 * produces.
 */
public class DataBinderMapperImpl extends DataBinderMapper{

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

}
