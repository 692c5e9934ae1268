/*
 * Gives typed access to the sssdk_price_hight_light layout: a FrameLayout, a ConstraintLayout and
 * three price text views. It declares no bindable variables, so the class holds only view
 * references set once at construction. Instances come from inflate, which creates the views, or
 * bind, which wraps an existing root; both call ViewDataBinding with this layout id, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package jp.symetix.seatselection.databinding;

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

import jp.symetix.seatselection.R;

public abstract class SssdkPriceHightLightBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ctPrice;

  @NonNull
  public final ConstraintLayout llPrice;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Argument order is ctPrice, llPrice, tvEndPrice, tvMaxPrice, tvPrice; the last three are all
   * TextViews, so a subclass passing them in another order would compile but bind the wrong
   * labels.
   */
  protected SssdkPriceHightLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ctPrice, ConstraintLayout llPrice, TextView tvEndPrice, TextView tvMaxPrice,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctPrice = ctPrice;
    this.llPrice = llPrice;
    this.tvEndPrice = tvEndPrice;
    this.tvMaxPrice = tvMaxPrice;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static SssdkPriceHightLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping a single code path into the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkPriceHightLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the view is added to root; root also supplies
    // layout params when given.
    return ViewDataBinding.<SssdkPriceHightLightBinding>inflateInternal(inflater, R.layout.sssdk_price_hight_light, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkPriceHightLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkPriceHightLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without parent layout params.
    return ViewDataBinding.<SssdkPriceHightLightBinding>inflateInternal(inflater, R.layout.sssdk_price_hight_light, null, false, component);
  }

  public static SssdkPriceHightLightBinding bind(@NonNull View view) {
    // The default-component route for wrapping an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkPriceHightLightBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of the price layout, or the resolved binding will not match this cast.
    return (SssdkPriceHightLightBinding)bind(component, view, R.layout.sssdk_price_hight_light);
  }
}
