/*
 * Keeps floating views over a scrollable seat map: one price balloon, one selected-seat info card
 * and any number of per-seat-type ticket tooltips. Each float stores its anchor in scroll-area
 * coordinates and is drawn at that anchor minus the visible rect's top-left plus the binder's
 * offset. updatePositionChildViews must run on every scroll or zoom: it rescales each stored
 * anchor by the width ratio between the new and last scroll-area rects, then records both rects
 * for later adds. The hit-test methods tell callers which float, if any, lies under a touch point.
 */
package jp.symetix.seatselection.ui.webviewsvg

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeat
import jp.symetix.seatselection.databinding.SssdkPriceHightLightBinding
import jp.symetix.seatselection.databinding.SssdkSeatSelectedInforBinding
import jp.symetix.seatselection.databinding.SssdkSeatTypeTicketFloatBinding
import jp.symetix.seatselection.ui.seatSelection.adapter.SeatTypeItem
import jp.symetix.seatselection.ui.webviewsvg.highlight.ViewBinder
import jp.symetix.seatselection.ui.webviewsvg.model.PriceFloatModel
import jp.symetix.seatselection.utils.AppUtils
import jp.symetix.seatselection.utils.addView
import jp.symetix.seatselection.utils.alphaVisibility
import jp.symetix.seatselection.utils.animationShow
import jp.symetix.seatselection.utils.click
import jp.symetix.seatselection.utils.invisibleAnimation
import jp.symetix.seatselection.utils.springTranslationAnimation
import kotlin.properties.Delegates

