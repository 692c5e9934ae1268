/*
 * Shows a list of ticket orders as a scrollable RecyclerView that is either collapsed into a
 * single card with the other cards stacked behind it, or expanded into a full list. When
 * collapsed, each card after the first is moved up behind the first card, pushed back on the Z
 * axis, shrunk and given a fixed background. A shuffle tap on a collapsed stack animates it open.
 * collapseCard and expandCard animate each card's translation and scale, together with the view's
 * own height, and turn dragging, swiping and nested scrolling off or on. setListener must be
 * called before any adapter callback fires, because the three callbacks are lateinit.
 */
package jp.symetix.sdk.ui.oneClickComponent.preSale

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.core.model.entity.DeepTicketOrder
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.sdk.R
import jp.symetix.sdk.ui.widget.MyLinearLayoutManager
import jp.symetix.sdk.ui.widget.swipe.OnStartDragListener
import jp.symetix.sdk.ui.widget.swipe.SimpleItemTouchHelperCallback
import jp.symetix.sdk.utils.ScreenUtils
import jp.symetix.sdk.utils.getCompatColorBasedOnMode
import jp.symetix.sdk.utils.getSizeIncludeStatusBar

class CardStackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LockableNestedScrollView(context, attrs, defStyleAttr), OnStartDragListener {

    /**
     * True while the stack is shown collapsed; it is set by setup, and by the end of each collapse
     * or expand animation, not at its start.
     */
    var isCollapse = true

    /**
     * This value feeds maxHeight only.
     */
    private val headerComponentHeight =
        context.resources.getDimensionPixelSize(R.dimen.edsdk_header_component_height)
    /**
     * When true, onMeasure caps the height at maxHeight. It is set to false on every collapse,
     * expand and setTicketOrders while collapsed, and is set back to true only when an item is
     * deleted.
     */
    private var enableMaxHeight = true
    /**
     * Half of the screen height left after subtracting the header plus status bar size.
     */
    private var maxHeight = (ScreenUtils.getScreenHeight(context)
            - context.getSizeIncludeStatusBar(headerComponentHeight)) / 2

    private var cardStackItemHeight =
        context.resources.getDimensionPixelOffset(R.dimen.edsdk_card_stack_item_height)
    private var cardStackItemBottomSpacing =
        context.resources.getDimensionPixelOffset(R.dimen.edsdk_event_selection_pre_sale_item_spacing)

    private var cardStackShadowSpacing =
        context.resources.getDimensionPixelSize(R.dimen.edsdk_card_stack_shadow_spacing)
    /**
     * Scale applied to every card after the first while the stack is collapsed.
     */
    private val cardStackShadowScale = 0.957f
    private val animationDuration = 300L

    private lateinit var onItemDelete: (orderId: String, isTransactionExist: Boolean) -> Unit
    private lateinit var onCardExpand: () -> Unit
    private lateinit var onReOrderHope: (List<DeepTicketOrder>) -> Unit

    private val recyclerView = RecyclerView(context)
    /**
     * onShuffleListener calls onCardExpand at once, without waiting for the animation, and even
     * when expandCard returns early because there is at most one item.
     */
    internal val ticketOrderAdapter = CardStackAdapter(
        onShuffleListener = {
            if (isCollapse) {
                expandCard {
                    // do nothing
                }
                onCardExpand()
            }
        },
        onDeleteClick = { orderId, isTransactionExist ->
            enableMaxHeight = true
            onItemDelete(orderId, isTransactionExist)
        },
        onItemViewCreated = { position, holder ->
            val transY = if (position == 0) 0f
            else {
                -(cardStackItemHeight * position + (-cardStackShadowSpacing) + (cardStackItemBottomSpacing * position)).toFloat()
            }
            holder.itemView.translationY = transY
            holder.itemView.translationZ = -position.toFloat()
            if (position > 0) {
                holder.binding.vSurface.vShadow.setBackgroundResource(R.drawable.edsdk_bg_stack_event_selection_item)
                holder.binding.vSurface.vTicket.setBackgroundColor(0xFFC0C0C0.toInt())
                holder.binding.vSurface.ivReorder.visibility = GONE
                holder.itemView.scaleX = cardStackShadowScale
                holder.itemView.scaleY = cardStackShadowScale
            }
        },
        onReOrderHope = { onReOrderHope(it) }
    )

    private val callback: SimpleItemTouchHelperCallback = SimpleItemTouchHelperCallback(ticketOrderAdapter)
    private val mItemTouchHelper: ItemTouchHelper = ItemTouchHelper(callback)

