/*
 * Gives callers a binding object for the gsdk_qr_search_calendar_empty layout, which exposes no
 * views or variables of its own. Each inflate overload either takes a parent ViewGroup with an
 * attach flag or inflates detached, and each ends in ViewDataBinding.inflateInternal with this one
 * layout id. bind wraps a view that is already inflated. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(), so only the deprecated overloads let a
 * caller pass its own component.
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

public abstract class GsdkQrSearchCalendarEmptyBinding extends ViewDataBinding {


    /**
     * Only subclasses call this. _localFieldCount is how many observable fields the subclass
     * watches, and it goes straight to ViewDataBinding.
     */
    protected GsdkQrSearchCalendarEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

  @NonNull
  public static GsdkQrSearchCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GsdkQrSearchCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false, root only lends layout parameters, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<GsdkQrSearchCalendarEmptyBinding>inflateInternal(inflater, R.layout.gsdk_qr_search_calendar_empty, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkQrSearchCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GsdkQrSearchCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkQrSearchCalendarEmptyBinding>inflateInternal(inflater, R.layout.gsdk_qr_search_calendar_empty, null, false, component);
  }

  public static GsdkQrSearchCalendarEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static GsdkQrSearchCalendarEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GsdkQrSearchCalendarEmptyBinding)bind(component, view, R.layout.gsdk_qr_search_calendar_empty);
  }
}
