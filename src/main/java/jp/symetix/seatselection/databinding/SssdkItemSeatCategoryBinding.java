/*
 * Holds ten views of the sssdk_item_seat_category layout: a divider View, a LinearLayout and a
 * ConstraintLayout for price rows, a RecyclerView and six TextViews. Static factories either
 * inflate the layout or bind an existing view of it. The overloads without a component forward to
 * the deprecated ones with DataBindingUtil's default component, and all paths end in
 * ViewDataBinding with this layout's id.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.symetix.seatselection.R;

public abstract class SssdkItemSeatCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * llPrice and llPriceMin share a prefix but differ in type: llPrice is a LinearLayout, while
   * llPriceMin is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ConstraintLayout llPriceMin;

  /**
   * The nested list is handed over as found in the layout; this class sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvSeatSelected;

  /**
   * textView keeps a generic name, but it is an ordinary final TextView like the others.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAreName;

  @NonNull
  public final TextView tvMaxPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeatName;

  @NonNull
  public final TextView tvSeatTotal;

  /**
   * The ten views follow alphabetical field order; the six TextViews share a type, so a swapped
   * pair would compile, and a subclass must keep this exact order.
   */
  protected SssdkItemSeatCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout llPrice, ConstraintLayout llPriceMin,
      RecyclerView rvSeatSelected, TextView textView, TextView tvAreName, TextView tvMaxPrice,
      TextView tvPrice, TextView tvSeatName, TextView tvSeatTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llPrice = llPrice;
    this.llPriceMin = llPriceMin;
    this.rvSeatSelected = rvSeatSelected;
    this.textView = textView;
    this.tvAreName = tvAreName;
    this.tvMaxPrice = tvMaxPrice;
    this.tvPrice = tvPrice;
    this.tvSeatName = tvSeatName;
    this.tvSeatTotal = tvSeatTotal;
  }

  @NonNull
  public static SssdkItemSeatCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemSeatCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the item is not added to
    // it.
    return ViewDataBinding.<SssdkItemSeatCategoryBinding>inflateInternal(inflater, R.layout.sssdk_item_seat_category, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemSeatCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, filling in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemSeatCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached; the caller places it, and only then do its layout attributes
    // take effect.
    return ViewDataBinding.<SssdkItemSeatCategoryBinding>inflateInternal(inflater, R.layout.sssdk_item_seat_category, null, false, component);
  }

  public static SssdkItemSeatCategoryBinding bind(@NonNull View view) {
    // Binds a view already inflated from sssdk_item_seat_category, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemSeatCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for view, and the cast relies on it being this type.
    return (SssdkItemSeatCategoryBinding)bind(component, view, R.layout.sssdk_item_seat_category);
  }
}
