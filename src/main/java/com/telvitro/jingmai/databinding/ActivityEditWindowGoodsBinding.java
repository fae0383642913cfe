/*
 * Declares the typed view holder for the activity_edit_window_goods layout. It exposes the list,
 * the count text, the two text inputs and the included title binding as final fields, and it keeps
 * a click-manager variable whose setter a subclass must supply. Callers get an instance from the
 * static inflate or bind factories. Each factory passes this layout's resource id to
 * ViewDataBinding, and the concrete subclass fills the fields from the view tree it maps.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.live.ui.live.EditWindowGoodsActivity;

public abstract class ActivityEditWindowGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * This field holds the binding of the included title layout, not a plain View. The constructor
   * registers it as a contained binding, so its bindings run together with this one.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  @NonNull
  public final TextView videoCountTv;

  @NonNull
  public final EditText videoMdEt;

  @NonNull
  public final EditText videoTitleTv;

  /**
   * The layout's expressions read this value. Only the abstract setter writes it, so each subclass
   * decides whether setting it schedules a rebind.
   */
  @Bindable
  protected EditWindowGoodsActivity mClickManager;

  protected ActivityEditWindowGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, LayoutBaseTitleBgWhiteBinding title, TextView videoCountTv,
      EditText videoMdEt, EditText videoTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.title = title;
    this.videoCountTv = videoCountTv;
    this.videoMdEt = videoMdEt;
    this.videoTitleTv = videoTitleTv;
    // This call makes this binding the container of the title binding. The title's lifecycle and
    // rebinds are then driven from here and not left standing alone.
    setContainedBinding(this.title);
  }

  public abstract void setClickManager(@Nullable EditWindowGoodsActivity clickManager);

  @Nullable
  public EditWindowGoodsActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityEditWindowGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWindowGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityEditWindowGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_window_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditWindowGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWindowGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree that has no parent layout
    // params.
    return ViewDataBinding.<ActivityEditWindowGoodsBinding>inflateInternal(inflater, R.layout.activity_edit_window_goods, null, false, component);
  }

  public static ActivityEditWindowGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditWindowGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast holds only if
    // the view came from activity_edit_window_goods.
    return (ActivityEditWindowGoodsBinding)bind(component, view, R.layout.activity_edit_window_goods);
  }
}
