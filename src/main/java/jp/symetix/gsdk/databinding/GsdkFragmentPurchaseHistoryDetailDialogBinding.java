/*
 * Gives typed access to the gsdk_fragment_purchase_history_detail_dialog layout: a
 * CoordinatorLayout with a content ConstraintLayout, a background view, a close image, a title and
 * a detail FrameLayout. The implementation shows that the CoordinatorLayout is the layout's root.
 * The inflate overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * component-taking overloads, which call inflateInternal with this layout id; bind resolves an
 * existing view the same way.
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

public abstract class GsdkFragmentPurchaseHistoryDetailDialogBinding extends ViewDataBinding {
  /**
   * The inner content container with id cl_bottom_sheet_content, held apart from the root
   * coordinator.
   */
  @NonNull
  public final ConstraintLayout clBottomSheetContent;

  /**
   * The root of this layout. The implementation takes it from slot 0 of the mapped array, the slot
   * used for the root element.
   */
  @NonNull
  public final CoordinatorLayout clHistoryDetailBottomSheet;

  @NonNull
  public final FrameLayout flPurchaseHistoryDetail;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vBackground;

  /**
   * Stores the views in the order received. The implementation passes its slots in this exact
   * parameter order, so reordering either side would assign views to the wrong fields.
   */
  protected GsdkFragmentPurchaseHistoryDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomSheetContent,
      CoordinatorLayout clHistoryDetailBottomSheet, FrameLayout flPurchaseHistoryDetail,
      AppCompatImageView ivClose, AppCompatTextView tvTitle, View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetContent = clBottomSheetContent;
    this.clHistoryDetailBottomSheet = clHistoryDetailBottomSheet;
    this.flPurchaseHistoryDetail = flPurchaseHistoryDetail;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
  }

  @NonNull
  public static GsdkFragmentPurchaseHistoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentPurchaseHistoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentPurchaseHistoryDetailDialogBinding>inflateInternal(inflater, R.layout.gsdk_fragment_purchase_history_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentPurchaseHistoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentPurchaseHistoryDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned CoordinatorLayout is detached.
    return ViewDataBinding.<GsdkFragmentPurchaseHistoryDetailDialogBinding>inflateInternal(inflater, R.layout.gsdk_fragment_purchase_history_detail_dialog, null, false, component);
  }

  public static GsdkFragmentPurchaseHistoryDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentPurchaseHistoryDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from gsdk_fragment_purchase_history_detail_dialog.
    return (GsdkFragmentPurchaseHistoryDetailDialogBinding)bind(component, view, R.layout.gsdk_fragment_purchase_history_detail_dialog);
  }
}
