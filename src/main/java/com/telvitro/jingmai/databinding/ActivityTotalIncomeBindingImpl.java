/*
 * Binds the total-income screen: a root LinearLayout, an included title bar, a count text view, a
 * tab layout, and a refresh layout wrapping a list with header and footer. The public constructor
 * maps the inflated tree into eight slots, and the private constructor casts them into the
 * inherited fields and invalidates everything. The layout declares no variables, so the only state
 * is a lock-guarded dirty-flag word. Title changes set this word, and executeBindings clears it
 * before delegating to the title binding.
 */
package com.telvitro.jingmai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvitro.jingmai.R;

public class ActivityTotalIncomeBindingImpl extends ActivityTotalIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the included title, and slots 2 to 7 are the id-mapped
        // views. The array size must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_base_title_bg_white"},
            new int[] {1},
            new int[] {R.layout.layout_base_title_bg_white});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must agree with the indexes cast in the private constructor. For
        // example, myTab is slot 3 here and bindings[3] there.
        sViewsWithIds.put(R.id.totalCountTv, 2);
        sViewsWithIds.put(R.id.myTab, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.refresh_head, 5);
        sViewsWithIds.put(R.id.recycleView, 6);
        sViewsWithIds.put(R.id.refresh_footer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTotalIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTotalIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title binding, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. With no variables, the only other bit is 0x1, for
                // title changes.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title counts here too, because executeBindings runs it.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. Every id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.telvitro.jingmai.databinding.LayoutBaseTitleBgWhiteBinding Title, int fieldId) {
        // Only field id 0, meaning every property may have changed, sets 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset without being read, since nothing in this layout binds to them;
            // only the title's bindings execute.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
