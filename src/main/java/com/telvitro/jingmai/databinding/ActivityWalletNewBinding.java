/*
 * Gives typed access to the views of the activity_wallet_new layout. Each final field holds one
 * view found when the layout is inflated or bound, and title holds the binding of the included
 * title layout. Every static inflate and bind overload ends in the data binding library's
 * inflateInternal or bind with R.layout.activity_wallet_new. ActivityWalletNewBindingImpl extends
 * this class and fills the fields. The single variable is the WalletActivity in mClickManager, and
 * clicks on the layout's clickable views are routed to it once it is set through setClickManager.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.cardManager.activity.WalletActivity;

/**
 * Fields are public and final, so callers can read any view directly but can never swap one after
 * construction.
 */
public abstract class ActivityWalletNewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout centerLl;
    @NonNull
    public final TextView coinTv;
    @NonNull
    public final TextView commissionTv;
    @NonNull
    public final LinearLayout contentRl;
    @NonNull
    public final View cutLine;
    @NonNull
    public final TextView daysWillTv;
    @NonNull
    public final TextView explain1;
    @NonNull
    public final TextView explain2;
    @NonNull
    public final TextView explain3;
    @NonNull
    public final TextView explain4;
    @NonNull
    public final TextView explain5;
    @NonNull
    public final TextView explain6;
    @NonNull
    public final TextView explain7;
    @NonNull
    public final TextView explain8;
    @NonNull
    public final SuperTextView fansTv;
    @NonNull
    public final TextView giftCoinTv;
    @NonNull
    public final LinearLayout giftIncomeRl;
    @NonNull
    public final TextView guessIncomeTv;
    @NonNull
    public final LinearLayout guessLl;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final LinearLayout lineLl;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final SuperTextView mineFansTv;
    @NonNull
    public final SuperTextView mineTeamTv;
    @NonNull
    public final SuperTextView mineVipTv;
    @NonNull
    public final TextView mouthSettleTv;
    @NonNull
    public final LinearLayout normalLl;
    @NonNull
    public final LinearLayout normalRuleLl;
    @NonNull
    public final RadioButton radioBtn1;
    @NonNull
    public final RadioButton radioBtn2;
    @NonNull
    public final RadioButton radioBtn3;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final LinearLayout sevenLl;
    @NonNull
    public final LinearLayout specialRuleLl;
    @NonNull
    public final TextView textView;
    /**
     * Holds a binding for the included title layout rather than a view, and the constructor
     * registers it as a contained binding.
     */
    @NonNull
    public final LayoutBaseTitleBgTraBinding title;
    @NonNull
    public final LinearLayout toRecharge;
    @NonNull
    public final TextView toRecharge1;
    @NonNull
    public final LinearLayout todayGuessLl;
    @NonNull
    public final TextView todaySettleTv;
    @NonNull
    public final TextView todayTv;
    @NonNull
    public final TextView todayWill;
    @NonNull
    public final TextView totalCountTv;
    @NonNull
    public final TextView txCoinTv;
    @NonNull
    public final LinearLayout vipLl;
    @NonNull
    public final TextView walletQuesTv;
    @NonNull
    public final TextView weakTv;
    @NonNull
    public final SuperTextView withDrawTv;
    /**
     * Written only by the subclass's setClickManager and null until then; executeBindings reads it
     * to build the shared click listener.
     */
    @Bindable
    protected WalletActivity mClickManager;

    /**
     * Views arrive in a fixed order from the subclass, which casts each entry of its mapped view
     * array. The parameter order must match that super call exactly, because swapping two views of
     * the same type would still compile and would silently exchange the fields.
     */
    protected ActivityWalletNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout centerLl, TextView coinTv, TextView commissionTv, LinearLayout contentRl,
        View cutLine, TextView daysWillTv, TextView explain1, TextView explain2, TextView explain3,
        TextView explain4, TextView explain5, TextView explain6, TextView explain7,
        TextView explain8, SuperTextView fansTv, TextView giftCoinTv, LinearLayout giftIncomeRl,
        TextView guessIncomeTv, LinearLayout guessLl, ImageView imageView, LinearLayout layout,
        View line1, View line2, View line3, LinearLayout lineLl, LinearLayout linearLayout1,
        SuperTextView mineFansTv, SuperTextView mineTeamTv, SuperTextView mineVipTv,
        TextView mouthSettleTv, LinearLayout normalLl, LinearLayout normalRuleLl,
        RadioButton radioBtn1, RadioButton radioBtn2, RadioButton radioBtn3, RadioGroup radioGroup,
        LinearLayout sevenLl, LinearLayout specialRuleLl, TextView textView,
        LayoutBaseTitleBgTraBinding title, LinearLayout toRecharge, TextView toRecharge1,
        LinearLayout todayGuessLl, TextView todaySettleTv, TextView todayTv, TextView todayWill,
        TextView totalCountTv, TextView txCoinTv, LinearLayout vipLl, TextView walletQuesTv,
        TextView weakTv, SuperTextView withDrawTv) {
        // _localFieldCount tells the base class how many observed fields to track; the subclass
        // passes 1, for the title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLl = centerLl;
        this.coinTv = coinTv;
        this.commissionTv = commissionTv;
        this.contentRl = contentRl;
        this.cutLine = cutLine;
        this.daysWillTv = daysWillTv;
        this.explain1 = explain1;
        this.explain2 = explain2;
        this.explain3 = explain3;
        this.explain4 = explain4;
        this.explain5 = explain5;
        this.explain6 = explain6;
        this.explain7 = explain7;
        this.explain8 = explain8;
        this.fansTv = fansTv;
        this.giftCoinTv = giftCoinTv;
        this.giftIncomeRl = giftIncomeRl;
        this.guessIncomeTv = guessIncomeTv;
        this.guessLl = guessLl;
        this.imageView = imageView;
        this.layout = layout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.lineLl = lineLl;
        this.linearLayout1 = linearLayout1;
        this.mineFansTv = mineFansTv;
        this.mineTeamTv = mineTeamTv;
        this.mineVipTv = mineVipTv;
        this.mouthSettleTv = mouthSettleTv;
        this.normalLl = normalLl;
        this.normalRuleLl = normalRuleLl;
        this.radioBtn1 = radioBtn1;
        this.radioBtn2 = radioBtn2;
        this.radioBtn3 = radioBtn3;
        this.radioGroup = radioGroup;
        this.sevenLl = sevenLl;
        this.specialRuleLl = specialRuleLl;
        this.textView = textView;
        this.title = title;
        // Makes the title binding a child of this one, so its rebinding is driven together with
        // this binding instead of on its own.
        setContainedBinding(this.title);
        this.toRecharge = toRecharge;
        this.toRecharge1 = toRecharge1;
        this.todayGuessLl = todayGuessLl;
        this.todaySettleTv = todaySettleTv;
        this.todayTv = todayTv;
        this.todayWill = todayWill;
        this.totalCountTv = totalCountTv;
        this.txCoinTv = txCoinTv;
        this.vipLl = vipLl;
        this.walletQuesTv = walletQuesTv;
        this.weakTv = weakTv;
        this.withDrawTv = withDrawTv;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind; passing null leaves the
     * clickable views with null listeners after the next rebind.
     */
    public abstract void setClickManager(@Nullable WalletActivity clickManager);

    /**
     * Returns whatever setClickManager last stored, or null if it was never called.
     */
    @Nullable
    public WalletActivity getClickManager() {
        return mClickManager;
    }

    /**
     * Uses the library's default component; when attachToRoot is true the inflated tree is added
     * to root, and a non-null root also supplies layout params.
     */
    @NonNull
    public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above but with an explicit binding component instead of the default
     * one.
     */
    @NonNull
    @Deprecated
    public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletNewBinding>inflateInternal(inflater, R.layout.activity_wallet_new, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the root view gets layout params only when it
     * is later added to a container.
     */
    @NonNull
    public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWalletNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false here is the same as the three-argument form with no root.
        return ViewDataBinding.<ActivityWalletNewBinding>inflateInternal(inflater, R.layout.activity_wallet_new, null, false, component);
    }
    /**
     * For a view hierarchy that was already inflated from activity_wallet_new, using the default
     * component.
     */
    public static ActivityWalletNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWalletNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The library looks up the binding for the given layout id, and the cast narrows it to
        // this type.
        return (ActivityWalletNewBinding)bind(component, view, R.layout.activity_wallet_new);
    }
}
