/*
 * Exposes the four views of the gsdk_calendar_day_view layout and one bindable Boolean, isEnable,
 * that the subclass applies to the layout. Callers reach a binding through the static inflate and
 * bind overloads. These end at inflateInternal or at the inherited bind with this layout id, and
 * they fill in DataBindingUtil.getDefaultComponent() where no component is given. setIsEnable is
 * abstract, and the subclass records the change and schedules a rebind; getIsEnable only reads the
 * stored value.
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

public abstract class GsdkCalendarDayViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgDayEvent;

  @NonNull
  public final android.widget.TextView tvDateTitle;

  @NonNull
  public final android.widget.TextView tvEventTitle;

  @NonNull
  public final android.view.View viewDot;

  /**
   * A nullable wrapper: null is kept as is here and is only turned into a primitive when the
   * subclass applies it to the view.
   */
  @Bindable
  protected java.lang.Boolean mIsEnable;

  protected GsdkCalendarDayViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgDayEvent, android.widget.TextView tvDateTitle, android.widget.TextView tvEventTitle, android.view.View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDayEvent = imgDayEvent;
    this.tvDateTitle = tvDateTitle;
    this.tvEventTitle = tvEventTitle;
    this.viewDot = viewDot;
  }

  /**
   * The shown subclass stores the value, sets its dirty bit and requests a rebind, so a value set
   * here shows on the view only after that rebind runs.
   */
  public abstract void setIsEnable(@Nullable java.lang.Boolean isEnable);

  @Nullable
  public java.lang.Boolean getIsEnable() {
    // Returns the last value set, which may be null, and which may not yet be on the view while a
    // rebind is pending.
    return mIsEnable;
  }

  @NonNull
  public static GsdkCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkCalendarDayViewBinding>inflateInternal(inflater, R.layout.gsdk_calendar_day_view, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkCalendarDayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<GsdkCalendarDayViewBinding>inflateInternal(inflater, R.layout.gsdk_calendar_day_view, null, false, component);
  }

  public static GsdkCalendarDayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkCalendarDayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to gsdk_calendar_day_view.
    return (GsdkCalendarDayViewBinding)bind(component, view, R.layout.gsdk_calendar_day_view);
  }
}
