/*
 * Exposes the RecyclerView of the gsdk_calendar_event_view layout as rcEvent and provides the
 * static ways to get a binding for it. The inflate overloads end in inflateInternal with this
 * layout id, and the bind overloads end in the inherited bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the RecyclerView through the
 * protected constructor.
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

public abstract class GsdkCalendarEventViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcEvent;

  /**
   * The shown subclass passes its root view here, so rcEvent is the layout's root.
   */
  protected GsdkCalendarEventViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcEvent = rcEvent;
  }

  @NonNull
  public static GsdkCalendarEventViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the inflated view joins root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkCalendarEventViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkCalendarEventViewBinding>inflateInternal(inflater, R.layout.gsdk_calendar_event_view, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkCalendarEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkCalendarEventViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached.
    return ViewDataBinding.<GsdkCalendarEventViewBinding>inflateInternal(inflater, R.layout.gsdk_calendar_event_view, null, false, component);
  }

  public static GsdkCalendarEventViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkCalendarEventViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to gsdk_calendar_event_view.
    return (GsdkCalendarEventViewBinding)bind(component, view, R.layout.gsdk_calendar_event_view);
  }
}
