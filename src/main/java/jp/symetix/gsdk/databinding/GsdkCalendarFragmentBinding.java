/*
 * Exposes the ViewPager2 of the gsdk_calendar_fragment layout as viewPager, together with static
 * inflate and bind entry points. Every inflate overload ends at inflateInternal with this layout
 * id, and every bind overload ends at the inherited bind. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The subclass passes the pager in through the protected
 * constructor.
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

public abstract class GsdkCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The shown subclass passes the layout's root here, so viewPager is the root view.
   */
  protected GsdkCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static GsdkCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkCalendarFragmentBinding>inflateInternal(inflater, R.layout.gsdk_calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<GsdkCalendarFragmentBinding>inflateInternal(inflater, R.layout.gsdk_calendar_fragment, null, false, component);
  }

  public static GsdkCalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkCalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to gsdk_calendar_fragment.
    return (GsdkCalendarFragmentBinding)bind(component, view, R.layout.gsdk_calendar_fragment);
  }
}
