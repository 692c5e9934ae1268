/*
 * Typed handle on the gsdk_item_team_all layout that exposes its name TextView and its plain View
 * as fields. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.gsdk_item_team_all, which returns the binding for that layout cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class GsdkItemTeamAllBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.view.View vAll;

  /**
   * Subclasses supply the views found in the inflated tree; the fields are final, so they stay
   * fixed for the binding's life.
   */
  protected GsdkItemTeamAllBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, android.view.View vAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.vAll = vAll;
  }

  @NonNull
  public static GsdkItemTeamAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemTeamAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkItemTeamAllBinding>inflateInternal(inflater, R.layout.gsdk_item_team_all, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkItemTeamAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemTeamAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, without parent layout
    // params.
    return ViewDataBinding.<GsdkItemTeamAllBinding>inflateInternal(inflater, R.layout.gsdk_item_team_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static GsdkItemTeamAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkItemTeamAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (GsdkItemTeamAllBinding)bind(component, view, R.layout.gsdk_item_team_all);
  }
}
