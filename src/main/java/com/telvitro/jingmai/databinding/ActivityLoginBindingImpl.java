/*
 * Concrete binding for activity_login that collects its views, keeps the two variables and routes
 * clicks from nine views to the current LoginActivity.LoginClickManager through one reused
 * listener. Setting the click manager sets a dirty bit and schedules a rebind. executeBindings
 * reads and clears the bits under a lock and re-wires listeners only when the click-manager bit or
 * the invalidate-all bit is set. Setting the data object marks nothing dirty, so through this
 * class it has no effect on the views.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.acy.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 10 to 15 sit in this table, and slot 0 is the root. The clickable views at
        // slots 1 to 9 are not listed here; mapBindings locates them from their tags.
        sViewsWithIds.put(R.id.login_et_phone, 10);
        sViewsWithIds.put(R.id.login_et_psw, 11);
        sViewsWithIds.put(R.id.login_psw_checkbox, 12);
        sViewsWithIds.put(R.id.cb, 13);
        sViewsWithIds.put(R.id.login_privacy_agreement, 14);
        sViewsWithIds.put(R.id.login_way_layout, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cached so repeated rebinds reuse one listener object instead of allocating a new one each
     * time.
     */
    @Nullable
    private OnClickListenerImpl mLoginClickManagerOnClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 for the root and 1 to 15 for the views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.telvitro.jingmai.view.MultiLinkTextView) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        this.ivClear.setTag(null);
        this.loginBtnCommit.setTag(null);
        this.loginBySms.setTag(null);
        this.loginClose.setTag(null);
        this.loginForgotPsw.setTag(null);
        this.loginGetCode.setTag(null);
        this.loginWayQq.setTag(null);
        this.loginWayWechat.setTag(null);
        this.loginWayZfb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and 0x2 marks the click manager. No setter here
                // sets 0x1, so the 0x6 mask in executeBindings covers both bits that matter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 7 selects the data object and 8 the click manager, as the branches show.
            // Any other id returns false.
            if (7 == variableId) {
                setLoginBeanData((com.telvitro.jingmai.bean.LoginBeanData) variable);
            }
            else if (8 == variableId) {
                setLoginClickManager((com.telvitro.jingmai.ui.acy.LoginActivity.LoginClickManager) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setLoginBeanData(@Nullable com.telvitro.jingmai.bean.LoginBeanData LoginBeanData) {
        // Only stores the reference, with no dirty bit and no rebind, so changing it alone never
        // re-runs executeBindings.
        this.mLoginBeanData = LoginBeanData;
    }

    public void setLoginClickManager(@Nullable com.telvitro.jingmai.ui.acy.LoginActivity.LoginClickManager LoginClickManager) {
        this.mLoginClickManager = LoginClickManager;
        synchronized(this) {
            // OR keeps bits already pending. For example, if the constructor's 0x4 has not been
            // processed yet, flags become 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 8, then schedules the rebind that re-wires the listeners.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile sets fresh bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginActivity.LoginClickManager loginClickManager = mLoginClickManager;
        OnClickListenerImpl loginClickManagerOnClickListener = null;

        // True for the click-manager bit or invalidate-all. For example, flags 0x4 give 0x4 & 0x6
        // = 0x4, which is non-zero, so the listeners are wired.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null manager the cached listener is left alone and the local stays null.
            if(loginClickManager != null) {
                // Reuse one listener instance and point it at the current click manager
                if (mLoginClickManagerOnClickAndroidViewViewOnClickListener == null) {
                    mLoginClickManagerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                loginClickManagerOnClickListener = mLoginClickManagerOnClickAndroidViewViewOnClickListener.setValue(loginClickManager);
            }
            // The same listener, or null, goes to all nine views, so a null manager removes every
            // one of these click listeners at once.
            this.ivClear.setOnClickListener(loginClickManagerOnClickListener);
            this.loginBtnCommit.setOnClickListener(loginClickManagerOnClickListener);
            this.loginBySms.setOnClickListener(loginClickManagerOnClickListener);
            this.loginClose.setOnClickListener(loginClickManagerOnClickListener);
            this.loginForgotPsw.setOnClickListener(loginClickManagerOnClickListener);
            this.loginGetCode.setOnClickListener(loginClickManagerOnClickListener);
            this.loginWayQq.setOnClickListener(loginClickManagerOnClickListener);
            this.loginWayWechat.setOnClickListener(loginClickManagerOnClickListener);
            this.loginWayZfb.setOnClickListener(loginClickManagerOnClickListener);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * One shared listener forwards every click to whichever manager was last passed to setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginActivity.LoginClickManager value;

        public OnClickListenerImpl setValue(LoginActivity.LoginClickManager value) {
            this.value = value;
            // Returning null for a null manager lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // executeBindings calls setValue only with a non-null manager before attaching this
            // listener, so value is set whenever a view holds it.
            value.onClick(view);
        }
    }
}
