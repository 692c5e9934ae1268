/*
 * Exposes ten views of the sssdk_item_contact_infor layout as final fields: six TextViews and four
 * plain Views, named in pairs such as tvNote and vNote. The views are found and passed in by a
 * concrete subclass. Static factories either inflate the layout or bind a view already inflated
 * from it, and the overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component.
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

public abstract class SssdkItemContactInforBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNumberPhone;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUrlTitle;

  /**
   * vNote, vNumber, vTitle and vUrl are typed only as View, so callers can change visibility or
   * layout through them, but anything more specific needs a cast.
   */
  @NonNull
  public final View vNote;

  @NonNull
  public final View vNumber;

  @NonNull
  public final View vTitle;

  @NonNull
  public final View vUrl;

  /**
   * Arguments come in the alphabetical order of the field names; since six share TextView and four
   * share View, a swapped pair would still compile, so a subclass must keep this exact order.
   */
  protected SssdkItemContactInforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNote, TextView tvNumberPhone, TextView tvNumberTitle,
      TextView tvTitle, TextView tvUrl, TextView tvUrlTitle, View vNote, View vNumber, View vTitle,
      View vUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNote = tvNote;
    this.tvNumberPhone = tvNumberPhone;
    this.tvNumberTitle = tvNumberTitle;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.tvUrlTitle = tvUrlTitle;
    this.vNote = vNote;
    this.vNumber = vNumber;
    this.vTitle = vTitle;
    this.vUrl = vUrl;
  }

  @NonNull
  public static SssdkItemContactInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemContactInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root as well as returned through
    // this binding.
    return ViewDataBinding.<SssdkItemContactInforBinding>inflateInternal(inflater, R.layout.sssdk_item_contact_infor, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkItemContactInforBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation without a parent; the default component is filled in here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SssdkItemContactInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout attributes are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<SssdkItemContactInforBinding>inflateInternal(inflater, R.layout.sssdk_item_contact_infor, null, false, component);
  }

  public static SssdkItemContactInforBinding bind(@NonNull View view) {
    // Binds a view already inflated from sssdk_item_contact_infor, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkItemContactInforBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class that is built; the cast to this type relies on it
    // matching.
    return (SssdkItemContactInforBinding)bind(component, view, R.layout.sssdk_item_contact_infor);
  }
}
