/*
 * Exposes three views of the gsdk_event_fragment layout (a switch button, a month-scroll list and
 * a gradient view) and a bindable EventPagerManagerViewModel. Static inflate and bind overloads
 * build the binding and end at inflateInternal or the inherited bind with this layout id.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent(). setViewModel is
 * abstract, so a subclass decides how a new model is stored and applied, and getViewModel only
 * returns the stored field.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkEventFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnEventSwitch;

  @NonNull
  public final jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.MonthScrollRecyclerView rvMonthScroll;

  @NonNull
  public final android.view.View viewGradient;

  /**
   * Holds the model last passed to setViewModel; it may be null, and the views reflect it only
   * after a rebind.
   */
  @Bindable
  protected jp.symetix.gsdk.ui.giantsEventSelectionComponent.manager.EventPagerManagerViewModel mViewModel;

  /**
   * The subclass finds the three views and passes them in; _localFieldCount goes on to
   * ViewDataBinding for the fields it observes.
   */
  protected GsdkEventFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnEventSwitch, jp.symetix.gsdk.ui.giantsEventSelectionComponent.adpater.MonthScrollRecyclerView rvMonthScroll, android.view.View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEventSwitch = btnEventSwitch;
    this.rvMonthScroll = rvMonthScroll;
    this.viewGradient = viewGradient;
  }

  /**
   * A subclass must implement this to store the model and to update the views it drives.
   */
  public abstract void setViewModel(@Nullable jp.symetix.gsdk.ui.giantsEventSelectionComponent.manager.EventPagerManagerViewModel viewModel);

  @Nullable
  public jp.symetix.gsdk.ui.giantsEventSelectionComponent.manager.EventPagerManagerViewModel getViewModel() {
    // Returns the stored model without touching the views, and returns null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static GsdkEventFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkEventFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkEventFragmentBinding>inflateInternal(inflater, R.layout.gsdk_event_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkEventFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root to a container.
    return ViewDataBinding.<GsdkEventFragmentBinding>inflateInternal(inflater, R.layout.gsdk_event_fragment, null, false, component);
  }

  public static GsdkEventFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkEventFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to gsdk_event_fragment.
    return (GsdkEventFragmentBinding)bind(component, view, R.layout.gsdk_event_fragment);
  }
}
