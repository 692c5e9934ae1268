/*
 * Gives typed access to the single title TextView of the sssdk_seat_selection_area_title layout.
 * Callers either inflate that layout through one of the inflate overloads or wrap an already
 * inflated view with bind. Every path ends in the ViewDataBinding helpers, keyed by that layout
 * resource. The overloads that take no component fill it in from DataBindingUtil's current
 * default.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkSeatSelectionAreaTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected SssdkSeatSelectionAreaTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and final afterward, so the reference stays tied to the hierarchy this
    // binding was created for.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SssdkSeatSelectionAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, passing DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkSeatSelectionAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SssdkSeatSelectionAreaTitleBinding>inflateInternal(inflater, R.layout.sssdk_seat_selection_area_title, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkSeatSelectionAreaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkSeatSelectionAreaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any
    // hierarchy and the caller must attach it.
    return ViewDataBinding.<SssdkSeatSelectionAreaTitleBinding>inflateInternal(inflater, R.layout.sssdk_seat_selection_area_title, null, false, component);
  }

  public static SssdkSeatSelectionAreaTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkSeatSelectionAreaTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from sssdk_seat_selection_area_title, since bind
    // resolves the binding by that layout id.
    return (SssdkSeatSelectionAreaTitleBinding)bind(component, view, R.layout.sssdk_seat_selection_area_title);
  }
}
