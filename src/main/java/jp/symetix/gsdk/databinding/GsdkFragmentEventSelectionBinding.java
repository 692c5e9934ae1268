/*
 * Declares the typed view handles for the event selection layout and the static ways to obtain a
 * binding for it. The inflate overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts inflate
 * R.layout.gsdk_fragment_event_selection through ViewDataBinding.inflateInternal, and bind does
 * the same job for a view that is already inflated. The final fields are filled once by the
 * subclass constructor.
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

public abstract class GsdkFragmentEventSelectionBinding extends ViewDataBinding {
  /**
   * Child binding of the included error-state layout; its own views are reached through this
   * binding rather than directly.
   */
  @NonNull
  public final jp.symetix.gsdk.databinding.GsdkErrorStateViewBinding layoutError;

  @NonNull
  public final jp.symetix.gsdk.databinding.GsdkViewEventEmptyBinding layoutEmpty;

  @NonNull
  public final jp.symetix.gsdk.databinding.GsdkContentSaleEventItemPlaceholderBinding layoutPlaceholder;

  /**
   * The only plain view held directly; the other three fields are included layouts.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEvent;

  /**
   * Stores the four handles exactly as given; the caller must pass them in this parameter order,
   * which differs from their slot order in the mapped array.
   */
  protected GsdkFragmentEventSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, jp.symetix.gsdk.databinding.GsdkErrorStateViewBinding layoutError, jp.symetix.gsdk.databinding.GsdkViewEventEmptyBinding layoutEmpty, jp.symetix.gsdk.databinding.GsdkContentSaleEventItemPlaceholderBinding layoutPlaceholder, androidx.recyclerview.widget.RecyclerView rvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.layoutEmpty = layoutEmpty;
    this.layoutPlaceholder = layoutPlaceholder;
    this.rvEvent = rvEvent;
  }

  @NonNull
  public static GsdkFragmentEventSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component so the component-less and deprecated paths inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentEventSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentEventSelectionBinding>inflateInternal(inflater, R.layout.gsdk_fragment_event_selection, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentEventSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentEventSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false).
    return ViewDataBinding.<GsdkFragmentEventSelectionBinding>inflateInternal(inflater, R.layout.gsdk_fragment_event_selection, null, false, component);
  }

  public static GsdkFragmentEventSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentEventSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for this layout is returned; the cast holds only for
    // views inflated from gsdk_fragment_event_selection.
    return (GsdkFragmentEventSelectionBinding)bind(component, view, R.layout.gsdk_fragment_event_selection);
  }
}
