/*
 * Declares the typed view fields for the no-login empty-state layout and the static factories that
 * build the binding through the data-binding runtime. Each inflate and bind overload narrows to
 * one that passes a layout id and a binding component to ViewDataBinding, which returns the
 * concrete binding. The overloads without a component use DataBindingUtil's default one.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

/**
 * Binding for R.layout.edsdk_content_purchase_history_empty_state_no_login, written by hand in the shape of the generated ones (no variables).
 */
public abstract class EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout lnEmptyState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The fields are final, so every view
   * must be supplied here and none can be swapped later.
   */
  protected EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSubmit, LinearLayout lnEmptyState, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.lnEmptyState = lnEmptyState;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and casts the
    // binding returned for this layout id to this type.
    return ViewDataBinding.<EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding>inflateInternal(inflater, R.layout.edsdk_content_purchase_history_empty_state_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding>inflateInternal(inflater, R.layout.edsdk_content_purchase_history_empty_state_no_login, null, false, component);
  }

  public static EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against this layout id. The cast assumes the view was
    // inflated from this layout.
    return (EdsdkContentPurchaseHistoryEmptyStateNoLoginBinding)bind(component, view, R.layout.edsdk_content_purchase_history_empty_state_no_login);
  }
}
