/*
 * Gives typed access to the five views of the gsdk_view_qr_ticket_empty layout: the LinearLayout
 * lnEmptyState and the TextViews btnSubmit, tvContent, tvPurchaseNote and tvTitle. The protected
 * constructor receives them from a subclass and stores each in a final field. Inflation runs
 * through ViewDataBinding.inflateInternal with this layout id, either attached under a given
 * parent or detached. bind wraps an existing view of this layout, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;

public abstract class GsdkViewQrTicketEmptyBinding extends ViewDataBinding {

  /**
   * btnSubmit is declared as a TextView, so callers set its text and click listener through
   * TextView and View methods.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout lnEmptyState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPurchaseNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four of the five parameters are TextViews, so a misordered call compiles yet binds the wrong
   * view to a field. The order here is alphabetical by field name.
   */
  protected GsdkViewQrTicketEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, LinearLayout lnEmptyState, TextView tvContent,
      TextView tvPurchaseNote, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.lnEmptyState = lnEmptyState;
    this.tvContent = tvContent;
    this.tvPurchaseNote = tvPurchaseNote;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GsdkViewQrTicketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static GsdkViewQrTicketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GsdkViewQrTicketEmptyBinding>inflateInternal(inflater, R.layout.gsdk_view_qr_ticket_empty, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkViewQrTicketEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GsdkViewQrTicketEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root view stays detached until the
    // caller places it.
    return ViewDataBinding.<GsdkViewQrTicketEmptyBinding>inflateInternal(inflater, R.layout.gsdk_view_qr_ticket_empty, null, false, component);
  }

  public static GsdkViewQrTicketEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static GsdkViewQrTicketEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (GsdkViewQrTicketEmptyBinding)bind(component, view, R.layout.gsdk_view_qr_ticket_empty);
  }
}
