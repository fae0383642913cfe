/*
 * Declares the typed view fields and the click variable for the activity_chat_pusher_system
 * layout, plus static entry points that inflate or bind it. A concrete subclass locates every view
 * in the tree and passes it to the constructor. The constructor stores each view once and
 * registers the included title bar as a nested binding. Callers get an instance through inflate or
 * bind and then hand a ChatPusherSystemActivity to setClick. getClick returns the handler last
 * set.
 */
package com.telvitro.jingmai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

/**
 * Each view field is final and set exactly once in the constructor, so the references stay fixed
 * for the binding's lifetime.
 */
public abstract class ActivityChatPusherSystemBinding extends ViewDataBinding {
  // views
    @NonNull
    public final android.widget.RelativeLayout chatLayout;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout chatRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatRv;
    @NonNull
    public final android.widget.ImageView face;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView faceRv;
    @NonNull
    public final android.widget.EditText inputMsg;
    @NonNull
    public final android.view.View keyboardHeight;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.RelativeLayout moreLayout;
    @NonNull
    public final android.widget.ImageView productClose;
    @NonNull
    public final com.coorchice.library.SuperTextView productImage;
    @NonNull
    public final android.widget.RelativeLayout productLayout;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.TextView productPrice;
    @NonNull
    public final com.coorchice.library.SuperTextView productSend;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.coorchice.library.SuperTextView selectImage;
    @NonNull
    public final com.coorchice.library.SuperTextView send;
    @NonNull
    public final android.widget.RelativeLayout sendTextLayout;
    @NonNull
    public final com.coorchice.library.SuperTextView takePic;
    /**
     * Nested binding for the included title bar. Its pending work and lifecycle owner are driven
     * through this binding.
     */
    @NonNull
    public final com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding title;
  // variables
    @Bindable
    protected com.telvitro.jingmai.ui.message.ChatPusherSystemActivity mClick;

    /**
     * _localFieldCount sizes the base class's table of observed fields. Each view argument is
     * stored as given, so it must be the view found for that field's slot.
     */
    protected ActivityChatPusherSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout chatLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout chatRefresh
        , androidx.recyclerview.widget.RecyclerView chatRv
        , android.widget.ImageView face
        , androidx.recyclerview.widget.RecyclerView faceRv
        , android.widget.EditText inputMsg
        , android.view.View keyboardHeight
        , android.widget.ImageView more
        , android.widget.RelativeLayout moreLayout
        , android.widget.ImageView productClose
        , com.coorchice.library.SuperTextView productImage
        , android.widget.RelativeLayout productLayout
        , android.widget.TextView productName
        , android.widget.TextView productPrice
        , com.coorchice.library.SuperTextView productSend
        , android.widget.LinearLayout rootLayout
        , com.coorchice.library.SuperTextView selectImage
        , com.coorchice.library.SuperTextView send
        , android.widget.RelativeLayout sendTextLayout
        , com.coorchice.library.SuperTextView takePic
        , com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding title
    ) {
        // The base class prepares its observer table for _localFieldCount fields before any view
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLayout = chatLayout;
        this.chatRefresh = chatRefresh;
        this.chatRv = chatRv;
        this.face = face;
        this.faceRv = faceRv;
        this.inputMsg = inputMsg;
        this.keyboardHeight = keyboardHeight;
        this.more = more;
        this.moreLayout = moreLayout;
        this.productClose = productClose;
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productSend = productSend;
        this.rootLayout = rootLayout;
        this.selectImage = selectImage;
        this.send = send;
        this.sendTextLayout = sendTextLayout;
        this.takePic = takePic;
        this.title = title;
        // Makes the title a child of this binding, so its rebinds run inside this binding's pass
        // instead of being scheduled separately.
        setContainedBinding(this.title);
    }
    /**
     * The subclass stores the handler, marks the click bit dirty and requests a rebind. Writing
     * mClick directly would not refresh the listeners.
     */
    public abstract void setClick(@Nullable com.telvitro.jingmai.ui.message.ChatPusherSystemActivity Click);
    @Nullable
    public com.telvitro.jingmai.ui.message.ChatPusherSystemActivity getClick() {
        // Returns the handler last given to setClick, or null if it was never called.
        return mClick;
    }
    @NonNull
    public static ActivityChatPusherSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the tree is added to root; with
        // false, root only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatPusherSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Hands the given component to the new binding. The layout id decides which layout is
        // inflated and which binding type results.
        return ViewDataBinding.<ActivityChatPusherSystemBinding>inflateInternal(inflater, R.layout.activity_chat_pusher_system, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatPusherSystemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the tree is detached and has no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatPusherSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the parent form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityChatPusherSystemBinding>inflateInternal(inflater, R.layout.activity_chat_pusher_system, null, false, component);
    }
    @NonNull
    public static ActivityChatPusherSystemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, reusing the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatPusherSystemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to create for the given view.
        return (ActivityChatPusherSystemBinding)bind(component, view, R.layout.activity_chat_pusher_system);
    }
}
