/*
 * Gives typed access to the gsdk_view_event_status_info layout through three views: the
 * LinearLayout lnRootView and the TextViews tvContent and tvMemberType. A subclass supplies the
 * views to the protected constructor, which stores them in final fields. Every inflate overload
 * routes to ViewDataBinding.inflateInternal with this layout id, either under a given parent or
 * detached. bind wraps an existing view of this layout, and the overloads with no component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class GsdkViewEventStatusInfoBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout lnRootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMemberType;

  /**
   * tvContent and tvMemberType share the TextView type, so passing them in the wrong order still
   * compiles and silently swaps which view each field names.
   */
  protected GsdkViewEventStatusInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnRootView, TextView tvContent, TextView tvMemberType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnRootView = lnRootView;
    this.tvContent = tvContent;
    this.tvMemberType = tvMemberType;
  }

  @NonNull
  public static GsdkViewEventStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GsdkViewEventStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root, and the returned binding still refers
    // to it; callers reach that view through getRoot().
    return ViewDataBinding.<GsdkViewEventStatusInfoBinding>inflateInternal(inflater, R.layout.gsdk_view_event_status_info, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkViewEventStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GsdkViewEventStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkViewEventStatusInfoBinding>inflateInternal(inflater, R.layout.gsdk_view_event_status_info, null, false, component);
  }

  public static GsdkViewEventStatusInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static GsdkViewEventStatusInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (GsdkViewEventStatusInfoBinding)bind(component, view, R.layout.gsdk_view_event_status_info);
  }
}
