/*
 * Exposes the consent fragment layout, whose only handle is the binding of an included consent
 * form rather than a plain view. Callers reach the form's views through llConsentForm. Every
 * static inflate and bind overload resolves to the sssdk_fragment_consent resource, either
 * inflating a new tree or wrapping an existing one. The library's default component is used where
 * none is given.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;

public abstract class SssdkFragmentConsentBinding extends ViewDataBinding {
  /**
   * Holds a nested binding whose root view sits inside this layout's tree, so the form's views are
   * reached through it.
   */
  @NonNull
  public final jp.symetix.seatselection.databinding.SssdkContentConsentFormBinding llConsentForm;

  /**
   * The nested binding is passed in by the implementing subclass and assigned once.
   */
  protected SssdkFragmentConsentBinding(Object _bindingComponent, View _root, int _localFieldCount, jp.symetix.seatselection.databinding.SssdkContentConsentFormBinding llConsentForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llConsentForm = llConsentForm;
  }

  @NonNull
  public static SssdkFragmentConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkFragmentConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is also added to the given parent.
    return ViewDataBinding.<SssdkFragmentConsentBinding>inflateInternal(inflater, R.layout.sssdk_fragment_consent, root, attachToRoot, component);
  }

  @NonNull
  public static SssdkFragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SssdkFragmentConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<SssdkFragmentConsentBinding>inflateInternal(inflater, R.layout.sssdk_fragment_consent, null, false, component);
  }

  public static SssdkFragmentConsentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SssdkFragmentConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the consent fragment layout for this cast to match.
    return (SssdkFragmentConsentBinding)bind(component, view, R.layout.sssdk_fragment_consent);
  }
}
