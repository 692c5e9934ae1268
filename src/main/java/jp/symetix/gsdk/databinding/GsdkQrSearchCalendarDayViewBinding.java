/*
 * Binding for the gsdk_qr_search_calendar_day_view layout, exposing a FrameLayout and a TextView
 * and no bindable variables. The constructor takes both views already resolved by a subclass and
 * keeps them in final fields. The inflate overloads create the layout, under a parent or
 * standalone, and the bind overloads wrap a view already inflated from it. Forms without a
 * component use DataBindingUtil's default component, and every path ends in ViewDataBinding with
 * this layout id.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkQrSearchCalendarDayViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frDay;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Both view arguments fill NonNull fields, so a subclass must pass non-null views.
   */
  protected GsdkQrSearchCalendarDayViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frDay, TextView tvDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frDay = frDay;
    this.tvDateTitle = tvDateTitle;
  }

  @NonNull
  public static GsdkQrSearchCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkQrSearchCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params and becomes the inflated view's parent only when
    // attachToRoot is true.
    return ViewDataBinding.<GsdkQrSearchCalendarDayViewBinding>inflateInternal(inflater, R.layout.gsdk_qr_search_calendar_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkQrSearchCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkQrSearchCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<GsdkQrSearchCalendarDayViewBinding>inflateInternal(inflater, R.layout.gsdk_qr_search_calendar_day_view, null, false, component);
  }

  public static GsdkQrSearchCalendarDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkQrSearchCalendarDayViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, so the view must come from
    // gsdk_qr_search_calendar_day_view or the cast fails.
    return (GsdkQrSearchCalendarDayViewBinding)bind(component, view, R.layout.gsdk_qr_search_calendar_day_view);
  }
}
