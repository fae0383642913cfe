/*
 * Holds typed references to the views of R.layout.popwin_jb_charge and offers factory methods that
 * inflate or bind it. The constructor receives each view and stores it in a public final field, so
 * callers reach the views without lookups. inflate and bind forward to the library with the layout
 * id. They fill in DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public abstract class PopwinJbChargeBinding extends ViewDataBinding {
  /**
   * Non-null fields set once in the constructor: two RelativeLayouts, one TextView and six
   * LinearLayouts in all.
   */
  @NonNull
  public final RelativeLayout bottomL;

  @NonNull
  public final TextView jbCount;

  @NonNull
  public final RelativeLayout topL;

  /**
   * The six tvPrice fields are typed LinearLayout, so a cast to TextView on them would fail at run
   * time.
   */
  @NonNull
  public final LinearLayout tvPrice1;

  @NonNull
  public final LinearLayout tvPrice10;

  @NonNull
  public final LinearLayout tvPrice100;

  @NonNull
  public final LinearLayout tvPrice200;

  @NonNull
  public final LinearLayout tvPrice300;

  @NonNull
  public final LinearLayout tvPrice50;

  protected PopwinJbChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomL, TextView jbCount, RelativeLayout topL, LinearLayout tvPrice1,
      LinearLayout tvPrice10, LinearLayout tvPrice100, LinearLayout tvPrice200,
      LinearLayout tvPrice300, LinearLayout tvPrice50) {
    // The parent call must come first. The arguments after it are matched by position, and six
    // share the LinearLayout type, so swapping two of them still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomL = bottomL;
    this.jbCount = jbCount;
    this.topL = topL;
    this.tvPrice1 = tvPrice1;
    this.tvPrice10 = tvPrice10;
    this.tvPrice100 = tvPrice100;
    this.tvPrice200 = tvPrice200;
    this.tvPrice300 = tvPrice300;
    this.tvPrice50 = tvPrice50;
  }

  @NonNull
  public static PopwinJbChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false returns the view unattached while root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwinJbChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopwinJbChargeBinding>inflateInternal(inflater, R.layout.popwin_jb_charge, root, attachToRoot, component);
  }

  @NonNull
  public static PopwinJbChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwinJbChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false attaches nothing and drops layout params set on the XML root.
    return ViewDataBinding.<PopwinJbChargeBinding>inflateInternal(inflater, R.layout.popwin_jb_charge, null, false, component);
  }

  public static PopwinJbChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwinJbChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the view and casts it to this type.
    return (PopwinJbChargeBinding)bind(component, view, R.layout.popwin_jb_charge);
  }
}
