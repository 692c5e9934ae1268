/*
 * Holds typed references to the views of the gsdk_fragment_qr_ticket_detail_dialog layout, whose
 * root is a CoordinatorLayout. Callers get an instance from the static inflate overloads, which
 * build the layout, or from bind, which wraps a view tree that is already inflated. Both go
 * through ViewDataBinding, which picks the concrete subclass for this layout id. The constructor
 * only stores the views it receives.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkFragmentQrTicketDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomSheetContent;

  /**
   * The Impl fills this from slot 0, the layout root, so it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final CoordinatorLayout clTicketDetailBottomSheet;

  @NonNull
  public final FrameLayout flTicketDetail;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBackground;

  @NonNull
  public final ConstraintLayout vHeader;

  /**
   * _localFieldCount is 0 here because this layout has no includes or observed fields. The two
   * ConstraintLayouts and the two AppCompatTextViews share types, so swapping arguments would
   * compile but would bind the wrong view.
   */
  protected GsdkFragmentQrTicketDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheetContent,
      CoordinatorLayout clTicketDetailBottomSheet, FrameLayout flTicketDetail,
      AppCompatImageView ivClose, AppCompatTextView tvShare, AppCompatTextView tvTitle,
      View vBackground, ConstraintLayout vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetContent = clBottomSheetContent;
    this.clTicketDetailBottomSheet = clTicketDetailBottomSheet;
    this.flTicketDetail = flTicketDetail;
    this.ivClose = ivClose;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
    this.vHeader = vHeader;
  }

  @NonNull
  public static GsdkFragmentQrTicketDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot should be true only when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentQrTicketDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.gsdk_fragment_qr_ticket_detail_dialog and returns the binding chosen for
    // that layout id.
    return ViewDataBinding.<GsdkFragmentQrTicketDetailDialogBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentQrTicketDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentQrTicketDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentQrTicketDetailDialogBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_detail_dialog, null, false, component);
  }

  public static GsdkFragmentQrTicketDetailDialogBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from gsdk_fragment_qr_ticket_detail_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentQrTicketDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GsdkFragmentQrTicketDetailDialogBinding)bind(component, view, R.layout.gsdk_fragment_qr_ticket_detail_dialog);
  }
}
