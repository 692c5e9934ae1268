/*
 * Holds typed references to four views of the sssdk_fragment_ticket_selection_type layout
 * (clContainer, ivClose, rvTicketNumber and tvSeatPosition). Static factories either inflate that
 * layout or wrap a view already inflated from it. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component, and every path ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.seatselection.R;

public abstract class SssdkFragmentTicketSelectionTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTicketNumber;

  @NonNull
  public final TextView tvSeatPosition;

  /**
   * The four views are supplied by a concrete subclass once it has mapped the layout;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected SssdkFragmentTicketSelectionTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivClose,
      RecyclerView rvTicketNumber, TextView tvSeatPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.rvTicketNumber = rvTicketNumber;
    this.tvSeatPosition = tvSeatPosition;
  }

  @NonNull
  public static SssdkFragmentTicketSelectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkFragmentTicketSelectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for the inflated view's layout params, and the
    // view is not added to it.
    return ViewDataBinding.<SssdkFragmentTicketSelectionTypeBinding>inflateInternal(inflater, R.layout.sssdk_fragment_ticket_selection_type, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkFragmentTicketSelectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkFragmentTicketSelectionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root view is detached, and its XML layout
    // attributes have no parent to apply to.
    return ViewDataBinding.<SssdkFragmentTicketSelectionTypeBinding>inflateInternal(inflater, R.layout.sssdk_fragment_ticket_selection_type, null, false, component);
  }

  public static SssdkFragmentTicketSelectionTypeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkFragmentTicketSelectionTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the result is cast to this
    // type.
    return (SssdkFragmentTicketSelectionTypeBinding)bind(component, view, R.layout.sssdk_fragment_ticket_selection_type);
  }
}
