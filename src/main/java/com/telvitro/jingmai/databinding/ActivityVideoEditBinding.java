/*
 * Holds typed handles for every view of the video editing screen: a title bar with back and next
 * controls, a preview frame containing a GLSurfaceView, a sticker container, a play control, a
 * progress bar, and a horizontal scroll row of editing buttons. There are no included bindings and
 * no variables, so the class only stores references. The static inflate and bind overloads reach
 * ViewDataBinding's internal helpers with R.layout.activity_video_edit, and the concrete subclass
 * supplies each view already cast to the type declared here.
 */
package com.telvitro.jingmai.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.shortVideo.lay.StickerViewGroup;

public abstract class ActivityVideoEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final HorizontalScrollView editBottomView;

  @NonNull
  public final RelativeLayout editorLayout;

  @NonNull
  public final TextView filterBtn;

  @NonNull
  public final TextView gifStickerBtn;

  @NonNull
  public final TextView musicBtn;

  @NonNull
  public final TextView mvBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView paintBtn;

  @NonNull
  public final ImageView playControlIv;

  @NonNull
  public final GLSurfaceView preview;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StickerViewGroup stickerContainerView;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView volumeBtn;

  /**
   * Each argument is stored exactly as given. Unlike the other bindings, no contained binding is
   * registered, because this layout includes none. _localFieldCount is passed to the base class
   * unchanged.
   */
  protected ActivityVideoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backBtn, HorizontalScrollView editBottomView, RelativeLayout editorLayout,
      TextView filterBtn, TextView gifStickerBtn, TextView musicBtn, TextView mvBtn, Button nextBtn,
      TextView paintBtn, ImageView playControlIv, GLSurfaceView preview, FrameLayout previewLayout,
      ProgressBar progressBar, StickerViewGroup stickerContainerView, TextView textBtn,
      FrameLayout titleBar, TextView volumeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.editBottomView = editBottomView;
    this.editorLayout = editorLayout;
    this.filterBtn = filterBtn;
    this.gifStickerBtn = gifStickerBtn;
    this.musicBtn = musicBtn;
    this.mvBtn = mvBtn;
    this.nextBtn = nextBtn;
    this.paintBtn = paintBtn;
    this.playControlIv = playControlIv;
    this.preview = preview;
    this.previewLayout = previewLayout;
    this.progressBar = progressBar;
    this.stickerContainerView = stickerContainerView;
    this.textBtn = textBtn;
    this.titleBar = titleBar;
    this.volumeBtn = volumeBtn;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, with the component taken from
    // DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied, and the caller must add the returned
    // root view to a hierarchy.
    return ViewDataBinding.<ActivityVideoEditBinding>inflateInternal(inflater, R.layout.activity_video_edit, null, false, component);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root gives layout params, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which tree is inflated and which binding class the helper builds
    // for it.
    return ViewDataBinding.<ActivityVideoEditBinding>inflateInternal(inflater, R.layout.activity_video_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_video_edit, because the layout id chooses
    // the binding class that bind creates.
    return (ActivityVideoEditBinding)bind(component, view, R.layout.activity_video_edit);
  }
}
