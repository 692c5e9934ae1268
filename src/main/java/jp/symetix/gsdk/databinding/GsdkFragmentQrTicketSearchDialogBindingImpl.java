/*
 * Holds the view references for the QR ticket search dialog layout and drives the seven
 * sub-layouts included in it. mapBindings walks the root into a 17-slot array: slot 0 is the root
 * CoordinatorLayout, slot 1 is the LinearLayout hosting the includes in slots 2 to 8, and slots 9
 * to 16 are views located by id. The private constructor casts these slots into the superclass
 * fields. The layout has no variables of its own, so its work is passing invalidation, the
 * lifecycle owner, pending-binding checks and binding execution on to the children. mDirtyFlags
 * keeps one bit per child, plus bit 0x80 for a full rebind.
 */
package jp.symetix.gsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.symetix.gsdk.BR;
import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.widget.CustomNestedSmoothScrollView;
import jp.symetix.gsdk.ui.widget.SubmitStateButton;

public class GsdkFragmentQrTicketSearchDialogBindingImpl extends GsdkFragmentQrTicketSearchDialogBinding {

    /**
     * Describes the includes nested under the view in slot 1. Each layout name, slot and layout
     * resource line up by position, so the ticket-type layout lands in slot 2 and
     * gsdk_qr_search_calendar in slot 8. mapBindings turns each of them into a child binding
     * object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 17 slots that the public constructor passes to mapBindings, because
        // both index the one bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1,
                new String[]{"gsdk_fragment_qr_ticket_search_ticket_type", "gsdk_fragment_qr_ticket_search_ticket_status", "gsdk_fragment_qr_ticket_search_ticket_shared", "gsdk_fragment_qr_ticket_search_ticket_select_team", "gsdk_fragment_qr_ticket_search_match_day_button", "gsdk_fragment_qr_ticket_search_ticket_calendar", "gsdk_qr_search_calendar"},
                new int[]{2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.gsdk_fragment_qr_ticket_search_ticket_type, R.layout.gsdk_fragment_qr_ticket_search_ticket_status, R.layout.gsdk_fragment_qr_ticket_search_ticket_shared, R.layout.gsdk_fragment_qr_ticket_search_ticket_select_team, R.layout.gsdk_fragment_qr_ticket_search_match_day_button, R.layout.gsdk_fragment_qr_ticket_search_ticket_calendar, R.layout.gsdk_qr_search_calendar});
        // Views that have ids but no binding expressions, mapped to slots 9 to 16 so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom_sheet_content, 9);
        sViewsWithIds.put(R.id.v_background, 10);
        sViewsWithIds.put(R.id.l_header, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_clear, 14);
        sViewsWithIds.put(R.id.scroll_content, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Walks the inflated tree once, filling the 17-slot array from the view tags, the id table and
     * the include table. It then delegates to the private constructor.
     */
    public GsdkFragmentQrTicketSearchDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GsdkFragmentQrTicketSearchDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of locally observed fields, matching the local ids 0 to 6 handled in
        // onFieldChange. Each cast must match the slot assigned in the static block; for example,
        // slot 16 is the submit button and slot 10 is the background view.
        super(bindingComponent, root, 7
                , (SubmitStateButton) bindings[16]
                , (ConstraintLayout) bindings[9]
                , (CoordinatorLayout) bindings[0]
                , (AppCompatImageView) bindings[12]
                , (ConstraintLayout) bindings[11]
                , (GsdkFragmentQrTicketSearchMatchDayButtonBinding) bindings[6]
                , (GsdkFragmentQrTicketSearchTicketSharedBinding) bindings[4]
                , (GsdkFragmentQrTicketSearchTicketStatusBinding) bindings[3]
                , (GsdkFragmentQrTicketSearchTicketSelectTeamBinding) bindings[5]
                , (GsdkFragmentQrTicketSearchTicketTypeBinding) bindings[2]
                , (GsdkQrSearchCalendarBinding) bindings[8]
                , (GsdkFragmentQrTicketSearchTicketCalendarBinding) bindings[7]
                , (CustomNestedSmoothScrollView) bindings[15]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[10]
        );
        // Clears the tag that mapBindings used to find the root CoordinatorLayout, so the view
        // carries no binding marker after mapping.
        this.clTicketDetailBottomSheet.setTag(null);
        // Links each child binding to this one, so a rebind request raised by a child is passed up
        // to this binding.
        setContainedBinding(this.layoutMatch);
        setContainedBinding(this.layoutSharedStatus);
        setContainedBinding(this.layoutStatus);
        setContainedBinding(this.layoutTeam);
        setContainedBinding(this.layoutType);
        setContainedBinding(this.llCalendar);
        setContainedBinding(this.llDayOfWeek);
        // The host of the included layouts is kept in a private field because the base class
        // exposes none for it. Its tag is cleared for the same reason as the root's tag.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds this instance
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, and that pass also runs the
        // children's bindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80, the bit not tied to any child, rather than OR-ing into the
     * existing value. It then invalidates all seven children so each reports pending work, and
     * finally requests one rebind of this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutType.invalidateAll();
        layoutStatus.invalidateAll();
        layoutSharedStatus.invalidateAll();
        layoutTeam.invalidateAll();
        layoutMatch.invalidateAll();
        llDayOfWeek.invalidateAll();
        llCalendar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each child in the order used by
     * invalidateAll, returning at the first one with work. It returns false only when all eight
     * sources, itself and the seven children, are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutType.hasPendingBindings()) {
            return true;
        }
        if (layoutStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutSharedStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutTeam.hasPendingBindings()) {
            return true;
        }
        if (layoutMatch.hasPendingBindings()) {
            return true;
        }
        if (llDayOfWeek.hasPendingBindings()) {
            return true;
        }
        if (llCalendar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing the value; nothing in this class
     * reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Sets the owner on this binding, then passes the same owner, null included, to each of the
     * seven children so they all follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutType.setLifecycleOwner(lifecycleOwner);
        layoutStatus.setLifecycleOwner(lifecycleOwner);
        layoutSharedStatus.setLifecycleOwner(lifecycleOwner);
        layoutTeam.setLifecycleOwner(lifecycleOwner);
        layoutMatch.setLifecycleOwner(lifecycleOwner);
        llDayOfWeek.setLifecycleOwner(lifecycleOwner);
        llCalendar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field id 0 to 6 to the handler for that child. Any other id
     * returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMatch((GsdkFragmentQrTicketSearchMatchDayButtonBinding) object, fieldId);
            case 1 :
                return onChangeLayoutType((GsdkFragmentQrTicketSearchTicketTypeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSharedStatus((GsdkFragmentQrTicketSearchTicketSharedBinding) object, fieldId);
            case 3 :
                return onChangeLayoutStatus((GsdkFragmentQrTicketSearchTicketStatusBinding) object, fieldId);
            case 4 :
                return onChangeLayoutTeam((GsdkFragmentQrTicketSearchTicketSelectTeamBinding) object, fieldId);
            case 5 :
                return onChangeLlCalendar((GsdkQrSearchCalendarBinding) object, fieldId);
            case 6 :
                return onChangeLlDayOfWeek((GsdkFragmentQrTicketSearchTicketCalendarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which means the whole child changed: it sets bit 0x1 under the lock
     * and returns true so that a rebind is requested. A change to a single property returns false.
     * The other six handlers follow the same pattern with bits 0x2 to 0x40.
     */
    private boolean onChangeLayoutMatch(GsdkFragmentQrTicketSearchMatchDayButtonBinding LayoutMatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutType(GsdkFragmentQrTicketSearchTicketTypeBinding LayoutType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutSharedStatus(GsdkFragmentQrTicketSearchTicketSharedBinding LayoutSharedStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutStatus(GsdkFragmentQrTicketSearchTicketStatusBinding LayoutStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutTeam(GsdkFragmentQrTicketSearchTicketSelectTeamBinding LayoutTeam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlCalendar(GsdkQrSearchCalendarBinding LlCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlDayOfWeek(GsdkFragmentQrTicketSearchTicketCalendarBinding LlDayOfWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Clears all flags before binding, so any change that arrives during the pass sets a fresh
     * bit. It then runs each child's pending bindings immediately, in the same order as
     * invalidateAll. No flag is read first because this layout has no expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutType);
        executeBindingsOn(layoutStatus);
        executeBindingsOn(layoutSharedStatus);
        executeBindingsOn(layoutTeam);
        executeBindingsOn(layoutMatch);
        executeBindingsOn(llDayOfWeek);
        executeBindingsOn(llCalendar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMatch
        flag 1 (0x2L): layoutType
        flag 2 (0x4L): layoutSharedStatus
        flag 3 (0x8L): layoutStatus
        flag 4 (0x10L): layoutTeam
        flag 5 (0x20L): llCalendar
        flag 6 (0x40L): llDayOfWeek
        flag 7 (0x80L): null
    flag mapping end*/
}
