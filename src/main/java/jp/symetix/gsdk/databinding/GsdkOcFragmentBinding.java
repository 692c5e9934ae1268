/*
 * Binding for the gsdk_oc_fragment layout, exposing a TabLayout and a ViewPager2 and no bindable
 * variables. The constructor takes both views already resolved by a subclass and keeps them in
 * final fields. The inflate overloads create the layout, either under a parent or standalone, and
 * the bind overloads wrap a view already inflated from it. Forms without a component use
 * DataBindingUtil's default component, and all resolve through ViewDataBinding using the
 * gsdk_oc_fragment layout id.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.symetix.gsdk.R;

public abstract class GsdkOcFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabTicket;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments must be non-null, matching the NonNull fields they fill.
   */
  protected GsdkOcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabTicket, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTicket = tabTicket;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GsdkOcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkOcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout, whose root view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<GsdkOcFragmentBinding>inflateInternal(inflater, R.layout.gsdk_oc_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkOcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkOcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root view to a container.
    return ViewDataBinding.<GsdkOcFragmentBinding>inflateInternal(inflater, R.layout.gsdk_oc_fragment, null, false, component);
  }

  public static GsdkOcFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkOcFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must come from gsdk_oc_fragment for the
    // cast to succeed.
    return (GsdkOcFragmentBinding)bind(component, view, R.layout.gsdk_oc_fragment);
  }
}
