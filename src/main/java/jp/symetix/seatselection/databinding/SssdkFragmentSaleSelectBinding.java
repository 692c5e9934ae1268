/*
 * Declares the binding type for the sale selection fragment. It holds four final view references,
 * filled once by a subclass constructor, and static factories that inflate or bind the sale select
 * layout. The three-argument and one-argument inflate calls pass the default component to their
 * deprecated counterparts, which do the work through inflateInternal. The single-argument bind
 * likewise delegates to the base bind method.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkFragmentSaleSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frContent;

  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSale;

  @NonNull
  public final io.supercharge.shimmerlayout.ShimmerLayout vShimmerContainer;

  /**
   * The parameters follow the fields' alphabetical order, so a subclass must pass its views in
   * that order. The constructor only stores them.
   */
  protected SssdkFragmentSaleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frContent, android.widget.LinearLayout rootView, androidx.recyclerview.widget.RecyclerView rvSale, io.supercharge.shimmerlayout.ShimmerLayout vShimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frContent = frContent;
    this.rootView = rootView;
    this.rvSale = rvSale;
    this.vShimmerContainer = vShimmerContainer;
  }

  @NonNull
  public static SssdkFragmentSaleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkFragmentSaleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<SssdkFragmentSaleSelectBinding>inflateInternal(inflater, R.layout.sssdk_fragment_sale_select, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkFragmentSaleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkFragmentSaleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<SssdkFragmentSaleSelectBinding>inflateInternal(inflater, R.layout.sssdk_fragment_sale_select, null, false, component);
  }

  public static SssdkFragmentSaleSelectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkFragmentSaleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and casts the result to this type.
    return (SssdkFragmentSaleSelectBinding)bind(component, view, R.layout.sssdk_fragment_sale_select);
  }
}
