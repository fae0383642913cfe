/*
 * Holds typed references to the fifteen views of the team-move form, in two EditTexts, several
 * TextViews, one SuperTextView and four LinearLayouts, plus a bindable TeamMoveFragment in
 * mClickManager. The subclass constructor passes the views in the fixed parameter order and
 * implements setClickManager, and getClickManager reads the stored value back. The static inflate
 * overloads build fragment_team_move through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shopmall.fragment.TeamMoveFragment;

public abstract class FragmentTeamMoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyAgainTv;

  /**
   * The only field typed as the library SuperTextView; the others are platform widgets.
   */
  @NonNull
  public final SuperTextView applyTv;

  @NonNull
  public final TextView checkStateTv;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView linkUserTv;

  @NonNull
  public final TextView newRecommendTv;

  @NonNull
  public final LinearLayout normalLl;

  @NonNull
  public final EditText recommendCodeEt;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final LinearLayout specialLl;

  @NonNull
  public final LinearLayout stateLl;

  @NonNull
  public final LinearLayout timeLl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView topNameTv;

  /**
   * Null until setClickManager is called; the subclass reads it when it builds the click
   * listeners.
   */
  @Bindable
  protected TeamMoveFragment mClickManager;

  /**
   * The parameter order is the contract with the subclass. FragmentTeamMoveBindingImpl passes its
   * slots in this order, so getCodeTv arrives from slot 3 even though it is the fifth view
   * parameter.
   */
  protected FragmentTeamMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyAgainTv, SuperTextView applyTv, TextView checkStateTv, EditText codeEt,
      TextView getCodeTv, TextView linkUserTv, TextView newRecommendTv, LinearLayout normalLl,
      EditText recommendCodeEt, TextView remarkTv, LinearLayout specialLl, LinearLayout stateLl,
      LinearLayout timeLl, TextView timeTv, TextView topNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyAgainTv = applyAgainTv;
    this.applyTv = applyTv;
    this.checkStateTv = checkStateTv;
    this.codeEt = codeEt;
    this.getCodeTv = getCodeTv;
    this.linkUserTv = linkUserTv;
    this.newRecommendTv = newRecommendTv;
    this.normalLl = normalLl;
    this.recommendCodeEt = recommendCodeEt;
    this.remarkTv = remarkTv;
    this.specialLl = specialLl;
    this.stateLl = stateLl;
    this.timeLl = timeLl;
    this.timeTv = timeTv;
    this.topNameTv = topNameTv;
  }

  /**
   * FragmentTeamMoveBindingImpl stores the value, marks it dirty and requests a rebind. Passing
   * null clears the click listeners on the next pass.
   */
  public abstract void setClickManager(@Nullable TeamMoveFragment clickManager);

  @Nullable
  public TeamMoveFragment getClickManager() {
    // Returns null until a manager has been set.
    return mClickManager;
  }

  @NonNull
  public static FragmentTeamMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the returned binding is cast to this type.
    return ViewDataBinding.<FragmentTeamMoveBinding>inflateInternal(inflater, R.layout.fragment_team_move, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamMoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and does not attach the result.
    return ViewDataBinding.<FragmentTeamMoveBinding>inflateInternal(inflater, R.layout.fragment_team_move, null, false, component);
  }

  public static FragmentTeamMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_team_move for the cast to hold.
    return (FragmentTeamMoveBinding)bind(component, view, R.layout.fragment_team_move);
  }
}
