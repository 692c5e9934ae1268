/*
 * Fills the smart-ticket detail cell from its Ticket item and routes clicks on the back-info link
 * to the adapter listener. setItem and setListener store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * pushes ticket data into the views through the SDK's binding adapters. Bit 0x1 marks the item,
 * 0x2 the listener, and 0x4 a full refresh. Only 0x4 attaches the click listener, while 0x1 or 0x4
 * refresh the views. The click callback reads the current listener and item when the click
 * happens, so a listener change needs no view update.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

public class EdsdkViewSmartTicketDetailCellBindingImpl extends EdsdkViewSmartTicketDetailCellBinding implements jp.symetix.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Kept null because the cell layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to fixed slots 16–24 of the bindings
        // array; slots 0–15 belong to views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ticket_header_container, 16);
        sViewsWithIds.put(R.id.distribution_button, 17);
        sViewsWithIds.put(R.id.description1, 18);
        sViewsWithIds.put(R.id.expandable_layout, 19);
        sViewsWithIds.put(R.id.ll_expandable_layout, 20);
        sViewsWithIds.put(R.id.description2, 21);
        sViewsWithIds.put(R.id.distribute_timestamp, 22);
        sViewsWithIds.put(R.id.distribute_mail_address, 23);
        sViewsWithIds.put(R.id.refund_timestamp, 24);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with every bit set so the instance counts as pending until invalidateAll narrows it
     * to 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public EdsdkViewSmartTicketDetailCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves 25 views into one array: 16 tagged views plus the 9 id-mapped ones above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private EdsdkViewSmartTicketDetailCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the array slots in the order the superclass constructor expects, for example slot
        // 12 as backInfoLink and slot 0, the root LinearLayout, as llContent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the lookup tags on the 16 tagged views once they are resolved.
        this.backInfoLink.setTag(null);
        this.distributionContainer.setTag(null);
        this.distributionMark.setTag(null);
        this.expandAndCollapse.setTag(null);
        this.gatepassTimestamp.setTag(null);
        this.guestName.setTag(null);
        this.llContent.setTag(null);
        this.location.setTag(null);
        this.price.setTag(null);
        this.sampleMark.setTag(null);
        this.statusIcon.setTag(null);
        this.ticketCount.setTag(null);
        this.ticketFooterContainer.setTag(null);
        this.ticketInfoContainer.setTag(null);
        this.ticketName.setTag(null);
        this.ticketNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so pending item or listener bits are dropped
                // and the full-refresh bit alone covers them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a listener-only change, counts as pending even though
            // executeBindings does no view work for 0x2 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown variable ids so callers can tell the variable was not taken. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Ticket) variable);
        }
        else if (BR.listener == variableId) {
            setListener((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Ticket Item) {
        // The field is written outside the lock; only the dirty bit is set inside it, and the
        // rebind that follows picks up the latest value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits atomically, so a setter running during the refresh sets a new
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Ticket item = mItem;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener listener = mListener;

        int itemIndexPlus1 = 0;
        java.lang.Integer smartTicketSampleDataFlag = null;
        int expandAndCollapseAndroidDrawableEdsdkV3IconArrowDownJavaLangObjectNullAndroidDrawableEdsdkV3IconArrowUp = 0;
        boolean expandedSetVisibilityViewVisibleIfItemExpanded = false;
        java.lang.String ticketTxBarcodeNum = null;
        java.lang.String ticketRootViewResourcesGetStringEdsdkSmartTicketDetailTicketNumberTicketTxBarcodeNum = null;
        jp.symetix.sdk.core.model.entity.smartTicket.SmartTicket ticket = null;
        java.lang.Integer smartTicketGatepassFlag = null;
        boolean smartTicketSampleDataFlagGt0 = false;
        java.lang.String rootViewResourcesGetStringEdsdkSmartTicketDetailTicketCountItemIndexPlus1 = null;
        jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus smartTicketTicketStatus = null;
        boolean smartTicketGatepassFlagGt0 = false;
        java.lang.String smartTicketTxPriceAndEventDayPrice = null;
        java.lang.String smartTicketTxTypeText = null;
        java.lang.String smartTicketOrderName = null;
        boolean smartTicketStatusEquals = false;
        java.lang.String smartTicketLocationText = null;

        // Mask 0x5 means the item changed or a full refresh was requested. With a null item every
        // derived value stays at its default: arrow-down icon, null texts, and false visibility
        // flags.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.ticket
                    ticket = item.getTicket();
                    // read item.index
                    itemIndexPlus1 = item.getIndex();
                    // read item.expanded
                    expandedSetVisibilityViewVisibleIfItemExpanded = item.isExpanded();
                }
            // Bits 0x8 and 0x10 are added only to this local copy and are not read again in this
            // method.
            if((dirtyFlags & 0x5L) != 0) {
                if(expandedSetVisibilityViewVisibleIfItemExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (ticket != null) {
                    // read ticket.txBarcodeNum
                    ticketTxBarcodeNum = ticket.getTxBarcodeNum();
                    // read ticket.sampleDataFlag
                    smartTicketSampleDataFlag = ticket.getSampleDataFlag();
                    // read ticket.ticketStatus
                    smartTicketTicketStatus = ticket.getTicketStatus();
                    // read ticket.txPriceAndEventDayPrice
                    smartTicketTxPriceAndEventDayPrice = ticket.getTxPriceAndEventDayPrice();
                    // read ticket.gatepassFlag
                    smartTicketGatepassFlag = ticket.getGatepassFlag();
                    // read ticket.txTypeText
                    smartTicketTxTypeText = ticket.getTxTypeText();
                    // read ticket.orderName
                    smartTicketOrderName = ticket.getOrderName();
                    // read ticket.locationText
                    smartTicketLocationText = ticket.getLocationText();
                }


                // read item.expanded ? @drawable/edsdk_v3_icon_arrow_up : @drawable/edsdk_v3_icon_arrow_down
                expandAndCollapseAndroidDrawableEdsdkV3IconArrowDownJavaLangObjectNullAndroidDrawableEdsdkV3IconArrowUp = expandedSetVisibilityViewVisibleIfItemExpanded ? R.drawable.edsdk_v3_icon_arrow_up : R.drawable.edsdk_v3_icon_arrow_down;
                // read safeUnbox(smartTicketSampleDataFlag)
                smartTicketSampleDataFlagGt0 = androidx.databinding.ViewDataBinding.safeUnbox(smartTicketSampleDataFlag) > 0;
                // read ticket.ticketStatus == SmartTicketStatus.Distribute
                smartTicketStatusEquals = (smartTicketTicketStatus) == (jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus.Distribute);
                // read safeUnbox(smartTicketGatepassFlag)
                smartTicketGatepassFlagGt0 = androidx.databinding.ViewDataBinding.safeUnbox(smartTicketGatepassFlag) > 0;


                // read rootViewResourcesGetStringEdsdkSmartTicketDetailTicketNumberTicketTxBarcodeNum
                ticketRootViewResourcesGetStringEdsdkSmartTicketDetailTicketNumberTicketTxBarcodeNum = getRoot().getContext().getResources().getString(R.string.edsdk_smart_ticket_detail_ticket_number, ticketTxBarcodeNum);
                // read itemIndex + 1
                itemIndexPlus1 = itemIndexPlus1 + 1;
                // read rootViewResourcesGetStringEdsdkSmartTicketDetailTicketCountItemIndexPlus1
                rootViewResourcesGetStringEdsdkSmartTicketDetailTicketCountItemIndexPlus1 = getRoot().getContext().getString(R.string.edsdk_smart_ticket_detail_ticket_count, itemIndexPlus1);
        }

        // Attaches the shared click listener only on a full refresh, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backInfoLink.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The three background and icon adapters receive the raw status, which is null when
            // there is no ticket, and the MAIN bundle type.
            jp.symetix.sdk.utils.DataBindingAdapterKt.setBackgroundContentRes(this.distributionContainer, smartTicketTicketStatus, jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketBundleType.MAIN);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.distributionMark, smartTicketStatusEquals);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setImageSrcDrawable(this.expandAndCollapse, expandAndCollapseAndroidDrawableEdsdkV3IconArrowDownJavaLangObjectNullAndroidDrawableEdsdkV3IconArrowUp);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.gatepassTimestamp, smartTicketGatepassFlagGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestName, smartTicketOrderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, smartTicketLocationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, smartTicketTxPriceAndEventDayPrice);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.sampleMark, smartTicketSampleDataFlagGt0);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setIconStatus(this.statusIcon, smartTicketTicketStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketCount, rootViewResourcesGetStringEdsdkSmartTicketDetailTicketCountItemIndexPlus1);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setBackgroundFooterRes(this.ticketFooterContainer, smartTicketTicketStatus, jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketBundleType.MAIN);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setBackgroundContentRes(this.ticketInfoContainer, smartTicketTicketStatus, jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketBundleType.MAIN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketName, smartTicketTxTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNumber, ticketRootViewResourcesGetStringEdsdkSmartTicketDetailTicketNumberTicketTxBarcodeNum);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // listener
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailAdapterListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketDetailItem.Ticket item = mItem;



        listenerJavaLangObjectNull = (listener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (listenerJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {

                // Fires only when both listener and item are non-null. The ticket passed on comes
                // from the current item and can still be null.
                listener.onClickBackInfoLink(item.getTicket());
            }
        }
    }
}
