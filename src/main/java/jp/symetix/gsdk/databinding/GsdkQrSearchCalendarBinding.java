/*
 * Binding for the gsdk_qr_search_calendar layout, exposing previous and next image buttons, a
 * ViewPager2 and a NestedScrollableFrameLayout root, with no bindable variables. The constructor
 * receives all four views already resolved by a subclass. The inflate overloads create the layout
 * and the bind overloads wrap an existing view; forms without a component pass DataBindingUtil's
 * default component, and every path reaches ViewDataBinding with the gsdk_qr_search_calendar
 * layout id.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.widget.NestedScrollableFrameLayout;

public abstract class GsdkQrSearchCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imgNext;

  @NonNull
  public final ImageButton imgPrevious;

  /**
   * Filled from slot 0 by the implementation, so it is the layout's root view; in the static
   * inflate overloads the name root refers to the ViewGroup parameter instead.
   */
  @NonNull
  public final NestedScrollableFrameLayout root;

  @NonNull
  public final ViewPager2 vpCalendar;

  /**
   * Argument order here, next before previous, differs from the order their ids are mapped in the
   * implementation.
   */
  protected GsdkQrSearchCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgNext, ImageButton imgPrevious, NestedScrollableFrameLayout root,
      ViewPager2 vpCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNext = imgNext;
    this.imgPrevious = imgPrevious;
    this.root = root;
    this.vpCalendar = vpCalendar;
  }

  @NonNull
  public static GsdkQrSearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup parameter, not the field of the same name.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkQrSearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout params and, only when attachToRoot is true, receives the inflated
    // view.
    return ViewDataBinding.<GsdkQrSearchCalendarBinding>inflateInternal(inflater, R.layout.gsdk_qr_search_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkQrSearchCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkQrSearchCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached.
    return ViewDataBinding.<GsdkQrSearchCalendarBinding>inflateInternal(inflater, R.layout.gsdk_qr_search_calendar, null, false, component);
  }

  public static GsdkQrSearchCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkQrSearchCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gsdk_qr_search_calendar.
    return (GsdkQrSearchCalendarBinding)bind(component, view, R.layout.gsdk_qr_search_calendar);
  }
}