class HighLightLayer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before the info card's price area is tapped, because the callback built in
     * init forwards to it; reading an unassigned lateinit throws.
     */
    lateinit var onPriceClickListener: OnPriceClickListener
    /**
     * Only checked when showing the price float; hiding always happens.
     */
    var shouldHidePriceFloat: Boolean = false

    // Current rect of scroll area.
    private val currentScrollAreaRect = RectF()

    // Current position of the visible rect in scroll area.
    private val currentVisibleRect = RectF()

    // Current float type that being shown.
    var currentFloatType = SvgView.FloatType.PRICE_FLOAT

    // When a ticket float is selected it is hidden and the previously selected one is shown again.
    var selectedTicketFloatId: String? by
    Delegates.observable<String?>(null) { _, oldId, newId ->
        when (currentFloatType) {
            // Only in ticket-float mode: the previous id's tooltip fades back in and the new one
            // fades out, so selecting "B" after "A" shows A and hides B; ids missing from the map
            // are ignored.
            SvgView.FloatType.TICKET_FLOAT -> {
                oldId?.let { ticketFloatBinderViews[it] }?.binding?.root?.alphaVisibility(true)
                newId?.let { ticketFloatBinderViews[it] }?.binding?.root?.alphaVisibility(false)

            }
            else -> {

            }
        }
    }

    // All the tooltip view binder are holding by this.
    val ticketFloatBinderViews = LinkedHashMap<String, TicketFloatBinder>()

    /**
     * Both single-instance binders are created in init with this layer as their root layout and
     * are reused for every show.
     */
    private lateinit var priceFloatBinderView: PriceBinderView

    lateinit var seatInforBinderView: SeatSelectedInforView

    init {
        priceFloatBinderView = PriceBinderView(this)
        // Tapping the card's price area hands its DeepSeatInfo to the listener.
        seatInforBinderView = SeatSelectedInforView(this) {
            onPriceClickListener.onPriceClick(it)
        }
    }

    // Get the visible ticket floats under the given point.
    fun getClickOnTicketFloat(
        point: PointF
    ) = ticketFloatBinderViews.values.filter { floatView ->
        (indexOfChild(floatView.binding.root) != -1) &&
                floatView.isVisible() &&
                floatView.binding.root.isEnabled &&
                floatView.isTouchInside(point.x, point.y)
    }


    // Add a tooltip with its postion on scroll area.
    fun addTicketFloatBinder(viewBinder: TicketFloatBinder, posInScrollArea: PointF) {
        // The stored anchor is what updatePositionChildViews rescales on later zooms.
        viewBinder.positionInScrollArea.set(posInScrollArea)
        // Keyed by the data id, so a binder with an id already present replaces that map entry.
        ticketFloatBinderViews[viewBinder.data.id] = viewBinder
        // Placed at the current visible-rect position with the binder's own offset.
        addView(
            viewBinder.binding.root,
            getPosInVisibleRect(posInScrollArea),
            viewBinder.offset
        )
        Log.d(
            "CoordinateHelper",
            "Add ticket float at pos in visible rect: x = ${getPosInVisibleRect(posInScrollArea).x}, y = ${getPosInVisibleRect(posInScrollArea).y}"
        )
    }

    // Removes all ticket floats from the layer.
    fun removeAllTicketFloatBinders() {
        // Views are detached before the map is cleared, so hit tests and toggles see no stale
        // floats afterwards.
        ticketFloatBinderViews.values.forEach {
            removeView(it.binding.root)
        }
        ticketFloatBinderViews.clear()

    }

    // Shows or hides all ticket floats except the one of the current seat type.
    fun hideAllTicketFloatBinders(isVisible: Boolean, currentSeatTypeId: String?) {
        ticketFloatBinderViews.values.forEach {
            // The float of the current seat type is left untouched; others switch between VISIBLE
            // and GONE without animation, and GONE floats fail isVisible in hit tests.
            if (it.data.id != currentSeatTypeId) {
                it.binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Offset is not applied here. Example: anchor (500, 300) with visible rect left 200, top 100
     * gives (300, 200).
     */
    private fun getPosInVisibleRect(posInScrollArea: PointF): PointF {
        return PointF(
            posInScrollArea.x - currentVisibleRect.left,
            posInScrollArea.y - currentVisibleRect.top
        )

    }

    // We use this method for toggling multiple tooltips in 1 call. The selected one stays hidden.
    fun toggleTicketFloatsVisibility(isVisible: Boolean) {
        ticketFloatBinderViews.values.forEach {
            // When showing, the selected tooltip is skipped so it stays hidden; when hiding, every
            // tooltip fades out.
            if (isVisible && it.data.id == selectedTicketFloatId) {
                return@forEach
            }
            it.binding.root.alphaVisibility(isVisible)
        }
    }

    /**
     * Hiding always applies, while showing is suppressed while shouldHidePriceFloat is true.
     */
    fun togglePriceFloatVisibility(isVisible: Boolean) {
        if (!isVisible) {
            priceFloatBinderView.binding.root.alphaVisibility(false)
        } else if (isVisible && !shouldHidePriceFloat) {
            priceFloatBinderView.binding.root.alphaVisibility(true)
        }
    }

    fun updatePositionChildViews(visibleRect: RectF, newScrollAreaRect: RectF) {
        // Zoom is taken from widths alone and applied to both axes. Example: last width 1000, new
        // width 1500 gives 1.5.
        val scale = newScrollAreaRect.width() / currentScrollAreaRect.width()
        updatePositionChildViews(priceFloatBinderView, visibleRect, scale)
        updatePositionChildViews(seatInforBinderView, visibleRect, scale)

        ticketFloatBinderViews.values.forEach {
            updatePositionChildViews(it, visibleRect, scale)
        }

        // The rects are stored only after the children move, so the next call's ratio is relative
        // to this zoom level.
        currentScrollAreaRect.set(newScrollAreaRect)
        currentVisibleRect.set(visibleRect)
    }

    private fun <T : ViewDataBinding, D : Any> updatePositionChildViews(
        viewBinder: ViewBinder<T, D>, visibleRect: RectF, ratio: Float
    ) {
        // Example: anchor (400, 200) at ratio 1.5 becomes (600, 300); with visible left 100, top
        // 50, that is (500, 250) before the offset.
        val newAbsolutePos = PointF(
            viewBinder.positionInScrollArea.x * ratio,
            viewBinder.positionInScrollArea.y * ratio
        )
        val newPosInVisibleRect = PointF(
            newAbsolutePos.x - visibleRect.left, newAbsolutePos.y - visibleRect.top
        )
        val offset = viewBinder.offset
        viewBinder.binding.root.x = newPosInVisibleRect.x + offset.x
        viewBinder.binding.root.y = newPosInVisibleRect.y + offset.y
        // Saving the scaled anchor makes each later ratio incremental, not relative to the first
        // size.
        viewBinder.positionInScrollArea.set(newAbsolutePos)
    }

    fun showPriceFloat(
        positionOnScrollArea: PointF, hasAnimation: Boolean = true, price: PriceFloatModel
    ) {
        Log.d(
            javaClass.simpleName,
            "Show price float: positionOnScrollArea: $positionOnScrollArea, animation: $hasAnimation, price: ${price.maxValue}"
        )
        // The anchor is kept for rescaling, and the model is what getClickPriceFloat returns.
        priceFloatBinderView.positionInScrollArea.set(positionOnScrollArea)
        priceFloatBinderView.data = price

        val posInVisibleRect = PointF(
            positionOnScrollArea.x - currentVisibleRect.left,
            positionOnScrollArea.y - currentVisibleRect.top
        )
        val offset = priceFloatBinderView.offset

        // Three cases: attached, visible and not fading out, so it is moved; not attached, so it
        // is added; attached but hidden or fading out, so it jumps into place and is shown again.
        val isPriceFloatInside = findViewById<View>(priceFloatBinderView.binderId) != null &&
                priceFloatBinderView.binding.root.visibility == View.VISIBLE &&
                // Only move the float when it is not being hidden.
                priceFloatBinderView.binding.root.invisibleAnimation?.animation?.isRunning != true
        if (isPriceFloatInside) {
            if (hasAnimation) {
                // Springs from its current spot to the new target rather than jumping.
                priceFloatBinderView.binding.root.springTranslationAnimation(
                    PointF(
                        posInVisibleRect.x + offset.x,
                        posInVisibleRect.y + offset.y
                    )
                )
            } else {
                priceFloatBinderView.binding.root.x = posInVisibleRect.x + offset.x
                priceFloatBinderView.binding.root.y = posInVisibleRect.y + offset.y
            }

        } else if (findViewById<View?>(priceFloatBinderView.binderId) == null) {
            // A first-time add fades in only when animation is requested.
            addView(priceFloatBinderView.binding.root, posInVisibleRect, offset)
            if (hasAnimation) {
                priceFloatBinderView.binding.root.animationShow()
            }
        } else {

            // The priceFloat was already added to the parent view but is invisible or being hidden.
            priceFloatBinderView.binding.root.x = posInVisibleRect.x + offset.x
            priceFloatBinderView.binding.root.y = posInVisibleRect.y + offset.y
            // Going through the toggle keeps shouldHidePriceFloat in effect.
            togglePriceFloatVisibility(true)
        }
    }

    fun showSeatFloat(
        positionOnScrollArea: PointF, seatTypeItem: SeatTypeItem, deepSeat: SSDeepSeat?
    ) {
        Log.d("HighlighLayer", "showSeatFloat $positionOnScrollArea")
        // The card always reflects the latest seat; binding happens before it is re-added.
        val data = DeepSeatInfo(seatTypeItem, deepSeat)
        seatInforBinderView.positionInScrollArea.set(positionOnScrollArea)
        seatInforBinderView.bindData(data)

        // Detaching first lets the same root view be added again at the new anchor.
        if (seatInforBinderView.binding.root.parent != null) {
            removeSeatFloat()
        }

        val rootView = seatInforBinderView.binding.root
        // Alpha is zeroed before attaching so the card starts transparent before animationShow
        // runs.
        rootView.alpha = 0f

        addView(rootView, getPosInVisibleRect(positionOnScrollArea), seatInforBinderView.offset)

        rootView.animationShow()
    }

    fun removeSeatFloat() {
        removeView(seatInforBinderView.binding.root)
    }

    fun removePriceFloat() {
        removeView(priceFloatBinderView.binding.root)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Both rects are seeded with the view size only while empty, so later resizes keep the
        // scroll state set by updatePositionChildViews.
        currentScrollAreaRect.run {
            if (isEmpty) {
                set(0f, 0f, w.toFloat(), h.toFloat())
            }
        }

        currentVisibleRect.run {
            if (isEmpty) {
                set(0f, 0f, w.toFloat(), h.toFloat())
            }
        }
    }

    // Get the clicked price float data or null.
    fun getClickPriceFloat(point: PointF): PriceFloatModel? = if (
        indexOfChild(priceFloatBinderView.binding.root) != -1 &&
        priceFloatBinderView.isTouchInside(point.x, point.y) &&
        priceFloatBinderView.isVisible()
    ) {
        // Returns the model from the most recent showPriceFloat call.
        priceFloatBinderView.data
    } else {
        null
    }

    /**
     * Unlike the other hit tests, only attachment and touch bounds are checked, not visibility.
     */
    fun isTouchInsideSeatFloat(point: PointF): Boolean = seatInforBinderView.binding.root.let {
        indexOfChild(it) != -1 && seatInforBinderView.isTouchInside(point.x, point.y)
    }

    /**
     * Tooltip for one seat type, showing its name, area and minimum price.
     */
    class TicketFloatBinder(rootLayout: ViewGroup) :
        ViewBinder<SssdkSeatTypeTicketFloatBinding, SeatTypeItem>(
            R.layout.sssdk_seat_type_ticket_float, rootLayout
        ) {
        /**
         * Mirrors data.id after binding; the layer keys its map by viewBinder.data.id rather than
         * this field.
         */
        var id: String? = null

        override fun bindData(data: SeatTypeItem) {
            binding.tvSeatName.text = data.seatType.name
            binding.tvAreaName.text = data.deepArea.area.name
            binding.tvPrice.text = AppUtils.formatCurrency(data.seatType.minPricing)
            id = data.id
        }

        fun isVisible() = binding.root.visibility == View.VISIBLE

        /**
         * Fixed tooltip size from dimension resources.
         */
        override val widthSize: Int
            get() = binding.root.resources.getDimensionPixelSize(R.dimen.sssdk_seat_type_tooltip_width)
        override val heightSize: Int
            get() = binding.root.resources.getDimensionPixelSize(R.dimen.sssdk_seat_type_tooltip_height)
    }

    class PriceBinderView(rootLayout: ViewGroup) : ViewBinder<SssdkPriceHightLightBinding, PriceFloatModel>(
        R.layout.sssdk_price_hight_light, rootLayout
    ) {
        override fun bindData(data: PriceFloatModel) {

            data.apply {
                val minValue = minValue

                val maxValue = maxValue

                binding.tvPrice.text = AppUtils.formatCurrency(minValue)
                // A single price hides the maximum line and uses 11dp top padding; a range such as
                // 3000 to 5000 shows both lines with 8dp padding.
                if (minValue == maxValue) {
                    binding.tvMaxPrice.visibility = View.GONE
                    binding.llPrice.setPadding(
                        0,
                        binding.root.context.resources.getDimensionPixelSize(R.dimen.padding_11dp),
                        0,
                        0
                    )
                } else {
                    binding.llPrice.setPadding(
                        0,
                        binding.root.context.resources.getDimensionPixelSize(R.dimen.padding_8dp),
                        0,
                        0
                    )
                    binding.tvMaxPrice.visibility = View.VISIBLE

                    binding.tvMaxPrice.text = binding.root.context.getString(
                        R.string.sssdk_max_price, AppUtils.formatCurrency(maxValue)
                    )
                }
            }

        }

        fun isVisible() = binding.root.visibility == View.VISIBLE

        override val widthSize: Int
            get() = binding.root.resources.getDimensionPixelSize(R.dimen.sssdk_price_balloon_width)
        override val heightSize: Int
            get() = binding.root.resources.getDimensionPixelSize(R.dimen.sssdk_price_balloon_height)

        /**
         * Centres the balloon horizontally and raises it by 82.5% of its height. Example: width
         * 200, height 100 gives (-100, -82.5).
         */
        override val offset: PointF
            get() = PointF(-(widthSize / 2f), (-heightSize * 0.825).toFloat())
    }

    class SeatSelectedInforView(rootLayout: ViewGroup, val callBack: (DeepSeatInfo) -> Unit) :
        ViewBinder<SssdkSeatSelectedInforBinding, DeepSeatInfo>(R.layout.sssdk_seat_selected_infor, rootLayout) {
        /**
         * Fills the selected-seat card from the seat type's pricing and names and from the
         * optional seat details.
         */
        override fun bindData(data: DeepSeatInfo) {
            data.apply {
                val seatTypeItem = seatTypeItem
                val deepSeat = deepSeat
                val minValue = seatTypeItem.seatType.minPricing

                val maxValue = seatTypeItem.seatType.maxPricing

                binding.tvPrice.text = AppUtils.formatCurrency(minValue)
                // Same min/max rule as the price balloon, without the padding change.
                if (minValue == maxValue) {
                    binding.tvMaxPrice.visibility = View.GONE
                } else {
                    binding.tvMaxPrice.visibility = View.VISIBLE

                    binding.tvMaxPrice.text = binding.root.context.getString(
                        R.string.sssdk_max_price, AppUtils.formatCurrency(maxValue)
                    )
                }
                binding.tvSeatName.text = seatTypeItem.seatType.name.trim()
                binding.tvAreaName.text = seatTypeItem.deepArea.area.name.trim()
                // Builds the attribute name (or empty) plus a space plus the formatted row and
                // seat number; null values become empty strings.
                binding.tvSeatInfor.text =
                    ((deepSeat?.seat?.attr4Name
                        ?: "") + " " + binding.root.context.getString(R.string.sssdk_seat_selected_format, deepSeat?.seat?.row?.toString() ?: "", deepSeat?.seat?.seatNum?.toString() ?: ""))
                // The click handler is set again on each bind, so it always passes the latest
                // data.
                binding.llPrice.click {
                    callBack.invoke(data)
                }
            }

        }

        override val widthSize: Int
            get() = binding.root.resources.getDimensionPixelSize(R.dimen.sssdk_seat_selected_infor_witdh)
        override val heightSize: Int
            get() = binding.root.resources.getDimensionPixelSize(R.dimen.sssdk_seat_selected_infor_height)
    }

    /**
     * Pairs the seat type with the optional concrete seat; this is what the price-click callback
     * receives.
     */
    data class DeepSeatInfo(var seatTypeItem: SeatTypeItem, var deepSeat: SSDeepSeat?)

    /**
     * Receives the selected seat's info when the price area of the seat card is tapped.
     */
    interface OnPriceClickListener {
        fun onPriceClick(data: DeepSeatInfo)
    }
}
