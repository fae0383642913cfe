/*
 * Declares the typed view fields and the click variable for the activity_chat_pusher_private
 * layout, plus the static entry points that inflate or bind it. A concrete subclass finds every
 * view in the tree and passes it through the constructor. The constructor stores each view once
 * and registers the included title bar as a nested binding. Callers get an instance from inflate
 * or bind, then call setClick with a PrivateChatActivity. getClick returns whatever was last set.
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
 * Each view field is final and assigned exactly once in the constructor, so the references never
 * change for the life of the binding.
 */
public abstract class ActivityChatPusherPrivateBinding extends ViewDataBinding {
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
     * Nested binding for the included title bar. Its pending work and lifecycle owner follow this
     * binding rather than being handled on their own.
     */
    @NonNull
    public final com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding title;
  // variables
    @Bindable
    protected com.telvitro.jingmai.ui.message.PrivateChatActivity mClick;

    /**
     * _localFieldCount sizes the base class's table of observed fields, and the shown subclass
     * passes 1 for the title. The views are stored exactly as given, so each argument must be the
     * view from its slot.
     */
    protected ActivityChatPusherPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // The base class sets up its observer table for _localFieldCount fields before any view is
        // stored.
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
        // Makes the title a child of this binding, so the title's rebinds run inside this
        // binding's pass rather than being scheduled separately.
        setContainedBinding(this.title);
    }
    /**
     * The subclass stores the handler, marks the click bit dirty and requests a rebind. Writing
     * mClick alone would not update the listeners.
     */
    public abstract void setClick(@Nullable com.telvitro.jingmai.ui.message.PrivateChatActivity Click);
    @Nullable
    public com.telvitro.jingmai.ui.message.PrivateChatActivity getClick() {
        // Returns the last handler passed to setClick, or null before the first call.
        return mClick;
    }
    @NonNull
    public static ActivityChatPusherPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the new tree is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatPusherPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the given component to the new binding. The layout id fixes which layout is
        // inflated and which binding type comes back.
        return ViewDataBinding.<ActivityChatPusherPrivateBinding>inflateInternal(inflater, R.layout.activity_chat_pusher_private, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChatPusherPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is unattached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatPusherPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the parent form with root null and attachToRoot false.
        return ViewDataBinding.<ActivityChatPusherPrivateBinding>inflateInternal(inflater, R.layout.activity_chat_pusher_private, null, false, component);
    }
    @NonNull
    public static ActivityChatPusherPrivateBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, reusing the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChatPusherPrivateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to build for the given view.
        return (ActivityChatPusherPrivateBinding)bind(component, view, R.layout.activity_chat_pusher_private);
    }
}
