/*
 * Concrete binding for the placeholder layout. It maps the tree once into an eight-slot array and
 * keeps the MaterialCardView root in a private field, since the base class has no field for it. It
 * hands the seven holders to the base constructor. No variables or observed fields exist, so the
 * dirty flag is only set by invalidateAll and cleared by executeBindings, which changes no view.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public class GsdkContentSaleEventItemPlaceholderBindingImpl extends GsdkContentSaleEventItemPlaceholderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids v_holder1 to v_holder7 map to slots 1 to 7; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_holder1, 1);
    sViewsWithIds.put(R.id.v_holder2, 2);
    sViewsWithIds.put(R.id.v_holder3, 3);
    sViewsWithIds.put(R.id.v_holder4, 4);
    sViewsWithIds.put(R.id.v_holder5, 5);
    sViewsWithIds.put(R.id.v_holder6, 6);
    sViewsWithIds.put(R.id.v_holder7, 7);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public GsdkContentSaleEventItemPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is the root plus the seven holder ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GsdkContentSaleEventItemPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        );
    // The root is read from slot 0 and cast to MaterialCardView, so if the layout's top element
    // were any other type the cast would throw ClassCastException.
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the root's mapping tag; setRootTag then stores this binding on root so the binding
    // can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value set by the field initializer with 1 and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variable is held, so nothing is stored and any id reports true.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock is the whole rebind, since there is nothing to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
