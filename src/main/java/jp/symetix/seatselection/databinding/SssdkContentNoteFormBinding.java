/*
 * Typed handle to the views of the sssdk_content_note_form layout, a bottom sheet whose scrolling
 * content pairs a title TextView with a value TextView for the event note, ticket info, sale info,
 * age limit, ticket count limit and payment method, followed by a contact block and a privacy
 * policy text. The static inflate and bind methods create the matching subclass through
 * ViewDataBinding, which resolves every view once. Callers then read or fill the final fields
 * directly, since the layout binds no variables of its own.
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

import jp.symetix.seatselection.R;
import jp.symetix.seatselection.ui.widget.CustomNestedSmoothScrollView;

public abstract class SssdkContentNoteFormBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled from index 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Contact section container; unlike the other sections it is a LinearLayout, so its content is
   * held in child views rather than in a single text.
   */
  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final CustomNestedSmoothScrollView scrollNote;

  @NonNull
  public final TextView tvAgeLimit;

  @NonNull
  public final TextView tvAgeLimitTitle;

  @NonNull
  public final TextView tvContactInforTitle;

  @NonNull
  public final TextView tvEventNote;

  @NonNull
  public final TextView tvEventNoteTitle;

  @NonNull
  public final TextView tvMaxNumberTicket;

  @NonNull
  public final TextView tvMaxNumberTicketTitle;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethodTitle;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSaleInfo;

  @NonNull
  public final TextView tvSaleInfoTitle;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvTicketInfoTitle;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vDrag;

  @NonNull
  public final View vShadow;

  /**
   * Views arrive in alphabetical order of field name, which differs from their index order in the
   * mapped views; the constructor only stores them, so each final field is set once.
   */
  protected SssdkContentNoteFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, LinearLayout llContactInfo, LinearLayout llContent,
      CustomNestedSmoothScrollView scrollNote, TextView tvAgeLimit, TextView tvAgeLimitTitle,
      TextView tvContactInforTitle, TextView tvEventNote, TextView tvEventNoteTitle,
      TextView tvMaxNumberTicket, TextView tvMaxNumberTicketTitle, TextView tvPaymentMethod,
      TextView tvPaymentMethodTitle, TextView tvPrivacyPolicy, TextView tvSaleInfo,
      TextView tvSaleInfoTitle, TextView tvTicketInfo, TextView tvTicketInfoTitle,
      View vBackground, View vDrag, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.llContactInfo = llContactInfo;
    this.llContent = llContent;
    this.scrollNote = scrollNote;
    this.tvAgeLimit = tvAgeLimit;
    this.tvAgeLimitTitle = tvAgeLimitTitle;
    this.tvContactInforTitle = tvContactInforTitle;
    this.tvEventNote = tvEventNote;
    this.tvEventNoteTitle = tvEventNoteTitle;
    this.tvMaxNumberTicket = tvMaxNumberTicket;
    this.tvMaxNumberTicketTitle = tvMaxNumberTicketTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodTitle = tvPaymentMethodTitle;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSaleInfo = tvSaleInfo;
    this.tvSaleInfoTitle = tvSaleInfoTitle;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTicketInfoTitle = tvTicketInfoTitle;
    this.vBackground = vBackground;
    this.vDrag = vDrag;
    this.vShadow = vShadow;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new hierarchy is
   * added to root or root only supplies layout parameters.
   */
  @NonNull
  public static SssdkContentNoteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sssdk_content_note_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SssdkContentNoteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id producing a subclass of this binding.
    return (SssdkContentNoteFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sssdk_content_note_form, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static SssdkContentNoteFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sssdk_content_note_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SssdkContentNoteFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SssdkContentNoteFormBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sssdk_content_note_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static SssdkContentNoteFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static SssdkContentNoteFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class create the binding for that layout; view must be this
    // layout's root for the cast to hold.
    return (SssdkContentNoteFormBinding) bind(component, view, R.layout.sssdk_content_note_form);
  }
}
