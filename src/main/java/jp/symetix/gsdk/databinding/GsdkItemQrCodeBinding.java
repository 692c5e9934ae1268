/*
 * Holds typed references to the 31 views of the QR-code ticket item layout, including containers,
 * dividers, a guideline, an image, and text fields for name, times, prefecture, year and ticket
 * info. Several views come in pairs, a plain one and a Swap one, so the code that uses the binding
 * picks between them. The protected constructor takes every view in a fixed order and stores each
 * in a final field. The static inflate and bind overloads reach the same layout id, falling back
 * to DataBindingUtil's default component when none is given.
 */
package jp.symetix.gsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.gsdk.R;
import jp.symetix.sdk.ui.widget.PrefectureMaxWithTextView;

public abstract class GsdkItemQrCodeBinding extends ViewDataBinding {
  /**
   * ctSubInfo and ctSubInfoSwap are separate containers, so text set on one does not appear in the
   * other.
   */
  @NonNull
  public final ConstraintLayout ctSubInfo;

  @NonNull
  public final ConstraintLayout ctSubInfoSwap;

  @NonNull
  public final CardView cvEvent;

  /**
   * These fields are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View dividerInvalid;

  @NonNull
  public final View dividerInvalidSwap;

  @NonNull
  public final FrameLayout frTicketStatus;

  /**
   * The Guideline is kept as a field so positions constrained to it can be changed at run time; it
   * draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Despite the iv prefix, this field is typed as ConstraintLayout, so ImageView methods will not
   * compile against it.
   */
  @NonNull
  public final ConstraintLayout ivBackground;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final LinearLayout llPrefecture;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTourImage;

  @NonNull
  public final TextView tvInvalid;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenTimeName;

  /**
   * This is a PrefectureMaxWithTextView from jp.symetix.sdk.ui.widget, not a plain TextView. Code
   * that touches it may rely on that widget's own API.
   */
  @NonNull
  public final PrefectureMaxWithTextView tvPrefectureName;

  @NonNull
  public final TextView tvShared;

  @NonNull
  public final TextView tvStartDayName;

  @NonNull
  public final TextView tvStartDayTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeName;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvTicketInfoSwap;

  @NonNull
  public final TextView tvTicketSubInfo;

  @NonNull
  public final TextView tvTicketSubInfoSwap;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vInvalid;

  @NonNull
  public final View vLine;

  /**
   * Arguments are positional, and many share a type, such as tvTicketInfo and tvTicketInfoSwap;
   * swapping two same-typed views in a subclass call compiles but binds each field to the wrong
   * view.
   */
  protected GsdkItemQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ctSubInfo, ConstraintLayout ctSubInfoSwap, CardView cvEvent,
      View dividerInvalid, View dividerInvalidSwap, FrameLayout frTicketStatus, Guideline guideline,
      ConstraintLayout ivBackground, ImageView ivThumbnail, LinearLayout llOpenTime,
      LinearLayout llPrefecture, LinearLayout llStartTime, LinearLayout llTime,
      LinearLayout llTourImage, TextView tvInvalid, TextView tvName, TextView tvOpenTime,
      TextView tvOpenTimeName, PrefectureMaxWithTextView tvPrefectureName, TextView tvShared,
      TextView tvStartDayName, TextView tvStartDayTime, TextView tvStartTime,
      TextView tvStartTimeName, TextView tvTicketInfo, TextView tvTicketInfoSwap,
      TextView tvTicketSubInfo, TextView tvTicketSubInfoSwap, TextView tvYear, View vInvalid,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctSubInfo = ctSubInfo;
    this.ctSubInfoSwap = ctSubInfoSwap;
    this.cvEvent = cvEvent;
    this.dividerInvalid = dividerInvalid;
    this.dividerInvalidSwap = dividerInvalidSwap;
    this.frTicketStatus = frTicketStatus;
    this.guideline = guideline;
    this.ivBackground = ivBackground;
    this.ivThumbnail = ivThumbnail;
    this.llOpenTime = llOpenTime;
    this.llPrefecture = llPrefecture;
    this.llStartTime = llStartTime;
    this.llTime = llTime;
    this.llTourImage = llTourImage;
    this.tvInvalid = tvInvalid;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeName = tvOpenTimeName;
    this.tvPrefectureName = tvPrefectureName;
    this.tvShared = tvShared;
    this.tvStartDayName = tvStartDayName;
    this.tvStartDayTime = tvStartDayTime;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeName = tvStartTimeName;
    this.tvTicketInfo = tvTicketInfo;
    this.tvTicketInfoSwap = tvTicketInfoSwap;
    this.tvTicketSubInfo = tvTicketSubInfo;
    this.tvTicketSubInfoSwap = tvTicketSubInfoSwap;
    this.tvYear = tvYear;
    this.vInvalid = vInvalid;
    this.vLine = vLine;
  }

  @NonNull
  public static GsdkItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the item is added
    // to root.
    return ViewDataBinding.<GsdkItemQrCodeBinding>inflateInternal(inflater, R.layout.gsdk_item_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static GsdkItemQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GsdkItemQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the item detached until the caller adds it to a hierarchy.
    return ViewDataBinding.<GsdkItemQrCodeBinding>inflateInternal(inflater, R.layout.gsdk_item_qr_code, null, false, component);
  }

  public static GsdkItemQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GsdkItemQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of the QR-code layout; the binding then fills all 31
    // fields from that tree.
    return (GsdkItemQrCodeBinding)bind(component, view, R.layout.gsdk_item_qr_code);
  }
}
