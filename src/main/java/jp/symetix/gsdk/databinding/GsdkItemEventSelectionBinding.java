/*
 * Gives typed access to the single GiantsEventView in the event-selection item layout. Each
 * inflate overload either supplies DataBindingUtil's default component and delegates, or calls
 * inflateInternal with the event-selection layout id. The bind overloads wrap an already inflated
 * view in the same way, so a binding can be obtained either by creating the views or by attaching
 * to existing ones.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.giantsEventSelectionComponent.GiantsEventView;

public abstract class GsdkItemEventSelectionBinding extends ViewDataBinding {
  @NonNull
  public final GiantsEventView vEvent;

  protected GsdkItemEventSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GiantsEventView vEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    // vEvent has the custom GiantsEventView type, so callers reach that view's own methods without
    // a cast.
    this.vEvent = vEvent;
  }

  @NonNull
  public static GsdkItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the view stays detached.
    return ViewDataBinding.<GsdkItemEventSelectionBinding>inflateInternal(inflater, R.layout.gsdk_item_event_selection, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkItemEventSelectionBinding>inflateInternal(inflater, R.layout.gsdk_item_event_selection, null, false, component);
  }

  public static GsdkItemEventSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkItemEventSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from the event-selection layout; passing the root of any
    // other layout will not give a binding of this type.
    return (GsdkItemEventSelectionBinding)bind(component, view, R.layout.gsdk_item_event_selection);
  }
}
