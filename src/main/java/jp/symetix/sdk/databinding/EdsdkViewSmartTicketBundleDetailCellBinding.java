/*
 * Holds final references to 18 views of the bundle detail cell layout and offers static factories
 * that inflate the layout or wrap an existing view. Each factory delegates to ViewDataBinding
 * using the layout id R.layout.edsdk_view_smart_ticket_bundle_detail_cell, and the concrete
 * subclass maps and fills the view fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package jp.symetix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract, so instances come from inflate or bind. Each view field is set once in the constructor
 * and never changes.
 */
public abstract class EdsdkViewSmartTicketBundleDetailCellBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardContent;
    @NonNull
    public final TextView distributeMailAddress;
    @NonNull
    public final TextView distributeTimestamp;
    @NonNull
    public final ImageView distributionMark;
    @NonNull
    public final ExpandableLayout expanBundleSubInfo;
    @NonNull
    public final ImageView expandAndCollapse;
    @NonNull
    public final TextView gatepassTimestamp;
    @NonNull
    public final LinearLayout llBarcodeInfo;
    @NonNull
    public final LinearLayout llBundleSubInfo;
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final TextView refundTimestamp;
    @NonNull
    public final ImageView sampleMark;
    @NonNull
    public final ConstraintLayout ticketHeaderContainer;
    @NonNull
    public final TextView tvBarcodeNum;
    @NonNull
    public final TextView tvOrderName;
    @NonNull
    public final TextView tvTicketDetailMain;
    @NonNull
    public final TextView tvTicketDetailMainCopy;
    @NonNull
    public final TextView tvTicketStatus;
    /**
     * The views arrive already cast and in a fixed order, which the subclass must match.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected EdsdkViewSmartTicketBundleDetailCellBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cardContent, TextView distributeMailAddress,
        TextView distributeTimestamp, ImageView distributionMark,
        ExpandableLayout expanBundleSubInfo, ImageView expandAndCollapse,
        TextView gatepassTimestamp, LinearLayout llBarcodeInfo, LinearLayout llBundleSubInfo,
        ConstraintLayout llContent, TextView refundTimestamp, ImageView sampleMark,
        ConstraintLayout ticketHeaderContainer, TextView tvBarcodeNum, TextView tvOrderName,
        TextView tvTicketDetailMain, TextView tvTicketDetailMainCopy, TextView tvTicketStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContent = cardContent;
        this.distributeMailAddress = distributeMailAddress;
        this.distributeTimestamp = distributeTimestamp;
        this.distributionMark = distributionMark;
        this.expanBundleSubInfo = expanBundleSubInfo;
        this.expandAndCollapse = expandAndCollapse;
        this.gatepassTimestamp = gatepassTimestamp;
        this.llBarcodeInfo = llBarcodeInfo;
        this.llBundleSubInfo = llBundleSubInfo;
        this.llContent = llContent;
        this.refundTimestamp = refundTimestamp;
        this.sampleMark = sampleMark;
        this.ticketHeaderContainer = ticketHeaderContainer;
        this.tvBarcodeNum = tvBarcodeNum;
        this.tvOrderName = tvOrderName;
        this.tvTicketDetailMain = tvTicketDetailMain;
        this.tvTicketDetailMainCopy = tvTicketDetailMainCopy;
        this.tvTicketStatus = tvTicketStatus;
    }
    /**
     * attachToRoot follows the LayoutInflater rule: when it is true, root must not be null and the
     * inflated cell is added to it.
     */
    @NonNull
    public static EdsdkViewSmartTicketBundleDetailCellBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout and returns the binding that data binding creates for
     * its root view.
     */
    @NonNull
    @Deprecated
    public static EdsdkViewSmartTicketBundleDetailCellBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<EdsdkViewSmartTicketBundleDetailCellBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_bundle_detail_cell, root, attachToRoot, component);
    }
    @NonNull
    public static EdsdkViewSmartTicketBundleDetailCellBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a container. Layout params from a parent are not applied.
     */
    @NonNull
    @Deprecated
    public static EdsdkViewSmartTicketBundleDetailCellBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EdsdkViewSmartTicketBundleDetailCellBinding>inflateInternal(inflater, R.layout.edsdk_view_smart_ticket_bundle_detail_cell, null, false, component);
    }
    /**
     * Use this for a view that was inflated without data binding but from this same layout.
     */
    @NonNull
    public static EdsdkViewSmartTicketBundleDetailCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The static bind resolves the binding by the layout id. A view from another layout makes the
     * lookup or the cast fail.
     */
    @NonNull
    @Deprecated
    public static EdsdkViewSmartTicketBundleDetailCellBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (EdsdkViewSmartTicketBundleDetailCellBinding)bind(component, view, R.layout.edsdk_view_smart_ticket_bundle_detail_cell);
    }
}
