/*
 * Typed handle to the views of the sssdk_content_consent_form layout: a bottom sheet with a
 * WebView, an accept CheckBox, a next TextView, a ProgressBar and an ErrorStateView. The static
 * inflate and bind methods reach the subclass that fills the fields through ViewDataBinding,
 * either by inflating the layout or by wrapping an existing view. After that, callers read the
 * views straight from the final fields.
 */
package jp.symetix.seatselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.seatselection.R;
import jp.symetix.seatselection.ui.widget.CustomNestedScrollView;
import jp.symetix.seatselection.ui.widget.ErrorStateView;

public abstract class SssdkContentConsentFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConsentNext;

  @NonNull
  public final CheckBox ckbAccept;

  @NonNull
  public final CustomNestedScrollView cnsvConsent;

  /**
   * Root of the layout: the subclass fills it from index 0 of the mapped views, the slot reserved
   * for the root view.
   */
  @NonNull
  public final ConstraintLayout consentBottomSheet;

  @NonNull
  public final ErrorStateView evState;

  @NonNull
  public final FrameLayout flCheckConsent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vDrag;

  @NonNull
  public final View vTop;

  @NonNull
  public final WebView wvConsent;

  /**
   * Protected so that only the layout's binding subclass creates instances; that subclass passes
   * the resolved views in field order, and this constructor only stores them, so each field is set
   * once and never changes.
   */
  protected SssdkContentConsentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConsentNext, CheckBox ckbAccept, CustomNestedScrollView cnsvConsent,
      ConstraintLayout consentBottomSheet, ErrorStateView evState, FrameLayout flCheckConsent,
      ImageView ivClose, ProgressBar pbLoading, View vBackground, View vDrag, View vTop,
      WebView wvConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConsentNext = btnConsentNext;
    this.ckbAccept = ckbAccept;
    this.cnsvConsent = cnsvConsent;
    this.consentBottomSheet = consentBottomSheet;
    this.evState = evState;
    this.flCheckConsent = flCheckConsent;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.vBackground = vBackground;
    this.vDrag = vDrag;
    this.vTop = vTop;
    this.wvConsent = wvConsent;
  }

  /**
   * Inflates with the app's default binding component; with attachToRoot true the new hierarchy is
   * added to root, otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static SssdkContentConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sssdk_content_consent_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SssdkContentConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflating this layout id produces a subclass of this binding.
    return (SssdkContentConsentFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sssdk_content_consent_form, root, attachToRoot, component);
  }

  /**
   * Builds the layout with no parent, so no layout parameters from a container are applied until
   * the caller adds the root view somewhere.
   */
  @NonNull
  public static SssdkContentConsentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sssdk_content_consent_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SssdkContentConsentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SssdkContentConsentFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sssdk_content_consent_form, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static SssdkContentConsentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static SssdkContentConsentFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class pick the binding for that layout; view must be the
    // root of sssdk_content_consent_form for the cast to succeed.
    return (SssdkContentConsentFormBinding) bind(component, view, R.layout.sssdk_content_consent_form);
  }
}
