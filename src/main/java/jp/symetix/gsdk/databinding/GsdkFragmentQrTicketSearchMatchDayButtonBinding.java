/*
 * Declares the view fields of the match-day button layout and the static entry points that inflate
 * or bind it. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls inflateInternal with
 * this layout's resource. The bind overloads follow the same chain to ViewDataBinding.bind. The
 * concrete subclass fills the final fields in its constructor.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkFragmentQrTicketSearchMatchDayButtonBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout cardSelected;

  @NonNull
  public final ConstraintLayout clBottomSheetContent;

  @NonNull
  public final FrameLayout frDayOfWeek;

  @NonNull
  public final FrameLayout frMatchDay;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvMatchDay;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  /**
   * Stores each view once; because the fields are final, the set of views stays fixed for the life
   * of the binding. _localFieldCount is passed on to ViewDataBinding as the number of fields it
   * may observe.
   */
  protected GsdkFragmentQrTicketSearchMatchDayButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardSelected, ConstraintLayout clBottomSheetContent,
      FrameLayout frDayOfWeek, FrameLayout frMatchDay, TextView tvDayOfWeek, TextView tvMatchDay,
      TextView tvType, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelected = cardSelected;
    this.clBottomSheetContent = clBottomSheetContent;
    this.frDayOfWeek = frDayOfWeek;
    this.frMatchDay = frMatchDay;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvMatchDay = tvMatchDay;
    this.tvType = tvType;
    this.view = view;
  }

  /**
   * Inflates with a parent that supplies layout parameters. attachToRoot set to true also adds the
   * result to that parent, as with LayoutInflater.
   */
  @NonNull
  public static GsdkFragmentQrTicketSearchMatchDayButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates gsdk_fragment_qr_ticket_search_match_day_button through inflateInternal, which
   * creates the typed binding with the given component.
   */
  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchMatchDayButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<GsdkFragmentQrTicketSearchMatchDayButtonBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_match_day_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static GsdkFragmentQrTicketSearchMatchDayButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkFragmentQrTicketSearchMatchDayButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here is what leaves the new root detached.
    return ViewDataBinding.<GsdkFragmentQrTicketSearchMatchDayButtonBinding>inflateInternal(inflater, R.layout.gsdk_fragment_qr_ticket_search_match_day_button, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static GsdkFragmentQrTicketSearchMatchDayButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentQrTicketSearchMatchDayButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind looks up the binding by this
    // layout's resource id.
    return (GsdkFragmentQrTicketSearchMatchDayButtonBinding)bind(component, view, R.layout.gsdk_fragment_qr_ticket_search_match_day_button);
  }
}
