/*
 * Gives typed access to the three views of the gsdk_view_event_empty layout: imvEmpty as an
 * ImageView, lnEmpty as a LinearLayout and tvEmpty as a TextView. The protected constructor takes
 * them from a subclass in that order and stores each once. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout id, either attached to a given parent or left
 * detached. bind adapts a view already inflated from the layout, and the component-free overloads
 * supply DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkViewEventEmptyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final LinearLayout lnEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Each argument has a different type, so a misordered call fails to compile rather than
   * assigning a view to the wrong field.
   */
  protected GsdkViewEventEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvEmpty, LinearLayout lnEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvEmpty = imvEmpty;
    this.lnEmpty = lnEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static GsdkViewEventEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GsdkViewEventEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkViewEventEmptyBinding>inflateInternal(inflater, R.layout.gsdk_view_event_empty, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkViewEventEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GsdkViewEventEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is detached inflation with no parent, so the root gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<GsdkViewEventEmptyBinding>inflateInternal(inflater, R.layout.gsdk_view_event_empty, null, false, component);
  }

  public static GsdkViewEventEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static GsdkViewEventEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (GsdkViewEventEmptyBinding)bind(component, view, R.layout.gsdk_view_event_empty);
  }
}
