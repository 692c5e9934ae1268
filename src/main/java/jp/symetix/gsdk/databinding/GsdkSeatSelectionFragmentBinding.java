/*
 * Gives typed access to the gsdk_seat_selection_fragment layout through a FrameLayout in
 * flSeatSelection and a GiantsEventView in vEvent. Both are set once by the protected constructor
 * from views a subclass has already found. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with this layout id, either under a caller-supplied parent with
 * an attach flag or with no parent, and bind turns an existing view of the layout into this
 * binding. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so their
 * result matches the deprecated forms called with that value.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventView;

public abstract class GsdkSeatSelectionFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flSeatSelection;

  @NonNull
  public final GiantsEventView vEvent;

  protected GsdkSeatSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSeatSelection, GiantsEventView vEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSeatSelection = flSeatSelection;
    // vEvent holds a custom view type from the ui package, exposed here so callers reach it
    // without a lookup.
    this.vEvent = vEvent;
  }

  @NonNull
  public static GsdkSeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GsdkSeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkSeatSelectionFragmentBinding>inflateInternal(inflater, R.layout.gsdk_seat_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkSeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GsdkSeatSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkSeatSelectionFragmentBinding>inflateInternal(inflater, R.layout.gsdk_seat_selection_fragment, null, false, component);
  }

  public static GsdkSeatSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static GsdkSeatSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which class to build. The cast assumes the view was
    // inflated from this layout.
    return (GsdkSeatSelectionFragmentBinding)bind(component, view, R.layout.gsdk_seat_selection_fragment);
  }
}
