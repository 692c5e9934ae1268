/*
 * Concrete binding for the event content layout: it walks the inflated tree once, fills the typed
 * view fields of GsdkContentEventBinding and registers itself on the root view. The class holds no
 * variables or observed fields, so its rebind cycle only sets and clears a dirty flag.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it without touching
 * any view, and hasPendingBindings reports true between those two calls.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public class GsdkContentEventBindingImpl extends GsdkContentEventBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
    // use slots 1 to 20.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_event_infor, 1);
    sViewsWithIds.put(R.id.v_date_time, 2);
    sViewsWithIds.put(R.id.tv_start_day_time, 3);
    sViewsWithIds.put(R.id.tv_start_day_name, 4);
    sViewsWithIds.put(R.id.ll_open_time, 5);
    sViewsWithIds.put(R.id.tv_open_time, 6);
    sViewsWithIds.put(R.id.tv_open_time_name, 7);
    sViewsWithIds.put(R.id.v_team_info, 8);
    sViewsWithIds.put(R.id.imv_logo, 9);
    sViewsWithIds.put(R.id.tv_team_name, 10);
    sViewsWithIds.put(R.id.tv_venue_name, 11);
    sViewsWithIds.put(R.id.ll_end_day, 12);
    sViewsWithIds.put(R.id.tv_end_date_time, 13);
    sViewsWithIds.put(R.id.v_member_type, 14);
    sViewsWithIds.put(R.id.iv_close, 15);
    sViewsWithIds.put(R.id.ln_seat_infor, 16);
    sViewsWithIds.put(R.id.tv_seat_infor, 17);
    sViewsWithIds.put(R.id.tv_seat_quantity, 18);
    sViewsWithIds.put(R.id.tv_payment_type, 19);
    sViewsWithIds.put(R.id.tv_time, 20);
  }

  public GsdkContentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 21 is the root plus the 20 ids above; mapBindings searches the tree once and
    // stores each view it finds at that view's slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private GsdkContentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the slot given to that id in the static block: tv_time is put at
    // 20, and bindings[20] is passed as the tvTime argument. The 0 is the local field count, since
    // nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (jp.symetix.gsdk.ui.widget.viewEventStatusInfor.GiantsViewEventStatusInfo) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        );
    // Clears the marker tag the root carried for mapping; setRootTag then stores this binding on
    // root so a later lookup from the view finds it.
    this.rootView.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
    // with 1 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written under this binding's lock, so a set here and the clear in
    // executeBindings cannot interleave.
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
      // No variable is held, so nothing is stored and every id, known or not, reports true.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so clearing the flag is all a rebind does, and
    // hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
