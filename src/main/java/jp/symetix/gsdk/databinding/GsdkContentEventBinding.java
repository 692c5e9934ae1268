/*
 * Exposes, as final typed fields, twenty-one views of the event content layout: four
 * ConstraintLayouts, three LinearLayouts, two ImageViews, eleven TextViews and one
 * GiantsViewEventStatusInfo. Callers get an instance in one of two ways: by inflating that layout,
 * with or without a parent, or by binding a view already built from it. Every overload ends in the
 * library's inflateInternal or bind with this layout's id. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;
import jp.symetix.gsdk.ui.widget.viewEventStatusInfor.GiantsViewEventStatusInfo;

public abstract class GsdkContentEventBinding extends ViewDataBinding {
  /**
   * Top view of the layout; GsdkContentEventBindingImpl fills it from slot 0 of the mapped tree,
   * the slot kept for the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llEndDay;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final ConstraintLayout lnSeatInfor;

  @NonNull
  public final TextView tvEndDateTime;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenTimeName;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvSeatInfor;

  @NonNull
  public final TextView tvSeatQuantity;

  @NonNull
  public final TextView tvStartDayName;

  @NonNull
  public final TextView tvStartDayTime;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVenueName;

  @NonNull
  public final ConstraintLayout vDateTime;

  @NonNull
  public final LinearLayout vEventInfor;

  /**
   * A widget from the SDK's own ui.widget package rather than a platform view, so its API is
   * whatever that class defines.
   */
  @NonNull
  public final GiantsViewEventStatusInfo vMemberType;

  @NonNull
  public final ConstraintLayout vTeamInfo;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the field
   * declarations, so rootView comes sixth. GsdkContentEventBindingImpl passes its arguments by
   * position, so this list and that call must change together, or views land in the wrong fields
   * or fail their casts.
   */
  protected GsdkContentEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvLogo, ImageView ivClose, LinearLayout llEndDay, LinearLayout llOpenTime,
      ConstraintLayout lnSeatInfor, ConstraintLayout rootView, TextView tvEndDateTime,
      TextView tvOpenTime, TextView tvOpenTimeName, TextView tvPaymentType, TextView tvSeatInfor,
      TextView tvSeatQuantity, TextView tvStartDayName, TextView tvStartDayTime,
      TextView tvTeamName, TextView tvTime, TextView tvVenueName, ConstraintLayout vDateTime,
      LinearLayout vEventInfor, GiantsViewEventStatusInfo vMemberType,
      ConstraintLayout vTeamInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvLogo = imvLogo;
    this.ivClose = ivClose;
    this.llEndDay = llEndDay;
    this.llOpenTime = llOpenTime;
    this.lnSeatInfor = lnSeatInfor;
    this.rootView = rootView;
    this.tvEndDateTime = tvEndDateTime;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeName = tvOpenTimeName;
    this.tvPaymentType = tvPaymentType;
    this.tvSeatInfor = tvSeatInfor;
    this.tvSeatQuantity = tvSeatQuantity;
    this.tvStartDayName = tvStartDayName;
    this.tvStartDayTime = tvStartDayTime;
    this.tvTeamName = tvTeamName;
    this.tvTime = tvTime;
    this.tvVenueName = tvVenueName;
    this.vDateTime = vDateTime;
    this.vEventInfor = vEventInfor;
    this.vMemberType = vMemberType;
    this.vTeamInfo = vTeamInfo;
  }

  @NonNull
  public static GsdkContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new tree is added to root; with false,
    // root only supplies layout parameters for the tree's top view.
    return ViewDataBinding.<GsdkContentEventBinding>inflateInternal(inflater, R.layout.gsdk_content_event, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkContentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkContentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is returned detached, and its top view's XML layout parameters
    // are not applied until it is added to a container.
    return ViewDataBinding.<GsdkContentEventBinding>inflateInternal(inflater, R.layout.gsdk_content_event, null, false, component);
  }

  public static GsdkContentEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkContentEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes the
    // view came from gsdk_content_event, so that the binding is this class.
    return (GsdkContentEventBinding)bind(component, view, R.layout.gsdk_content_event);
  }
}
