/*
 * Typed handle on the gsdk_item_team layout that exposes its team ImageView, team-name TextView
 * and plain View as final fields. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.gsdk_item_team and casts the result to
 * this type. Overloads taking no component argument forward DataBindingUtil's default component,
 * while the ones taking one are deprecated.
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

public abstract class GsdkItemTeamBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgTeam;

  @NonNull
  public final android.widget.TextView tvTeamName;

  @NonNull
  public final android.view.View vTeam;

  /**
   * Subclasses pass the three views taken from the inflated tree, in the order imgTeam,
   * tvTeamName, vTeam.
   */
  protected GsdkItemTeamBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgTeam, android.widget.TextView tvTeamName, android.view.View vTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTeam = imgTeam;
    this.tvTeamName = tvTeamName;
    this.vTeam = vTeam;
  }

  @NonNull
  public static GsdkItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkItemTeamBinding>inflateInternal(inflater, R.layout.gsdk_item_team, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<GsdkItemTeamBinding>inflateInternal(inflater, R.layout.gsdk_item_team, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static GsdkItemTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkItemTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (GsdkItemTeamBinding)bind(component, view, R.layout.gsdk_item_team);
  }
}
