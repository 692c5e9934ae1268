/*
 * Abstract binding type for the bundle detail header layout, which has no variables. It holds the
 * layout's nine views as final fields and offers static inflate and bind overloads. Inflate builds
 * a new view tree from the layout, and bind wraps one that is already inflated. Both end in
 * ViewDataBinding calls keyed by the layout id, using DataBindingUtil's default component when
 * none is passed.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_view_smart_ticket_bundle_detail_header, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkViewSmartTicketBundleDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView eventDate;

  @NonNull
  public final android.widget.TextView eventName;

  @NonNull
  public final android.widget.TextView eventOpen;

  @NonNull
  public final android.widget.TextView eventPlace;

  @NonNull
  public final android.widget.TextView eventWeek;

  @NonNull
  public final android.widget.TextView eventYear;

  @NonNull
  public final android.widget.ImageView sampleMark;

  @NonNull
  public final android.widget.TextView termEventDate;

  @NonNull
  public final android.widget.TextView venueOpen;

  /**
   * The views arrive in field order, eight TextViews and one ImageView. A subclass that passes two
   * texts swapped still compiles. The fields are final and set only here.
   */
  protected EdsdkViewSmartTicketBundleDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView eventDate, android.widget.TextView eventName, android.widget.TextView eventOpen, android.widget.TextView eventPlace, android.widget.TextView eventWeek, android.widget.TextView eventYear, android.widget.ImageView sampleMark, android.widget.TextView termEventDate, android.widget.TextView venueOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.eventOpen = eventOpen;
    this.eventPlace = eventPlace;
    this.eventWeek = eventWeek;
    this.eventYear = eventYear;
    this.sampleMark = sampleMark;
    this.termEventDate = termEventDate;
    this.venueOpen = venueOpen;
  }

  @NonNull
  public static EdsdkViewSmartTicketBundleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null when none was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkViewSmartTicketBundleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new root view.
    return ViewDataBinding.<EdsdkViewSmartTicketBundleDetailHeaderBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_bundle_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkViewSmartTicketBundleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkViewSmartTicketBundleDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root view comes back detached, and the caller must add it.
    return ViewDataBinding.<EdsdkViewSmartTicketBundleDetailHeaderBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_bundle_detail_header, null, false, component);
  }

  public static EdsdkViewSmartTicketBundleDetailHeaderBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkViewSmartTicketBundleDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to build, and the result is cast to this type.
    return (EdsdkViewSmartTicketBundleDetailHeaderBinding)bind(component, view, R.layout.edsdk_view_smart_ticket_bundle_detail_header);
  }
}
