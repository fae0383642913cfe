/*
 * Typed holder for the activity_room_search layout. It exposes the etSearch field, the tvBack and
 * tvSearch texts, and recyclerView. The inflate factories inflate that layout and the bind
 * factories wrap a view already inflated from it, defaulting the component from DataBindingUtil.
 * The layout has no includes or variables, so the fields are simply handed over by the concrete
 * subclass through the protected constructor.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvitro.jingmai.R;

public abstract class ActivityRoomSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSearch;

  protected ActivityRoomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyclerView, TextView tvBack, TextView tvSearch) {
    // _localFieldCount is the number of observed fields the subclass reserves, which is 0 for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_room_search into root. When attachToRoot is false, root only
    // supplies layout parameters and the caller attaches the returned view.
    return ViewDataBinding.<ActivityRoomSearchBinding>inflateInternal(inflater, R.layout.activity_room_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached root without parent layout parameters.
    return ViewDataBinding.<ActivityRoomSearchBinding>inflateInternal(inflater, R.layout.activity_room_search, null, false, component);
  }

  public static ActivityRoomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_room_search layout, since the
    // lookup uses that layout id.
    return (ActivityRoomSearchBinding)bind(component, view, R.layout.activity_room_search);
  }
}
