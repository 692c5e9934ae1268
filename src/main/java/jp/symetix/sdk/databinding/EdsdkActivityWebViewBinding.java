/*
 * Binds the edsdk_activity_web_view layout to typed fields: inflate creates the views and hands
 * the root to bind, which looks up the close button, title and web view by id and fails fast if
 * any of them is absent. The root must be a LinearLayout, because bind casts it to one.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.symetix.sdk.R;

/**
 * View binding of the plain layout edsdk_activity_web_view, written by hand in the shape of the
 * generated ones.
 */
public final class EdsdkActivityWebViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton ivClose;

  public final TextView tvTitle;

  public final WebView webView;

  private EdsdkActivityWebViewBinding(LinearLayout rootView, ImageButton ivClose, TextView tvTitle,
      WebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is left detached.
   */
  public static EdsdkActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EdsdkActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation always runs detached and the root is attached afterwards. parent must be non-null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.edsdk_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EdsdkActivityWebViewBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, a missing tv_title puts its resource name into the exception message.
    missingId: {
      id = R.id.iv_close;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      return new EdsdkActivityWebViewBinding((LinearLayout) rootView, ivClose, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
