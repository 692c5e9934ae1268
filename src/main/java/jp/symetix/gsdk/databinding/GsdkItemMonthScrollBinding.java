/*
 * Declares a month-scroll list item with one TextView and two bindable values, a nullable
 * selection flag and a nullable title. The getters return the stored fields directly. The setters
 * are abstract, so the implementing class decides how each stored value marks the binding dirty
 * and reaches the view. Inflation and binding follow the usual pattern: overloads without a
 * component fall back to DataBindingUtil's default.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkItemMonthScrollBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected String mTitle;

  protected GsdkItemMonthScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The method is left abstract so the implementing class can record a dirty bit and request a
   * rebind besides storing the value.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public String getTitle() {
    // This returns the last value passed to setTitle, or null if none has been set yet; reading it
    // never triggers a rebind.
    return mTitle;
  }

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static GsdkItemMonthScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemMonthScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkItemMonthScrollBinding>inflateInternal(inflater, R.layout.gsdk_item_month_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkItemMonthScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemMonthScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkItemMonthScrollBinding>inflateInternal(inflater, R.layout.gsdk_item_month_scroll, null, false, component);
  }

  public static GsdkItemMonthScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkItemMonthScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the month-scroll layout.
    return (GsdkItemMonthScrollBinding)bind(component, view, R.layout.gsdk_item_month_scroll);
  }
}