    init {
        recyclerView.apply {
            // Inside apply, this assigns the CardStackView property, since RecyclerView has no
            // isCollapse.
            isCollapse = true
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutManager = MyLinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
        }

        addView(recyclerView)
        recyclerView.adapter = ticketOrderAdapter
        // Bottom spacing goes under every item except the last, which makes the expanded height
        // n*H + (n-1)*S.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Despite its name, this is a Boolean that is true for every position but the
                // last.
                val previousItemPos = parent.getChildLayoutPosition(view) != ticketOrderAdapter.itemCount - 1
                if (previousItemPos) {
                    outRect.bottom = cardStackItemBottomSpacing
                }
            }
        })
        mItemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With the cap on, the parent's spec is replaced by AT_MOST maxHeight, so the content can
        // be shorter but never taller.
        val _heightMeasureSpec = if (enableMaxHeight) {
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, _heightMeasureSpec)
    }

    fun setListener(
        onItemDelete: (orderId: String, isTransactionExist: Boolean) -> Unit,
        onCardExpand: () -> Unit,
        onReOrderHope: (List<DeepTicketOrder>) -> Unit
    ) {
        this.onItemDelete = onItemDelete
        this.onCardExpand = onCardExpand
        this.onReOrderHope = onReOrderHope
    }

    /**
     * A null list counts as zero items for the collapsed height. The first-init flag is raised
     * before binding and cleared just before the next draw, so only the bind done for this update
     * sees it.
     */
    fun setTicketOrders(ticketOrder: List<DeepTicketOrder>?, holidays: List<Holiday>) {
        val size = ticketOrder?.size ?: 0
        updateViewForFirstInitAndIsCollapse(size)
        ticketOrderAdapter.setItems(ticketOrder, holidays)
        ticketOrderAdapter.notifyDataSetChanged()
        recyclerView.doOnPreDraw {
            ticketOrderAdapter.setFirstInitAndIsCollapse(false)
        }
    }

    /**
     * Does nothing when the view is expanded. The cast requires a ConstraintLayout parent.
     */
    private fun updateViewForFirstInitAndIsCollapse(size: Int) {
        if (isCollapse) {
            ticketOrderAdapter.setFirstInitAndIsCollapse(true)
            enableMaxHeight = false
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // Collapsed height is one card, plus the shadow offset when there is more than one
                // card: 100 + 8 = 108 in the example.
                height = (cardStackItemHeight) +
                        (if (size <= 1) 0 else 1) * cardStackShadowSpacing
            }

            recyclerView.isNestedScrollingEnabled = false
            callback.isDraggable = false
        }
    }

    fun collapseCard(onAnimationFinish: () -> Unit) {
        // Stopping the fling and scrolling to the top makes the child offsets match the
        // translation formula, which assumes the first card is at the top.
        fling(0)  //Idle state
        scrollTo(0, 0)
        disableInteraction()
        val set = AnimatorSet()
        val animators = mutableListOf<Animator>()
        (0 until ticketOrderAdapter.itemCount).forEach {
            val view = recyclerView.getChildAt(it)
            view.translationZ = -it.toFloat()
            val holder = recyclerView.findViewHolderForLayoutPosition(it) as CardStackAdapter.EventSelectionVH
            if (it > 0) {
                holder.binding.vSurface.vShadow.setBackgroundResource(R.drawable.edsdk_bg_stack_event_selection_item)
                holder.binding.vSurface.vTicket.setBackgroundColor(0xFFC0C0C0.toInt())
            }
            // The reorder icon is hidden on every card, the first included, while the background
            // swap applies only to cards after the first.
            holder.binding.vSurface.ivReorder.visibility = GONE
            val animatorTransY = ValueAnimator().apply {
                val targetTransY: Float = if (it == 0) 0f else {
                    -(cardStackItemHeight * it + (-cardStackShadowSpacing) + (cardStackItemBottomSpacing * it)).toFloat()
                }
                setFloatValues(view.translationY, targetTransY)
                addUpdateListener { animation: ValueAnimator ->
                    val value = animation.animatedValue as Float
                    view.translationY = value
                }
            }
            val animatorScale = ValueAnimator().apply {
                // The scale always starts from 1 rather than the current scale. Only cards after
                // the first apply it, so the first card stays at full size.
                setFloatValues(1f, cardStackShadowScale)
                addUpdateListener { animation: ValueAnimator ->
                    if (it > 0) {
                        val value = animation.animatedValue as Float
                        view.scaleX = value
                        view.scaleY = value
                    }
                }
            }
            animators.add(animatorTransY)
            animators.add(animatorScale)
        }
        val animatorHeight =
            ValueAnimator().apply {
                // Animates from the current height to the same collapsed height as
                // updateViewForFirstInitAndIsCollapse.
                setIntValues(
                    height,
                    ((cardStackItemHeight) +
                            (if (ticketOrderAdapter.itemCount > 1) 1 else 0) * cardStackShadowSpacing)
                )
                addUpdateListener { animation: ValueAnimator ->
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = (animation.animatedValue) as Int
                    }
                }
            }
        animators.add(animatorHeight)
        // The cap is turned off so that the animated layoutParams height reaches onMeasure
        // unchanged.
        enableMaxHeight = false
        set.playTogether(animators)
        set.duration = animationDuration
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                isCollapse = true
                onAnimationFinish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        set.start()
    }

    /**
     * Besides blocking nested scroll and drag, this closes any item that is swiped open and
     * prevents any further swipes.
     */
    fun disableInteraction() {
        recyclerView.isNestedScrollingEnabled = false
        callback.isDraggable = false
        ticketOrderAdapter.enableAllSwipeItems(false)
        ticketOrderAdapter.mItemManger.closeAllItems()
    }

    fun expandCard(onAnimationFinish: () -> Unit) {
        // A single card has nothing behind it, so no animation runs and isCollapse is left
        // unchanged.
        if (ticketOrderAdapter.itemCount <= 1) {
            return
        }
        fling(0)  //Idle state
        scrollTo(0, 0)
        enableInteraction()
        val set = AnimatorSet()
        val animators = mutableListOf<Animator>()
        (0 until ticketOrderAdapter.itemCount).forEach {
            val view = recyclerView.getChildAt(it)
            val holder = recyclerView.findViewHolderForLayoutPosition(it) as CardStackAdapter.EventSelectionVH
            holder.binding.vSurface.vShadow.setBackgroundResource(R.drawable.edsdk_bg_event_selection_item)
            holder.binding.vSurface.vTicket.setBackgroundColor(
                getCompatColorBasedOnMode(R.attr.EDSDKPanelHighLightColor)
            )
            holder.binding.vSurface.ivReorder.visibility = VISIBLE
            val animatorTransY = ValueAnimator().apply {
                // Every card returns to its laid-out position, so both branches give 0.
                val targetTransY: Float = if (it == 0) 0f else {
                    0f
                }
                setFloatValues(view.translationY, targetTransY)
                addUpdateListener { animation: ValueAnimator ->
                    val value = animation.animatedValue as Float
                    view.translationY = value
                }
            }

            val animatorScale = ValueAnimator().apply {
                setFloatValues(cardStackShadowScale, 1f)
                addUpdateListener { animation: ValueAnimator ->
                    if (it > 0) {
                        val value = animation.animatedValue as Float
                        view.scaleX = value
                        view.scaleY = value
                    }
                }
            }
            animators.add(animatorTransY)
            animators.add(animatorScale)
        }
        val animator =
            ValueAnimator().apply {
                // With n=3, H=100, S=10 this is 300 + 20 = 320, limited by maxHeight below.
                val totalHeight =
                    ticketOrderAdapter.itemCount * (cardStackItemHeight) +
                            ((ticketOrderAdapter.itemCount - 1) * cardStackItemBottomSpacing)
                val targetHeight = if (totalHeight >= maxHeight) maxHeight else totalHeight
                setIntValues(
                    height,
                    targetHeight
                )
                addUpdateListener { animation: ValueAnimator ->
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = (animation.animatedValue) as Int
                    }
                }
            }
        animators.add(animator)
        enableMaxHeight = false
        set.playTogether(animators)
        set.duration = animationDuration
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                isCollapse = false
                (0 until ticketOrderAdapter.itemCount).forEach {
                    // Z is reset only after the animation, so cards keep their stacked order while
                    // sliding apart.
                    recyclerView.getChildAt(it).translationZ = 0f
                }
                onAnimationFinish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        set.start()
    }

    /**
     * Unlike disableInteraction, this opens nothing that was swiped closed; it only allows swiping
     * again.
     */
    private fun enableInteraction() {
        recyclerView.isNestedScrollingEnabled = true
        ticketOrderAdapter.enableAllSwipeItems(true)
        callback.isDraggable = true
    }

    /**
     * The touch helper is attached directly in init, so this callback has no work to do.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // do nothing
    }
}
