/*
 * Concrete binding for the video editing layout that resolves its views once and declares no
 * variables. The public constructor has mapBindings fill an eighteen-slot array from the root,
 * with slot 0 for the root LinearLayout and slots 1 to 17 for the id-mapped views. The private
 * constructor casts each slot to its view type, including a GLSurfaceView, a HorizontalScrollView
 * and a StickerViewGroup, and passes them to ActivityVideoEditBinding in slot order. It then tags
 * the root and calls invalidateAll. mDirtyFlags, guarded by this object's lock, is the only state
 * shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.telvitro.jingmai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoEditBindingImpl extends ActivityVideoEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 17 are assigned in the order the parent constructor takes its view
        // parameters, and the ids here happen to be alphabetical. A new id must go into the slot
        // that matches its parameter position, not simply at the end.
        sViewsWithIds.put(com.telvitro.jingmai.R.id.backBtn, 1);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.editBottomView, 2);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.editorLayout, 3);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.filterBtn, 4);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.gifStickerBtn, 5);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.musicBtn, 6);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.mvBtn, 7);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.nextBtn, 8);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.paintBtn, 9);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.playControlIv, 10);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.preview, 11);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.previewLayout, 12);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.progressBar, 13);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.stickerContainerView, 14);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.textBtn, 15);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.titleBar, 16);
        sViewsWithIds.put(com.telvitro.jingmai.R.id.volumeBtn, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 sizes the bindings array: the root in slot 0 plus the 17 ids mapped above, so the
        // highest index used is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout: nextBtn, in slot 8, is cast to Button
        // while most sibling controls are cast to TextView. A mismatched type fails at
        // construction with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.opengl.GLSurfaceView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.telvitro.jingmai.ui.shortVideo.lay.StickerViewGroup) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because no variables or observed fields exist.
                mDirtyFlags = 0x1L;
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
        // Only this binding's own flag is checked, since it registers no contained bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            // No variables are declared, so any variableId is refused with false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock keeps a concurrent invalidateAll for the next
            // pass. No view is updated after the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll runs after this initializer and
     * leaves it at 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
