/*
 * Holds typed references to the views of the activity_goods_collect layout, the included white
 * title bar binding, and one bindable variable: the GoodsCollectActivity used as click manager.
 * Callers get an instance through inflate or bind. Every overload passes the layout id
 * R.layout.activity_goods_collect to the data binding library, which builds the concrete subclass
 * that fills these fields and implements setClickManager. All view fields are final and set once
 * in the constructor, so they always refer to the views of the layout instance the binding was
 * created for.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.GoodsCollectActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityGoodsCollectBinding extends ViewDataBinding {
  /**
   * The field name is capitalized, so code refers to it as binding.GoodsCollectDelete. The
   * concrete binding points its click listener at the click manager's onViewClick.
   */
  @NonNull
  public final SuperTextView GoodsCollectDelete;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Its click listener is replaced by the binding on the first pass and whenever the click manager
   * changes, so an OnClickListener set on it elsewhere can be overwritten on the next rebind.
   */
  @NonNull
  public final CheckBox goodsAllCheckbox;

  @NonNull
  public final LinearLayout goodsAllCheckboxLayout;

  @NonNull
  public final LinearLayout menuLl;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is a nested binding object, not a View, so the title bar's views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutBaseTitleBgWhiteBinding title;

  /**
   * Written through setClickManager and read by getClickManager; it is null until a manager is
   * set.
   */
  @Bindable
  protected GoodsCollectActivity mClickManager;

  protected ActivityGoodsCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView GoodsCollectDelete, RelativeLayout bottomLayout, CheckBox goodsAllCheckbox,
      LinearLayout goodsAllCheckboxLayout, LinearLayout menuLl, RadioButton radio1,
      RadioButton radio2, RadioGroup radioGroup, RecyclerView recyclerView,
      ClassicsFooter refreshFooter, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      LayoutBaseTitleBgWhiteBinding title) {
    // _localFieldCount tells the base class how many observable slots this binding watches; the
    // concrete subclass passes 1, for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.GoodsCollectDelete = GoodsCollectDelete;
    this.bottomLayout = bottomLayout;
    this.goodsAllCheckbox = goodsAllCheckbox;
    this.goodsAllCheckboxLayout = goodsAllCheckboxLayout;
    this.menuLl = menuLl;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.refreshFooter = refreshFooter;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // Links the title binding to this one as its parent, so rebind requests and lifecycle handling
    // of the included bar go through this binding.
    setContainedBinding(this.title);
  }

  /**
   * Abstract so the concrete binding can mark its click listeners dirty and request a rebind when
   * the manager changes.
   */
  public abstract void setClickManager(@Nullable GoodsCollectActivity clickManager);

  @Nullable
  public GoodsCollectActivity getClickManager() {
    return mClickManager;
  }

  @NonNull
  public static ActivityGoodsCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root supplies layout params, and the root view
    // is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's id makes the library inflate activity_goods_collect and return the
    // binding that matches that layout.
    return ViewDataBinding.<ActivityGoodsCollectBinding>inflateInternal(inflater, R.layout.activity_goods_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view, e.g. through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityGoodsCollectBinding>inflateInternal(inflater, R.layout.activity_goods_collect, null, false, component);
  }

  public static ActivityGoodsCollectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_goods_collect, the layout id passed to
    // the lookup.
    return (ActivityGoodsCollectBinding)bind(component, view, R.layout.activity_goods_collect);
  }
}
