/*
 * Gives typed access to the gsdk_fragment_payment_container layout. It exposes a fragment
 * container, a content ConstraintLayout, an event view, a rounded view, and sale and selected-seat
 * info views. Each field is final and is set once by a subclass through the protected constructor.
 * The inflate overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * component-taking overloads, which call inflateInternal with this layout id; bind does the same
 * for an existing view.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.symetix.edsdk.common.widgets.RoundedView;
import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventView;
import jp.symetix.seatselection.ui.widget.SaleSelectedView;
import jp.symetix.seatselection.ui.widget.SelectedSeatInfoView;

public abstract class GsdkFragmentPaymentContainerBinding extends ViewDataBinding {
  /**
   * A container for a child fragment. This class only holds the reference and adds no fragment to
   * it.
   */
  @NonNull
  public final FragmentContainerView flPaymentFragment;

  /**
   * A ConstraintLayout with id v_content. It is separate from the layout's root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout vContent;

  @NonNull
  public final GiantsEventView vEvent;

  @NonNull
  public final RoundedView vRoundOrder;

  @NonNull
  public final SaleSelectedView vSaleSelected;

  @NonNull
  public final SelectedSeatInfoView vSelectedTicket;

  /**
   * Stores the views in the order received. The implementation must pass its mapped slots in
   * exactly this parameter order, or a view would be cast to the wrong field.
   */
  protected GsdkFragmentPaymentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView flPaymentFragment, ConstraintLayout vContent,
      GiantsEventView vEvent, RoundedView vRoundOrder, SaleSelectedView vSaleSelected,
      SelectedSeatInfoView vSelectedTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPaymentFragment = flPaymentFragment;
    this.vContent = vContent;
    this.vEvent = vEvent;
    this.vRoundOrder = vRoundOrder;
    this.vSaleSelected = vSaleSelected;
    this.vSelectedTicket = vSelectedTicket;
  }

  @NonNull
  public static GsdkFragmentPaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentPaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is attached to root only if attachToRoot is true.
    return ViewDataBinding.<GsdkFragmentPaymentContainerBinding>inflateInternal(inflater, R.layout.gsdk_fragment_payment_container, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentPaymentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentPaymentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view has no parent.
    return ViewDataBinding.<GsdkFragmentPaymentContainerBinding>inflateInternal(inflater, R.layout.gsdk_fragment_payment_container, null, false, component);
  }

  public static GsdkFragmentPaymentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentPaymentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from gsdk_fragment_payment_container.
    return (GsdkFragmentPaymentContainerBinding)bind(component, view, R.layout.gsdk_fragment_payment_container);
  }
}
