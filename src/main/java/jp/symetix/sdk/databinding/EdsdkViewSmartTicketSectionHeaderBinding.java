/*
 * Abstract binding type for the smart ticket section header layout. It exposes no views, only one
 * bindable variable, the section header item. setItem is abstract, and getItem returns mItem,
 * which stays null until a subclass stores into it. Static inflate overloads build the layout's
 * view tree, and bind overloads wrap an existing one, all through ViewDataBinding keyed by the
 * layout id.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_view_smart_ticket_section_header, written by hand in the shape of the generated ones.
 */
public abstract class EdsdkViewSmartTicketSectionHeaderBinding extends ViewDataBinding {
  @Bindable
  protected jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.SectionHeader mItem;

  /**
   * No views are passed, so this binding holds only what ViewDataBinding keeps for the root.
   */
  protected EdsdkViewSmartTicketSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, and null is allowed, so the subclass decides how the header reaches the layout.
   */
  public abstract void setItem(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.SectionHeader item);

  @Nullable
  public jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.SectionHeader getItem() {
    // Returns the last item a subclass stored, or null before any was stored.
    return mItem;
  }

  @NonNull
  public static EdsdkViewSmartTicketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkViewSmartTicketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding for the new root
    // view.
    return ViewDataBinding.<EdsdkViewSmartTicketSectionHeaderBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewSmartTicketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkViewSmartTicketSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the view comes back detached for the caller to add.
    return ViewDataBinding.<EdsdkViewSmartTicketSectionHeaderBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_section_header, null, false, component);
  }

  public static EdsdkViewSmartTicketSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewSmartTicketSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build, and the result is cast to this type.
    return (EdsdkViewSmartTicketSectionHeaderBinding)bind(component, view, R.layout.edsdk_view_smart_ticket_section_header);
  }
}
