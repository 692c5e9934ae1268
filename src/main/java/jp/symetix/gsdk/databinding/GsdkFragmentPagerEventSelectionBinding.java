/*
 * Gives typed access to the gsdk_fragment_pager_event_selection layout, whose only exposed view is
 * a ViewPager2. The inflate overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call
 * inflateInternal with this layout id. bind does the same for a view that already exists.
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

import jp.symetix.gsdk.R;

public abstract class GsdkFragmentPagerEventSelectionBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same ViewPager2 for the whole
   * life of the binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  protected GsdkFragmentPagerEventSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static GsdkFragmentPagerEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentPagerEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters; the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<GsdkFragmentPagerEventSelectionBinding>inflateInternal(inflater, R.layout.gsdk_fragment_pager_event_selection, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkFragmentPagerEventSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GsdkFragmentPagerEventSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<GsdkFragmentPagerEventSelectionBinding>inflateInternal(inflater, R.layout.gsdk_fragment_pager_event_selection, null, false, component);
  }

  public static GsdkFragmentPagerEventSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkFragmentPagerEventSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind resolves a binding of this type, so view must come from this layout.
    return (GsdkFragmentPagerEventSelectionBinding)bind(component, view, R.layout.gsdk_fragment_pager_event_selection);
  }
}
