/*
 * Builds the binding object for the team-selection layout, exposing its LinearLayout container and
 * its RecyclerView. The overloads without a component fill in DataBindingUtil's default and
 * delegate to the variants that hand this layout id to ViewDataBinding. The concrete subclass
 * supplies both views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.gsdk.R;

public abstract class GsdkFragmentQrTicketSearchTicketSelectTeamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottomSheetContent;

  @NonNull
  public final RecyclerView gvTeam;

  protected GsdkFragmentQrTicketSearchTicketSelectTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clBottomSheetContent, RecyclerView gvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomSheetContent = clBottomSheetContent;
    this.gvTeam = gvTeam;
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchTicketSelectTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call and the deprecated four-argument one
    // build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketSelectTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned; when it is false, root only supplies layout params.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketSelectTeamBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_select_team, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentQrTicketSearchTicketSelectTeamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketSelectTeamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the root detached and without container layout params, so
    // the caller must add it somewhere.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchTicketSelectTeamBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_ticket_select_team, null, false, component);
  }

  public static GsdkFragmentQrTicketSearchTicketSelectTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentQrTicketSearchTicketSelectTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout; passing another layout's root
    // returns a binding of a different class.
    return (GsdkFragmentQrTicketSearchTicketSelectTeamBinding)bind(component, view, R.layout.gsdk_fragment_qr_ticket_search_ticket_select_team);
  }
}
