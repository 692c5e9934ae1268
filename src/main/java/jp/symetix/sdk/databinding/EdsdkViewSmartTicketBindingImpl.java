/*
 * Binds one SmartTicketItem.Ticket and one SmartTicketViewListener onto a ticket card. setItem,
 * setListener or setVariable store the value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears those bits under the lock, reads every display value from
 * the item once, then pushes text, visibility and the ticket image into the views. Clicks on the
 * card and on the bundle row go through two OnClickListener wrappers with ids 1 and 2, which call
 * back into _internalCallbackOnClick. That method reads the current item and listener at the
 * moment of the click.
 */
package jp.symetix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.symetix.sdk.BR;
import jp.symetix.sdk.R;

/**
 * Implementing the callback Listener lets both click wrappers route to _internalCallbackOnClick,
 * telling them apart by the id given when each wrapper is created.
 */
public class EdsdkViewSmartTicketBindingImpl extends EdsdkViewSmartTicketBinding implements jp.symetix.sdk.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views take slots 14 to 18, after the bound views in slots 0 to 13, for 19 slots in
        // all. That total must match the count passed to mapBindings.
        sViewsWithIds.put(R.id.img_arrow_ticket, 14);
        sViewsWithIds.put(R.id.start_guideline, 15);
        sViewsWithIds.put(R.id.end_guideline, 16);
        sViewsWithIds.put(R.id.date_container, 17);
        sViewsWithIds.put(R.id.v_space, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Created with id 1 and attached to the root card, so a tap on the card reaches
     * listener.tapTicket.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Created with id 2 and attached to llBundle, so a tap on the bundle row reaches
     * listener.tapBundleTicket.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    // long a flag for bindings
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 19-slot array with the views found by tag or by
     * the ids in sViewsWithIds.
     */
    public EdsdkViewSmartTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private EdsdkViewSmartTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor, and each slot
        // index must match the layout. A mismatch fails with ClassCastException, or silently binds
        // the wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Space) bindings[18]
            );
        // Clears the tags mapBindings used to locate these views, so they hold no leftover tag
        // values.
        this.eventDate.setTag(null);
        this.eventName.setTag(null);
        this.eventOpen.setTag(null);
        this.eventPlace.setTag(null);
        this.eventWeek.setTag(null);
        this.eventYear.setTag(null);
        this.iconNew.setTag(null);
        this.llBundle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ticketImage.setTag(null);
        this.tvEventStatus.setTag(null);
        this.tvOrderDistribute.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 1);
        mCallback7 = new jp.symetix.sdk.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. The 0x5 masks in executeBindings include that
                // bit, so a full refresh also re-reads the item and reapplies every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or any setter, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket) variable);
        }
        else if (BR.listener == variableId) {
            setListener((jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the rebind this requests sees the new item. A
     * null item is allowed and hides the card in executeBindings.
     */
    public void setItem(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * No view reads the listener during binding. Clicks read mListener when they fire, so a new
     * listener takes effect on the next tap even though bit 0x2 matches neither mask in
     * executeBindings.
     */
    public void setListener(@Nullable jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetEventPlaceJavaLangObjectNullJavaLangString = null;
        java.lang.String itemGetEventNameJavaLangObjectNullJavaLangString = null;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket item = mItem;
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener listener = mListener;
        java.lang.String itemGetImageUrlJavaLangObjectNullJavaLangString = null;
        boolean itemGetIsTermEvent = false;
        boolean itemIsShowEventStatus = false;
        java.lang.String itemEventYearJavaLangObjectNullJavaLangString = null;
        java.lang.String itemEventDateJavaLangObjectNullJavaLangString = null;
        java.lang.String itemGetEventTextJavaLangObjectNullJavaLangString = null;
        boolean itemIsRead = false;
        boolean itemGetHaveBundleTicket = false;
        boolean itemIsLoginSmsAuthAndMultiple = false;
        boolean itemIsSample = false;
        java.lang.String itemEventStatusJavaLangObjectNullJavaLangString = null;
        java.lang.String itemGetEventOpenJavaLangObjectNullJavaLangString = null;
        android.text.Spannable itemEventWeekJavaLangObjectNullJavaLangSpannable = null;
        boolean itemJavaLangObjectNull = false;
        java.lang.String itemGetPictureUpdateAtJavaLangObjectNullJavaLangString = null;
        int ticketImageInt0EdsdkNoimageSmtk = 0;
        boolean itemIsShowEventStatusNot = false;
        boolean itemIsSampleNot = false;
        boolean itemGetIsTermEventNot = false;

        // 0x5 is the item bit 0x1 or the full-refresh bit 0x4. After setItem alone the flags are
        // 0x1, and 0x1 & 0x5 = 1, so every item view is refreshed. After setListener alone the
        // flags are 0x2, and 0x2 & 0x5 = 0, so no view changes.
        if ((dirtyFlags & 0x5L) != 0) {
                // placeholder image used while the ticket image loads or fails
                ticketImageInt0EdsdkNoimageSmtk = R.drawable.edsdk_noimage_smtk;

                // With a null item, every string stays null and every boolean stays false. The
                // texts are cleared, the date views stay visible because isTermEvent is false, and
                // itemJavaLangObjectNull becomes true.
                if (item != null) {
                    // read item.pictureUpdateAt
                    itemGetPictureUpdateAtJavaLangObjectNullJavaLangString = item.getPictureUpdateAt();
                    // read item.imageUrl
                    itemGetImageUrlJavaLangObjectNullJavaLangString = item.getImageUrl();
                    // read item.isTermEvent
                    itemGetIsTermEvent = item.isTermEvent();
                    // read item.isShowEventStatus
                    itemIsShowEventStatus = item.isShowEventStatus();
                    // read item.eventYear(getRoot().getContext())
                    itemEventYearJavaLangObjectNullJavaLangString = item.eventYear(getRoot().getContext());
                    // read item.eventDate(getRoot().getContext())
                    itemEventDateJavaLangObjectNullJavaLangString = item.eventDate(getRoot().getContext());
                    // read item.eventText
                    itemGetEventTextJavaLangObjectNullJavaLangString = item.getEventText();
                    // read item.isRead
                    itemIsRead = item.isRead();
                    // read item.haveBundleTicket
                    itemGetHaveBundleTicket = item.getHaveBundleTicket();
                    // read item.eventName(getRoot().getContext())
                    itemGetEventNameJavaLangObjectNullJavaLangString = item.eventName(getRoot().getContext());
                    // read item.isLoginSmsAuthAndMultiple
                    itemIsLoginSmsAuthAndMultiple = item.isLoginSmsAuthAndMultiple();
                    // read item.eventPlace
                    itemGetEventPlaceJavaLangObjectNullJavaLangString = item.getEventPlace();
                    // read item.isSample
                    itemIsSample = item.isSample();
                    // read item.eventStatus(getRoot().getContext())
                    itemEventStatusJavaLangObjectNullJavaLangString = item.eventStatus(getRoot().getContext());
                    // read item.eventOpen
                    itemGetEventOpenJavaLangObjectNullJavaLangString = item.getEventOpen();
                    // read item.eventWeek(getRoot().getContext())
                    itemEventWeekJavaLangObjectNullJavaLangSpannable = item.eventWeek(getRoot().getContext());
                }
                // read item == null
                itemJavaLangObjectNull = item == null;
                // read !item.isShowEventStatus
                itemIsShowEventStatusNot = !itemIsShowEventStatus;
                // read !item.isSample
                itemIsSampleNot = !itemIsSample;
                // read !item.isTermEvent
                itemGetIsTermEventNot = !itemGetIsTermEvent;
        }

        // Values are read in the block above and applied here under the same mask, so every
        // adapter call sees a consistent snapshot of the item.
        if ((dirtyFlags & 0x5L) != 0) {
            // For a term event (isTermEvent true), date, open, week and year are hidden.
            // mboundView7 is then shown with the event text, because its condition is the negated
            // flag.
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityGoneIf(this.eventDate, itemGetIsTermEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDate, itemEventDateJavaLangObjectNullJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, itemGetEventNameJavaLangObjectNullJavaLangString);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityGoneIf(this.eventOpen, itemGetIsTermEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventOpen, itemGetEventOpenJavaLangObjectNullJavaLangString);
            // Place is hidden when its string is null or empty, independent of the term-event
            // flag.
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityGoneIfNullOrEmpty(this.eventPlace, itemGetEventPlaceJavaLangObjectNullJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventPlace, itemGetEventPlaceJavaLangObjectNullJavaLangString);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityGoneIf(this.eventWeek, itemGetIsTermEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventWeek, itemEventWeekJavaLangObjectNullJavaLangSpannable);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityGoneIf(this.eventYear, itemGetIsTermEvent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventYear, itemEventYearJavaLangObjectNullJavaLangString);
            // The "new" icon disappears once the ticket has been read.
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityGoneIf(this.iconNew, itemIsRead);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.llBundle, itemGetHaveBundleTicket);
            // The root card's visibility depends only on whether an item is set. With a null item,
            // every value above is null or false.
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityInvisibleIf(this.mboundView0, itemJavaLangObjectNull);
            // The negation makes this view visible only for sample tickets.
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityGoneIf(this.mboundView2, itemIsSampleNot);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityGoneIf(this.mboundView7, itemGetIsTermEventNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemGetEventTextJavaLangObjectNullJavaLangString);
            // The drawable id is passed along with the URL and pictureUpdateAt. It is set even
            // when item is null, so the image view always receives the same drawable argument.
            jp.symetix.sdk.utils.DataBindingAdapterKt.loadImage(this.ticketImage, itemGetImageUrlJavaLangObjectNullJavaLangString, ticketImageInt0EdsdkNoimageSmtk, itemGetPictureUpdateAtJavaLangObjectNullJavaLangString);
            // tvEventStatus is hidden whenever isShowEventStatus is false, including when there is
            // no item.
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityGoneIf(this.tvEventStatus, itemIsShowEventStatusNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventStatus, itemEventStatusJavaLangObjectNullJavaLangString);
            jp.symetix.sdk.utils.DataBindingAdapterKt.setVisibilityVisibleIf(this.tvOrderDistribute, itemIsLoginSmsAuthAndMultiple);
        }
        // The click wrappers are attached only on a full refresh, which the constructor triggers.
        // They need no reattaching on item changes because they read mItem and mListener at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llBundle.setOnClickListener(mCallback7);
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    /**
     * sourceId 1 comes from the card and 2 from the bundle row. The fields are copied into locals
     * once, so a setter running concurrently cannot swap the listener between the null check and
     * the call. The item is passed as is and may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // item
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketItem.Ticket item = mItem;
        // listener
        jp.symetix.sdk.ui.smartTicketComponent.SmartTicketViewListener listener = mListener;



        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // listener.tapTicket(item)
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.tapTicket(item);
                }
                break;
            }
            case 2: {
                // listener.tapBundleTicket(item)
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.tapBundleTicket(item);
                }
                break;
            }
        }
    }
}
