/*
 * Gives typed access to the two views of the gsdk_qr_search_calendar_month_week_header layout: a
 * LinearLayout in legendLayout and a TextView in monthTitle. A subclass locates both views and
 * hands them to the protected constructor, which keeps them in final fields so callers can skip
 * findViewById. Every static inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, placing the view under a given parent or leaving it detached. bind wraps an existing
 * view of that layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkQrSearchCalendarMonthWeekHeaderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout legendLayout;

  @NonNull
  public final TextView monthTitle;

  protected GsdkQrSearchCalendarMonthWeekHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout legendLayout, TextView monthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored as given with no null check, so the @NonNull promise on these fields
    // rests on the subclass passing real views.
    this.legendLayout = legendLayout;
    this.monthTitle = monthTitle;
  }

  @NonNull
  public static GsdkQrSearchCalendarMonthWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GsdkQrSearchCalendarMonthWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkQrSearchCalendarMonthWeekHeaderBinding>inflateInternal(inflater, R.layout.gsdk_qr_search_calendar_month_week_header, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkQrSearchCalendarMonthWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GsdkQrSearchCalendarMonthWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view gets no layout parameters from a parent
    // and stays detached until the caller adds it.
    return ViewDataBinding.<GsdkQrSearchCalendarMonthWeekHeaderBinding>inflateInternal(inflater, R.layout.gsdk_qr_search_calendar_month_week_header, null, false, component);
  }

  public static GsdkQrSearchCalendarMonthWeekHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static GsdkQrSearchCalendarMonthWeekHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GsdkQrSearchCalendarMonthWeekHeaderBinding)bind(component, view, R.layout.gsdk_qr_search_calendar_month_week_header);
  }
}
