/*
 * Binds a smart-ticket section header item to a FrameLayout root and its single title TextView.
 * setItem stores the item, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * for a full refresh. executeBindings takes and clears the bits under the instance lock. When
 * either bit is set, it pushes the title, the enabled state and the visibility into the two views.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.sdk.BR;

public class EdsdkViewSmartTicketSectionHeaderBindingImpl extends EdsdkViewSmartTicketSectionHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are found through their binding tags, so no id-to-slot map is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    public EdsdkViewSmartTicketSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves exactly two slots: slot 0 is the root frame and slot 1 is the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EdsdkViewSmartTicketSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending item bit because a full refresh covers it.
                mDirtyFlags = 0x2L;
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
        // Only the item variable is accepted; any other id returns false, and a value of the wrong
        // type makes the cast throw.
        if (BR.item == variableId) {
            setItem((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.SectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.SectionHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.SectionHeader item = mItem;

        java.lang.String itemSectionTitleRootViewGetContext = null;
        boolean itemEnabled = false;
        boolean itemJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // read item == null
                itemJavaLangObjectNull = (item) == (null);
                if (item != null) {
                    // read item.sectionTitle(rootView.context)
                    itemSectionTitleRootViewGetContext = item.sectionTitle(getRoot().getContext());
                    // read item.enabled
                    itemEnabled = item.getEnabled();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Setting enabled on the root frame happens before the visibility adapter, and both
            // use values computed from the same item snapshot.
            this.mboundView0.setEnabled(itemEnabled);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityInvisibleIf(this.mboundView0, itemJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemSectionTitleRootViewGetContext);
        }
    }

}
