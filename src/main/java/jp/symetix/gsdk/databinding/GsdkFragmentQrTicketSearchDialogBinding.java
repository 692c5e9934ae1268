/*
 * Holds typed references to the views of the gsdk_fragment_qr_ticket_search_dialog layout: a
 * CoordinatorLayout sheet with close, title, clear and submit controls, a custom scroll view, and
 * seven included layout bindings. Callers get an instance from the inflate overloads, which build
 * the layout, or from bind, which wraps a view tree that is already inflated. Both route through
 * ViewDataBinding, which chooses the concrete subclass for this layout id. The constructor only
 * stores what it receives; the subclass decides which view fills which field.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.widget.CustomNestedSmoothScrollView;
import jp.symetix.gsdk.ui.widget.SubmitStateButton;

public abstract class GsdkFragmentQrTicketSearchDialogBinding extends ViewDataBinding {
  @NonNull
  public final SubmitStateButton btnSubmit;

  @NonNull
  public final ConstraintLayout clBottomSheetContent;

  @NonNull
  public final CoordinatorLayout clTicketDetailBottomSheet;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout lHeader;

  /**
   * The fields layoutMatch through llDayOfWeek are bindings of included layouts, not views, even
   * though llCalendar and llDayOfWeek carry the ll prefix. Their inner views are reached through
   * their own fields.
   */
  @NonNull
  public final GsdkFragmentQrTicketSearchMatchDayButtonBinding layoutMatch;

  @NonNull
  public final GsdkFragmentQrTicketSearchTicketSharedBinding layoutSharedStatus;

  @NonNull
  public final GsdkFragmentQrTicketSearchTicketStatusBinding layoutStatus;

  @NonNull
  public final GsdkFragmentQrTicketSearchTicketSelectTeamBinding layoutTeam;

  @NonNull
  public final GsdkFragmentQrTicketSearchTicketTypeBinding layoutType;

  @NonNull
  public final GsdkQrSearchCalendarBinding llCalendar;

  @NonNull
  public final GsdkFragmentQrTicketSearchTicketCalendarBinding llDayOfWeek;

  @NonNull
  public final CustomNestedSmoothScrollView scrollContent;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBackground;

  /**
   * Arguments are stored exactly in the order given. Several share a type (two ConstraintLayouts,
   * two AppCompatTextViews), so a swapped argument would still compile but would bind the wrong
   * view.
   */
  protected GsdkFragmentQrTicketSearchDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubmitStateButton btnSubmit, ConstraintLayout clBottomSheetContent,
      CoordinatorLayout clTicketDetailBottomSheet, AppCompatImageView ivClose,
      ConstraintLayout lHeader, GsdkFragmentQrTicketSearchMatchDayButtonBinding layoutMatch,
      GsdkFragmentQrTicketSearchTicketSharedBinding layoutSharedStatus,
      GsdkFragmentQrTicketSearchTicketStatusBinding layoutStatus,
      GsdkFragmentQrTicketSearchTicketSelectTeamBinding layoutTeam,
      GsdkFragmentQrTicketSearchTicketTypeBinding layoutType, GsdkQrSearchCalendarBinding llCalendar,
      GsdkFragmentQrTicketSearchTicketCalendarBinding llDayOfWeek,
      CustomNestedSmoothScrollView scrollContent, AppCompatTextView tvClear,
      AppCompatTextView tvTitle, View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.clBottomSheetContent = clBottomSheetContent;
    this.clTicketDetailBottomSheet = clTicketDetailBottomSheet;
    this.ivClose = ivClose;
    this.lHeader = lHeader;
    this.layoutMatch = layoutMatch;
    this.layoutSharedStatus = layoutSharedStatus;
    this.layoutStatus = layoutStatus;
    this.layoutTeam = layoutTeam;
    this.layoutType = layoutType;
    this.llCalendar = llCalendar;
    this.llDayOfWeek = llDayOfWeek;
    this.scrollContent = scrollContent;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot should be true only when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentQrTicketSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.gsdk_fragment_qr_ticket_search_dialog and returns the binding chosen for
    // that layout id, typed as this class.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchDialogBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentQrTicketSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchDialogBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_dialog, null, false, component);
  }

  public static GsdkFragmentQrTicketSearchDialogBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from gsdk_fragment_qr_ticket_search_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentQrTicketSearchDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (GsdkFragmentQrTicketSearchDialogBinding)bind(component, view, R.layout.gsdk_fragment_qr_ticket_search_dialog);
  }
}
