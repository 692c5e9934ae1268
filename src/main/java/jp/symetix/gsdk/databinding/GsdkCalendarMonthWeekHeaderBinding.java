/*
 * Gives typed access to the week header layout of a month calendar, whose one exposed child is a
 * LinearLayout held in legendLayout. Callers get an instance in one of two ways: by inflating the
 * layout through an inflate overload, or by wrapping a view already built from that layout with
 * bind. Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkCalendarMonthWeekHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout legendLayout;

  /**
   * Protected, so instances come from a subclass that passes in the legend view it found under
   * _root.
   */
  protected GsdkCalendarMonthWeekHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout legendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legendLayout = legendLayout;
  }

  @NonNull
  public static GsdkCalendarMonthWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkCalendarMonthWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; with false,
    // root only supplies layout parameters for the tree's top view.
    return ViewDataBinding.<GsdkCalendarMonthWeekHeaderBinding>inflateInternal(inflater, R.layout.gsdk_calendar_month_week_header, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkCalendarMonthWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkCalendarMonthWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached, and its top view's XML layout parameters are
    // not applied until it joins a container.
    return ViewDataBinding.<GsdkCalendarMonthWeekHeaderBinding>inflateInternal(inflater, R.layout.gsdk_calendar_month_week_header, null, false, component);
  }

  public static GsdkCalendarMonthWeekHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkCalendarMonthWeekHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast relies on that
    // being this class.
    return (GsdkCalendarMonthWeekHeaderBinding)bind(component, view, R.layout.gsdk_calendar_month_week_header);
  }
}
