/*
 * Hosts a WebView that renders a seat map from a local asset page and lays a highlight layer over
 * it for price, ticket and seat floats. Taps, scale changes, scrolls and node loads come up from
 * the web view. SvgView forwards them to its listener properties and switches between price and
 * ticket floats when the zoom passes a fixed ratio of the initial scale. Picking a seat type zooms
 * to its blocks, then paints them and registers a click listener for each seat in
 * svgNodeClickListeners, which onSingleTap checks against each tap. The last selected, highlighted
 * and clicked items are kept in fields so the next action can undo their colors first.
 * onFinishInflate must run before most methods, and registerLifecycleOwner must run before load
 * and height callbacks can reach their listeners.
 */
package jp.symetix.seatselection.ui.webviewsvg

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.toRect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.coroutineScope

import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.model.entity.deep.SSDeepSeat
import jp.symetix.seatselection.ui.seatSelection.adapter.SeatTypeItem
import jp.symetix.seatselection.ui.svgview.getColorHexOfBlocksBasedOnSale
import jp.symetix.seatselection.ui.svgview.getColorHexString
import jp.symetix.seatselection.ui.svgview.getColorHexStringFromAttr
import jp.symetix.seatselection.ui.webviewsvg.model.PriceFloatModel
import jp.symetix.seatselection.ui.webviewsvg.model.SvgNode
import jp.symetix.seatselection.utils.ScreenUtils

import kotlin.math.min
import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.slf4j.LoggerFactory

/**
 * Acts as the web view's gesture listener, so taps reach onSingleTap and other interaction reaches
 * onUserInteract; registerLifecycleOwner adds it as a lifecycle observer.
 */
class SvgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr), SvgWebView.SvgGestureListener, LifecycleObserver {

    /**
     * Assigned in onFinishInflate; any member that reaches it before then throws, except the two
     * rect getters, which check isInitialized.
     */
    lateinit var svgWebView: SvgWebView

    /**
     * Overlay that places the price, ticket and seat floats; it receives the float type and every
     * visible-rect update.
     */
    lateinit var highlightLayer: HighLightLayer

    /**
     * Called with the height the web view reports, posted on the main dispatcher of the registered
     * lifecycle scope; with no scope registered the call is dropped.
     */
    var svgMapHeightListener: ((Int) -> Unit)? = null

    /**
     * Ids of the opened seat type's seats that exist as seat nodes on the map, recomputed by
     * showBlockForSeatType.
     */
    var availableSeats = listOf<String>()

    /**
     * Writes of an unchanged value are ignored; a real change pushes the type to the highlight
     * layer and shows ticket floats only for TICKET_FLOAT. It touches highlightLayer, so it must
     * not change before inflation.
     */
    var currentFloatType by Delegates.observable(FloatType.PRICE_FLOAT) { _, oldValue, newValue ->
        if (oldValue == newValue) return@observable
        highlightLayer.currentFloatType = newValue
        highlightLayer.toggleTicketFloatsVisibility(newValue == FloatType.TICKET_FLOAT)
    }

    /**
     * Cleared by resetLastClickedSeat, which first unselects this seat on the map.
     */
    var lastClickedSeat: SSDeepSeat? = null

    /**
     * Set at the end of highlightSeatTypeItem; resetLastHighLightedTicketFloat uses it to restore
     * the blocks' sale color and the ticket float tint.
     */
    var lastHighLightedSeatType: SeatTypeItem? = null

    /**
     * Forty-four dp in pixels from system display metrics; the on-screen seat width that the
     * second zoom step aims for before a seat click is passed on.
     */
    val pixelsOf44Dps by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, Resources.getSystem().displayMetrics)
    }

    /**
     * Twenty-two dp in pixels; the seat width aimed for by the first, coarser zoom step.
     */
    val pixelsOf22Dps by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22f, Resources.getSystem().displayMetrics)
    }

    /**
     * Cached from each visible-rect callback; the public getter reads the web view instead of this
     * field.
     */
    private var currentVisibleRect = RectF()

    /**
     * Scroll area cached from the same visible-rect callback.
     */
    private var currentScrollAreaRect = RectF()

    /**
     * Forwarded to the highlight layer only when the value actually changes.
     */
    var shouldHidePriceFloat by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue == newValue) return@observable
        highlightLayer.shouldHidePriceFloat = newValue
    }

    /**
     * Wraps the web view's visible rect in a new RectF, so callers such as highlightSeatTypeItem
     * can shift it freely; returns an empty rect before inflation.
     */
    @Suppress("unused")
    fun getCurrentVisibleRect() =
        if (this::svgWebView.isInitialized) RectF(svgWebView.getVisibleRect()) else RectF()

    /**
     * Returns the scroll area as getScrollArea gives it, without the extra RectF wrap the visible
     * rect gets; empty before inflation.
     */
    @Suppress("unused")
    fun getCurrentScrollAreaRect() =
        if (this::svgWebView.isInitialized) (svgWebView.getScrollArea()) else RectF()

    /**
     * Track click and js click event.
     */
    enum class ClickEvent { WAIT_FOR_JS_CLICK, JAVASCRIPT_CLICK }

    /**
     * Time in milliseconds of the last tap left for a JavaScript click and of the last JavaScript
     * click; written by onSingleTap and by the JavaScript click callback.
     */
    private var clickEventHistory by Delegates.observable(hashMapOf<ClickEvent, Long>()) { _, old, new ->
        if (old == new) return@observable
    }

    /**
     * Node resolved from the latest JavaScript click id; only ids found in getSvgNodes are stored.
     */
    private var lastJSNodeClicked: SvgNode? = null

    // key: svgId
    val svgNodeClickListeners = hashMapOf<String, SvgNodeClickListener>()

    /**
     * Tap point plus the web view's scroll offsets, so it is in scroll-area coordinates; for
     * example a tap at (100, 50) with scroll (300, 200) gives (400, 250). Set by onSingleTap
     * before seat listeners run, and read with !! by the 22 dp zoom path.
     */
    var lastClickedPointInScrollArea: PointF? = null

    // Useful for entering seat pick scenario
    var isOnSeatSelectionState = false


    // triple: map, visisbleRect, scrollArea
    var onVisibleRectChangeListener: ((listNodes: Map<String, SvgNode>, RectF, RectF) -> Unit)? =
        null

    /**
     * Gives the visible rect for a width and height; while it is null the web view gets an empty
     * Rect.
     */
    var getSvgViewVisibleRectFunc: ((Int, Int) -> Rect?)? = null

    /**
     * Lifecycle coroutine scope used to post web view callbacks to the main thread; null until
     * registerLifecycleOwner.
     */
    private var scope: CoroutineScope? = null

    /**
     * Call once with the host lifecycle, before the map loads, so node-load and map-height
     * callbacks have a scope to run on.
     */
    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        scope = lifecycle.coroutineScope
    }

    // Use with seat type and svgNodes which have seat key are seatId
    fun getSvgSeatNodes() = svgWebView.svgSeatNodes

    fun getSvgBlockNodes() = svgWebView.svgBlockNodes

    /**
     * These getters read the web view's node maps directly and throw if called before
     * onFinishInflate.
     */
    fun getSvgNodes() = svgWebView.svgNodes

    fun getBlockSeatMapOfSvg() = svgWebView.svgBlockSeatMap

    /**
     * The inflated layout must contain R.id.wv_svg and R.id.fr_highlight, which onFinishInflate
     * looks up.
     */
    init {
        inflate(context, R.layout.sssdk_svg_view, this)
    }

    companion object {
        /**
         * The only URL the web view may load; shouldOverrideUrlLoading cancels navigation to any
         * other one.
         */
        const val SVG_URL = "file:///android_asset/index.html"

        /**
         * Ratio of current to initial scale at or above which ticket floats replace price floats;
         * with an initial scale of 0.5, a new scale of 2.0 gives 4.0 and switches to ticket
         * floats.
         */
        private const val TICKET_FLOAT_SCALE = 4.0f
    }

    /**
     * Wires the web view in order: find views, set settings and clients, hook scroll and
     * visible-rect callbacks, load the page, then set the load, height and click callbacks.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onFinishInflate() {
        super.onFinishInflate()
        svgWebView = findViewById(R.id.wv_svg)
        svgWebView.onSvgGestureListener = this

        highlightLayer = findViewById(R.id.fr_highlight)

        // Lets the web view ask the host for its visible area, with an empty Rect when no host
        // function is set.
        svgWebView.visibleRectCalculationFunc = { width, height ->
            getSvgViewVisibleRectFunc?.invoke(width, height) ?: Rect()
        }

        // JavaScript is enabled for the map page and the AndroidWebView bridge; built-in zoom
        // allows pinch zoom, while displayZoomControls false hides the on-screen zoom buttons.
        val webSetting = svgWebView.settings
        webSetting.apply {
            javaScriptEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        // Scroll bars and overscroll glow are turned off so nothing is drawn over the map edges.
        svgWebView.isVerticalScrollBarEnabled = false
        svgWebView.isHorizontalScrollBarEnabled = false
        svgWebView.overScrollMode = View.OVER_SCROLL_NEVER

        // An empty WebChromeClient keeps the WebChromeClient defaults.
        svgWebView.webChromeClient = object : WebChromeClient() {}
        svgWebView.webViewClient = object : WebViewClient() {
            // Returning true cancels the navigation, so every URL except SVG_URL is blocked; a
            // null request maps to an empty string and is blocked too.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {

                val url = request?.url?.toString() ?: ""
                return url != SVG_URL
            }

            // The web view updates its own scale state first so the visible rect recalculated next
            // uses the new scale; the external listener runs after that, then the float type is
            // chosen.
            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {

                Log.d("Scale", "Scale change: $oldScale - $newScale")
                svgWebView.onScaleChanged(view, oldScale, newScale)
                svgWebView.triggerOnVisibleRectChange()

                onScaleChangeListener?.invoke(view, oldScale, newScale)
                // At or above TICKET_FLOAT_SCALE times the initial scale ticket floats show, below
                // it price floats; the guards skip writes when the type already matches.
                if (newScale / SvgWebView.INITIAL_SCALE >= TICKET_FLOAT_SCALE) {
                    if (currentFloatType != FloatType.TICKET_FLOAT) {
                        currentFloatType = FloatType.TICKET_FLOAT
                    }
                } else {
                    if (currentFloatType != FloatType.PRICE_FLOAT) {
                        currentFloatType = FloatType.PRICE_FLOAT
                    }
                }
            }
        }
        // Every scroll recomputes the visible rect so the floats follow the map; up and down
        // notifications are ignored.
        svgWebView.scrollListener = object : WebViewScrollListener {
            override fun onScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                svgWebView.triggerOnVisibleRectChange()
            }

            override fun onScrollUp() {}
            override fun onScrollDown() {}
        }
        // Exposes WebAppInterface to the page's JavaScript as the object AndroidWebView.
        svgWebView.addJavascriptInterface(WebAppInterface(svgWebView), "AndroidWebView")
        // Caches both rects, moves the overlay's floats to match, then tells the external
        // listener.
        svgWebView.onVisibleRectChange = { listNodes, visibleRect, scrollAreaRect ->
            currentScrollAreaRect = scrollAreaRect
            currentVisibleRect = visibleRect


            highlightLayer.updatePositionChildViews(visibleRect, scrollAreaRect)

            onVisibleRectChangeListener?.invoke(listNodes, visibleRect, scrollAreaRect)
        }

        // Loads the local page that renders the map.
        svgWebView.loadUrl(SVG_URL)
        // Node-load results are re-posted on the main dispatcher through the lifecycle scope and
        // dropped if no scope is registered.
        svgWebView.onLoadSvgNodes = {
            scope?.launch(Dispatchers.Main) {
                onLoadSvgNodesListener?.invoke(it)
            }
        }

        // Map height is posted to the main thread the same way, and also dropped without a scope.
        svgWebView.svgMapHeightListener = {
            scope?.launch(Dispatchers.Main) {
                svgMapHeightListener?.invoke(it)
            }
        }

        // Ids starting with "Block-" in any case lose their underscores before lookup, so
        // "Block-A_1" becomes "Block-A1"; only ids found among the nodes update lastJSNodeClicked
        // and stamp JAVASCRIPT_CLICK.
        svgWebView.onClickJavascriptSvgNodeListener = {
            val parsedId = if (it.startsWith("Block-", true)) it.replace("_", "") else it
            getSvgNodes()[parsedId]?.let { node ->
                lastJSNodeClicked = node
                // The history map is changed in place and the same instance is stored back.
                clickEventHistory = clickEventHistory.apply {
                    this[ClickEvent.JAVASCRIPT_CLICK] = System.currentTimeMillis()
                }
            }
        }
    }

    fun selectNode(nodeId: String) {
        svgWebView.selectNode(nodeId)
    }

    fun setColorForAllBlocks(color: String) {
        svgWebView.setColorForAllBlocks(color)
    }

    fun setColorForBlocks(color: String, blockIds: Set<String>) {
        svgWebView.setColorForBlocks(color, blockIds)
    }

    fun selectSeats(seatIds: Set<String>) {
        svgWebView.selectSeats(seatIds)
    }

    fun unSelectSeats(seatIds: Set<String>) {
        svgWebView.unSelectSeats(seatIds)
    }

    /**
     * Marks the seat with the web view's clicked color rather than the selected state used by
     * selectSeats.
     */
    fun clickSeat(seatId: String) {
        svgWebView.setSeatClickedColor(seatId)
    }

    fun resetSeatsColor(seatIds: Set<String>) {
        svgWebView.resetSeatsColor(seatIds)
    }

    // Example: "#FFFFFF"
    fun setColorForSeats(color: String, seatIds: Set<String>) {
        svgWebView.setColorForSeats(color, seatIds)
    }

    /**
     * Clears every ticket float binder from the overlay.
     */
    fun removeAllTicketFloats() {
        highlightLayer.removeAllTicketFloatBinders()
    }

    /**
     * Does nothing when none of the item's block ids resolve to block nodes; otherwise adds an
     * invisible ticket float at the center of the blocks' combined rect.
     */
    fun addTicketFloat(seatTypeItem: SeatTypeItem) {

        val centerPosition = getCenterPosOfSeatTypeItem(seatTypeItem) ?: return

        val highLight = HighLightLayer.TicketFloatBinder(highlightLayer)
        highLight.binding.root.visibility = INVISIBLE
        highLight.data = seatTypeItem

        highlightLayer.addTicketFloatBinder(
            highLight,
            centerPosition
        )
    }

    /**
     * Clears the previous highlight, decides whether the item's blocks fit inside the usable
     * visible area, shows the float for the current float type, optionally scrolls the blocks into
     * view, and paints them with the highlight color.
     */
    fun highlightSeatTypeItem(
        seatTypeItem: SeatTypeItem,
        scrollWebViewIfNeed: Boolean,
    ) {

        // Perform clean of old view
        resetLastClickedSeatType()
        // Both resets run before new bounds are measured, so the old seat type's colors and float
        // tint are restored first.
        resetLastHighLightedTicketFloat()


        // In price mode the rect's top is raised by the balloon height, so the balloon above the
        // blocks must fit as well.
        val boundaryRect = getBoundaryRectOfSeatTypeItem(seatTypeItem)
        if (boundaryRect != null && currentFloatType == FloatType.PRICE_FLOAT) {
            boundaryRect.top =
                boundaryRect.top - resources.getDimensionPixelOffset(R.dimen.sssdk_price_balloon_height)
        }

        // The copied visible rect is shifted into this view's vertical coordinates by subtracting
        // its y, then its top is pushed down by the sale strip height plus its top margin.
        val currentVR = getCurrentVisibleRect()
        currentVR.top -= this.y
        currentVR.bottom -= this.y

        // Shadow Height + Margin Top
        currentVR.top += resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_height) +
                resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_margin_top)
        // True when the rect reaches above the adjusted top or below the bottom, or comes closer
        // than the edge margin to either side; false when the item has no block on the map.
        val shouldMoveWebView = if (boundaryRect != null && (
            boundaryRect.top - currentVR.top < 0 ||
            boundaryRect.left - currentVR.left <
            resources.getDimensionPixelOffset(R.dimen.sssdk_map_margin_edge) ||
            currentVR.right - boundaryRect.right <
            resources.getDimensionPixelOffset(R.dimen.sssdk_map_margin_edge) ||
            currentVR.bottom - boundaryRect.bottom < 0)
        ) {
            true
        } else {
            false
        }

        Log.d("SvgView", "Highlight seat type item: ${seatTypeItem.id}\n" +
                "boundaryRect: $boundaryRect\n" +
                "y: ${this.y}\n" +
                "currentVR: $currentVR\n" +
                "Should move webview: $shouldMoveWebView")

        // Price floats anchor at the top center of the blocks, ticket and seat floats at their
        // center.
        val centerPosition = when (currentFloatType) {
            FloatType.PRICE_FLOAT -> {
                getTopCenterPosOfSeatTypeItem(seatTypeItem)
            }
            else ->
                getCenterPosOfSeatTypeItem(seatTypeItem)
        }


        when (currentFloatType) {
            FloatType.PRICE_FLOAT -> {
                if (centerPosition != null) {
                    // The second argument is true only when no scroll is needed for the blocks to
                    // fit.
                    highlightLayer.showPriceFloat(
                        centerPosition, !shouldMoveWebView,
                        PriceFloatModel(
                            seatTypeItem.id, seatTypeItem.seatType.minPricing,
                            seatTypeItem.seatType.maxPricing
                        )
                    )
                } else {
                    // No block of the item is on the map, so there is nothing to anchor a price
                    // float to and it is hidden.
                    highlightLayer.togglePriceFloatVisibility(false)
                }
            }
            FloatType.TICKET_FLOAT -> {
                highlightTicketFloatOfSeatTypeItem(seatTypeItem)
            }
            else -> {}
        }


        // Scrolls only when the caller allows it, the blocks exist on the map and they do not fit.
        if (scrollWebViewIfNeed && boundaryRect != null && shouldMoveWebView) {

            val x = boundaryRect.centerX().toInt()
            // Targets the rect's center, moved by this view's y and up by half the strip height;
            // center 600, y 100 and strip plus margin 100 give 600 + 100 - 50 = 650.
            val y = boundaryRect.centerY().toInt() + this.y.toInt() - (
                    resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_height) +
                            resources.getDimensionPixelOffset(R.dimen.sssdk_sale_selected_margin_top)
                    ) / 2

            // When blocks and balloon are taller than the usable area, the target moves up by half
            // the excess; a 900 px rect in a 700 px area moves it up 100 px.
            val finalY =
                if (currentFloatType == FloatType.PRICE_FLOAT && boundaryRect.height() > currentVR.height()) {
                    y - (boundaryRect.height() - currentVR.height()).toInt() / 2
                } else y

            svgWebView.smoothScrollTo(x, finalY, true)

        }

        // The highlight color comes from a theme attribute; the item is remembered so
        // resetLastHighLightedTicketFloat can restore its blocks.
        setColorForBlocks(
            getColorHexStringFromAttr(context, R.attr.SSSDKMemberHighLightMap), seatTypeItem.blockIds
        )
        lastHighLightedSeatType = seatTypeItem
    }


    fun togglePriceFloatVisibility(isVisible: Boolean) {
        highlightLayer.togglePriceFloatVisibility(isVisible)
    }

    /**
     * Tints the item's ticket float with the highlight color and sets the largest translationZ, so
     * it draws above the others and wins overlapping taps in onSingleTap.
     */
    private fun highlightTicketFloatOfSeatTypeItem(seatTypeItem: SeatTypeItem) {
        highlightLayer.ticketFloatBinderViews[seatTypeItem.id]?.binding?.rootSeatType?.let {
            it.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    it.context,
                    R.color.sssdk_float_ticket_background_highlight
                )
            )
            it.translationZ = Float.MAX_VALUE
        }
    }

    /**
     * Restores the last highlighted item's block color from its sale state; its ticket float tint
     * and elevation are reset only in ticket float mode.
     */
    fun resetLastHighLightedTicketFloat() {

        lastHighLightedSeatType?.let {
            setColorForBlocks(
                it.getColorHexOfBlocksBasedOnSale(context),
                it.blockIds
            )

            if (currentFloatType == FloatType.TICKET_FLOAT) {
                highlightLayer.ticketFloatBinderViews[it.id]?.binding?.rootSeatType?.let {
                    it.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it.context,
                            R.color.sssdk_float_ticket_background
                        )
                    )
                    it.translationZ = 0f
                }
            }
        }
    }

    /**
     * Seat type whose seats are open for picking; set by onSeatTypeClick and cleared by
     * resetLastClickedSeatType.
     */
    var lastSelectedSeatTypeItem by Delegates.observable(null as SeatTypeItem?) { _, oldValue, newValue ->
        if (oldValue == newValue) return@observable
        if (oldValue == null) return@observable
    }

    /**
     * Undoes showBlockForSeatType for the selected item: restores block colors, hides its seats,
     * drops their click listeners, paints them unselectable and clears the selection.
     */
    private fun resetLastClickedSeatType() {
        lastSelectedSeatTypeItem?.let {
            svgWebView.setColorForBlocks(
                it.getColorHexOfBlocksBasedOnSale(context),
                it.blockIds
            )

            toggleSvgSeatNodeVisibilityForBlocks(it.blockIds, false)

            val listNode = getSvgSeatNodesOfBlocks(it.blockIds)

            listNode.forEach { svgNode ->
                setOnClickListener(svgNode, null)
            }

            svgWebView.setColorForSeats(
                getColorHexString(context, R.color.sssdk_seat_unselectable),
                getSvgSeatNodesOfBlocks(it.blockIds).map { s -> s.id }.toSet()
            )
            lastSelectedSeatTypeItem = null
        }
    }

    /**
     * Unselects the clicked seat on the map, if any, and forgets it.
     */
    fun resetLastClickedSeat() {
        lastClickedSeat?.let { unSelectSeats(setOf(it.seat.id)) }
        lastClickedSeat = null
    }

    /**
     * Scrolls first so the float will fit on screen, then places it at the given scroll-area
     * point.
     */
    fun showSeatFloat(
        positionOnScrollArea: PointF,
        seatTypeItem: SeatTypeItem,
        deepSeat: SSDeepSeat?,
    ) {
        scrollSeatFloatToCenter(positionOnScrollArea)
        highlightLayer.showSeatFloat(positionOnScrollArea, seatTypeItem, deepSeat)
    }

    /**
     * The seat float sits above the point and is centered on it horizontally; these offsets
     * measure the room between its edges and the visible rect's left, right and top.
     */
    private fun scrollSeatFloatToCenter(clickedPointInScroll: PointF): ValueAnimator {
        val leftOffset =
            clickedPointInScroll.x - highlightLayer.seatInforBinderView.widthSize / 2 - getCurrentVisibleRect().left
        val rightOffset =
            getCurrentVisibleRect().right - clickedPointInScroll.x - highlightLayer.seatInforBinderView
                .widthSize / 2
        val topOffset =
            clickedPointInScroll.y - highlightLayer.seatInforBinderView
                .heightSize - getCurrentVisibleRect().top
        // Half the screen width left beside the float; for a 1080 px screen and a 480 px float
        // this is 300 px.
        val offsetFromScreenWidth =
            (ScreenUtils.getScreenWidth(context) - highlightLayer.seatInforBinderView
                .widthSize) / 2

        var scrollXTo = getCurrentVisibleRect().left.toInt()
        var scrollYTo = getCurrentVisibleRect().top.toInt()
        // The SeatFloat need some margin top that is not included in the bounding box of seat float, with the shadow
        val paddingTop =
            resources.getDimensionPixelOffset(R.dimen.sssdk_seat_float_padding_top_offset)
        // Too little room above: scroll up so the float's top lands paddingTop below the visible
        // top.
        if (topOffset < paddingTop) {
            // Scroll screen to the top position, but make sure there is SeatFloat bounding box fully visible, with top padding
            scrollYTo = (getCurrentVisibleRect().top + topOffset).toInt() - paddingTop
        }
        // Scrolls so the short side's gap becomes offsetFromScreenWidth; a 100 px right gap with a
        // 300 px target scrolls right by 200. The right side is checked first.
        if (rightOffset < offsetFromScreenWidth) {
            scrollXTo = (getCurrentVisibleRect().left - rightOffset).toInt() + offsetFromScreenWidth
        } else if (leftOffset < offsetFromScreenWidth) {
            scrollXTo = (getCurrentVisibleRect().left + leftOffset).toInt() - offsetFromScreenWidth
        }

        return svgWebView.smoothScrollTo(scrollXTo, scrollYTo, false)

    }

    /**
     * A different previous seat type is reset first; clicking the same one again reopens it
     * without a reset.
     */
    fun onSeatTypeClick(seatTypeItem: SeatTypeItem, targetVisibleRect: RectF) {


        if (lastSelectedSeatTypeItem != null && lastSelectedSeatTypeItem != seatTypeItem) {
            resetLastClickedSeatType()
        }

        openSeatSelectionForSeatTypeItem(seatTypeItem, targetVisibleRect)
        lastSelectedSeatTypeItem = seatTypeItem
    }

    /**
     * Zooms to the item's blocks and opens them for picking when the zoom animation ends; with no
     * animator, as when no block node is found, it opens them at once.
     */
    private fun openSeatSelectionForSeatTypeItem(
        seatTypeItem: SeatTypeItem,
        targetVisibleRect: RectF,
    ) {
        val animator = zoomToSeatTypeItems(listOf(seatTypeItem), visibleRect = targetVisibleRect)
        if (animator != null) {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    showBlockForSeatType(seatTypeItem)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            showBlockForSeatType(seatTypeItem)
        }

    }

    /**
     * Paints the blocks white, collects the seats that exist on the map, paints them selectable
     * with a click listener each, then shows every seat node of the blocks.
     */
    private fun showBlockForSeatType(
        seatTypeItem: SeatTypeItem,
    ) {
        // Animator is end, now we show block of the seat type item
        isOnSeatSelectionState = true
        svgWebView.setColorForBlocks(getColorHexString(context, android.R.color.white), seatTypeItem.blockIds)

        // Seats missing from the map are logged and dropped, so availableSeats holds only ids with
        // a seat node.
        availableSeats = seatTypeItem.seatsByArea.filter { deepSeat ->
            if (getSvgSeatNodes()[deepSeat.seat.id] == null) Log.e(
                javaClass.canonicalName,
                "Seat id: ${deepSeat.seat.id} is not available on map"
            )
            getSvgSeatNodes()[deepSeat.seat.id] != null
        }.map { it.seat.id }

        if (availableSeats.isNotEmpty()) {
            svgWebView.setColorForSeats(
                getColorHexString(
                    context,
                    R.color.sssdk_seat_selectable
                ), availableSeats.toSet()
            )

            val currentSvgNodes = availableSeats.mapNotNull {
                getSvgSeatNodes()[it]
            }
            currentSvgNodes.forEach {

                // A tap on a seat first zooms until the seat is about 22 dp wide, then 44 dp, and
                // is passed to onClickSvgNodeListener only once no larger zoom is needed or the 44
                // dp zoom ends. A width of 11 px with 22 dp at 66 px gives a ratio of 6, so the
                // map zooms by 6 toward the tapped point times 6. The 1.01 margin avoids zooming
                // for a ratio of about 1.
                setOnClickListener(it, object : SvgNodeClickListener {

                    override fun onClick(svgNode: SvgNode, positionInScrollArea: PointF): Boolean {
                        val currentSvgNodeBoundingWidth =
                            svgNode.getWidthInWebView(svgWebView)
                        if (currentSvgNodeBoundingWidth > 0) {

                            val ratio22dps = pixelsOf22Dps / currentSvgNodeBoundingWidth
                            val ratio44dps = pixelsOf44Dps / currentSvgNodeBoundingWidth
                            if (ratio22dps > 1.01 && svgWebView.currentScale < SvgWebView.MAX_SCALE) {
                                removeSeatFloatAndResetClickedSeat()
                                svgWebView.smoothZoomTo(
                                    ratio22dps,
                                    (lastClickedPointInScrollArea!!.x * ratio22dps).toInt(),
                                    (lastClickedPointInScrollArea!!.y * ratio22dps).toInt(),
                                    true
                                )
                            } else if (ratio44dps > 1.01 && svgWebView.currentScale < SvgWebView.MAX_SCALE) {
                                removeSeatFloatAndResetClickedSeat()

                                zoomToShowSeatFloatAnimator = svgWebView.zoomAndReturnScaleRatio(
                                    ratio44dps,
                                    (positionInScrollArea.x * ratio44dps).toInt(),
                                    (positionInScrollArea.y * ratio44dps).toInt(),
                                    true
                                )

                                // The pair is stored before the listener is added, so a later
                                // click that replaces the field makes this animation's end
                                // ignored.
                                zoomToShowSeatFloatAnimator!!.let { pair ->
                                    pair.first?.addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {}

                                        override fun onAnimationEnd(animation: Animator) {
                                            if (zoomToShowSeatFloatAnimator == pair) {
                                                onClickSvgNodeListener?.invoke(svgNode)
                                            }
                                        }

                                        override fun onAnimationCancel(animation: Animator) {}

                                        override fun onAnimationRepeat(animation: Animator) {}
                                    })
                                }
                            } else {
                                onClickSvgNodeListener?.invoke(svgNode)
                            }

                            // Returning false for a seat with no measurable width lets onSingleTap
                            // try the next listener.
                            return true
                        }
                        return false
                    }
                })

            }
        }

        toggleSvgSeatNodeVisibilityForBlocks(seatTypeItem.blockIds, true)
    }

    /**
     * Returning true consumes the tap and stops onSingleTap from checking further listeners.
     */
    interface SvgNodeClickListener {

        fun onClick(svgNode: SvgNode, positionInScrollArea: PointF): Boolean
    }

    /**
     * Stores or, for a null listener, removes the listener under a parsed id; for "Block-" ids
     * this keeps the text after the last hyphen without underscores, so "Block-A_1" becomes "A1".
     */
    private fun setOnClickListener(
        svgNode: SvgNode,
        svgNodeClickListener: SvgNodeClickListener?,
    ) {
        val parsedId = if (svgNode.id.startsWith("Block-", true))
            svgNode.id.split("-").last().replace("_", "")
        else
            svgNode.id
        if (svgNodeClickListener != null) {
            svgNodeClickListeners[parsedId] = svgNodeClickListener
        } else {
            svgNodeClickListeners.remove(parsedId)
        }

    }


    /**
     * Latest zoom animator and its scale ratio from the 44 dp step; the animator part may be null.
     */
    var zoomToShowSeatFloatAnimator: Pair<Animator?, Float>? = null

    var onSvgTabListener: (() -> Unit)? = null

    /**
     * Any user interaction on the map is forwarded to onSvgTabListener.
     */
    override fun onUserInteract() {
        onSvgTabListener?.invoke()
    }

    /**
     * Checks, in order, price or ticket floats, the seat float area, and then seat and block click
     * listeners; a tap no listener consumes clears the seat float and is stamped to wait for a
     * JavaScript click.
     */
    override fun onSingleTap(clickedPoint: PointF): Boolean {

        // A hit price float is consumed only when a listener is set; otherwise the tap falls
        // through to the node checks.
        if (currentFloatType == FloatType.PRICE_FLOAT) {
            val priceFloatModel = highlightLayer.getClickPriceFloat(clickedPoint)
            if (priceFloatModel != null) {
                LoggerFactory.getLogger(SvgView::class.java)
                    .debug("Click on float price  ${priceFloatModel.seatTypeId}  ${priceFloatModel.minValue}")
                onClickPriceFloatListener?.let {
                    it.invoke(priceFloatModel.seatTypeId)
                    return true
                }
            }
        } else {
            // Sorting by translationZ puts the highlighted ticket float last, so it wins when
            // floats overlap.
            val list = highlightLayer.getClickOnTicketFloat(clickedPoint)
                .sortedBy { it.binding.rootSeatType.translationZ }
            val binder = list.lastOrNull()

            if (binder?.id != null) {
                val lastTicketFloatClicked = list.last()
                LoggerFactory.getLogger(SvgView::class.java)
                    .debug(
                        "Click on float ticket ${lastTicketFloatClicked.id!!}" +
                            " ${lastTicketFloatClicked.data.seatType.name} ${lastTicketFloatClicked.data.seatType.minPricing}"
                    )
                // The seat float is cleared before the ticket float listener gets the id.
                onClickTicketFloatListener?.let {
                    removeSeatFloatAndResetClickedSeat()
                    it.invoke(lastTicketFloatClicked.id!!)
                    return true
                }
            }
        }

        // Check click on seat float

        lastClickedPointInScrollArea = PointF(
            clickedPoint.x + svgWebView.scrollX,
            clickedPoint.y + svgWebView.scrollY
        )

        // At this point lastClickedPointInScrollArea holds the tap in scroll-area coordinates.
        Log.d(
            this@SvgView.javaClass.canonicalName,
            "onSingleTapUp ${clickedPoint.x} - ${clickedPoint.y} " +
                "- clicked Point: $lastClickedPointInScrollArea"
        )

        // Taps inside the seat float return false without touching the node listeners.
        if (highlightLayer.isTouchInsideSeatFloat(clickedPoint)) {
            return false
        } else {
            val listListeners = svgNodeClickListeners.keys
            // Sorting on a boolean puts ids not starting with "Block-" before those that do, so
            // seat listeners are tried before block listeners.
            val listIds = listListeners.sortedBy { it.startsWith("Block-", true) }
            for (id in listIds) {
                val parsedId = if (id.startsWith("Block-", true))
                    id.split("-").last().replace("_", "")
                else
                    id
                // Ids with no matching node are skipped.
                val svgNodeOrNull = getSvgNodes()[parsedId] ?: continue
                if (svgNodeOrNull.isClickedInside(svgWebView, lastClickedPointInScrollArea!!)
                ) {

                    val result = svgNodeClickListeners[parsedId]!!.onClick(
                        svgNodeOrNull,
                        lastClickedPointInScrollArea!!
                    )
                    // The first listener that returns true ends the search; false moves on to the
                    // next id.
                    if (result) return true
                }
            }

            // No listener consumed the tap, so the seat float and clicked seat are cleared.
            removeSeatFloatAndResetClickedSeat()

            // Wait for another js click happen after this click
            clickEventHistory = clickEventHistory.apply {
                this[ClickEvent.WAIT_FOR_JS_CLICK] = System.currentTimeMillis()
            }
            return true

        }
    }

    /**
     * Uses the first seat node's width as the seat size and zooms toward the last tapped point
     * until seats are about 22 dp, then 44 dp, wide; it does nothing without a tap point or a
     * measurable seat, or at maximum scale.
     */
    fun zoomTo22DpsAnd44Dps() {

        val currentSvgNodeBoundingWidth = getSvgSeatNodes().values.firstOrNull()?.getWidthInWebView(svgWebView) ?: 0f

        if (currentSvgNodeBoundingWidth > 0 && lastClickedPointInScrollArea != null) {

            val ratio22dps = pixelsOf22Dps / currentSvgNodeBoundingWidth
            val ratio44dps = pixelsOf44Dps / currentSvgNodeBoundingWidth
            if (ratio22dps > 1.1 && svgWebView.currentScale < SvgWebView.MAX_SCALE) {
                removeSeatFloatAndResetClickedSeat()
                svgWebView.smoothZoomTo(
                    ratio22dps,
                    (lastClickedPointInScrollArea!!.x * ratio22dps).toInt(),
                    (lastClickedPointInScrollArea!!.y * ratio22dps).toInt(),
                    true
                )
            } else if (ratio44dps > 1.1 && svgWebView.currentScale < SvgWebView.MAX_SCALE) {
                removeSeatFloatAndResetClickedSeat()
                svgWebView.smoothZoomTo(
                    ratio44dps,
                    (lastClickedPointInScrollArea!!.x * ratio44dps).toInt(),
                    (lastClickedPointInScrollArea!!.y * ratio44dps).toInt(),
                    true
                )
            }

        }
    }

    /**
     * Clears the host listeners and lets the web view release itself.
     */
    fun onDestroy() {
        onClickSvgNodeListener = null
        onClickTicketFloatListener = null
        onClickPriceFloatListener = null
        onVisibleRectChangeListener = null
        onLoadSvgNodesListener = null
        svgMapHeightListener = null
        getSvgViewVisibleRectFunc = null
        onScaleChangeListener = null

        svgWebView.onDestroy()
    }

    /**
     * Gets the seat type id of a tapped price float.
     */
    var onClickPriceFloatListener: ((String) -> Unit)? =
        null

    /**
     * Gets the id of a tapped ticket float.
     */
    var onClickTicketFloatListener: ((String) -> Unit)? = null

    /**
     * Gets the seat node once a seat tap needs no further zoom.
     */
    var onClickSvgNodeListener: ((SvgNode) -> Unit)? = null

    var onLoadSvgNodesListener: ((Map<String, SvgNode>) -> Unit)? =
        null

    var onScaleChangeListener: ((WebView?, oldScale: Float, newScale: Float) -> Unit)? =
        null

    /**
     * Clears four listeners on detach, so a view that is attached again needs them set again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onClickSvgNodeListener = null
        onLoadSvgNodesListener = null
        onScaleChangeListener = null
        onVisibleRectChangeListener = null
    }

    /**
     * Fits the nodes' combined rect, measured at initial scale, into the target rect: a 1000 x 800
     * target and 200 x 100 bounds give min(4, 10) = 4. The absolute ratio is capped at
     * upperScaleRatioLimit. realScaleRatio turns it into a step from the current scale, and the
     * scroll target is the bounds' center times the ratio, offset by how far the target rect's
     * origin is from the visible rect's. Returns null for no nodes.
     */
    fun zoomToSvgNodes(
        nodes: List<SvgNode>,
        upperScaleRatioLimit: Float = 175f,
        targetVisibleRect: RectF = getCurrentVisibleRect(),
    ): Animator? {
        if (nodes.isEmpty()) return null
        val currentVisibleRect = getCurrentVisibleRect()

        val currentBoundaryRect = getBoundaryRectOfAllNodesAtInitialScale(nodes)
        var absoluteScaleRatio = min(
            targetVisibleRect.height().toDouble() / currentBoundaryRect.height(),
            targetVisibleRect.width().toDouble() / currentBoundaryRect.width()
        )
        val endScale = SvgWebView.INITIAL_SCALE * absoluteScaleRatio
        var realScaleRatio = endScale / svgWebView.currentScale

        if (absoluteScaleRatio > upperScaleRatioLimit) {
            realScaleRatio = SvgWebView.INITIAL_SCALE * upperScaleRatioLimit.toDouble() / svgWebView.currentScale
            absoluteScaleRatio = upperScaleRatioLimit.toDouble()
        }

        // For example, after zoom to seat type, we return to the same position compared to the location
        // of view before zoom
        val xScrollAfterZoom = currentBoundaryRect.centerX() * absoluteScaleRatio -
            (targetVisibleRect.left - currentVisibleRect.left)
        val yScrollAfterZoom = currentBoundaryRect.centerY() * absoluteScaleRatio -
            (targetVisibleRect.top - currentVisibleRect.top)

        Log.d(
            "SvgWebView", "--- Begin zoom to nodes: ${nodes.joinToString { it.id }}" +
                " with: \n currentVisbleRect $currentVisibleRect, targetVisibleRect: $targetVisibleRect\n" +
                " targetXAfterZoom: $xScrollAfterZoom, targetYAfterZoom: $yScrollAfterZoom\n" +
                " endScale: $endScale, absoluteScaleRatio: $absoluteScaleRatio, upperScaleLimit: $upperScaleRatioLimit" +
                ", realScaleRatio: $realScaleRatio"
        )

        return svgWebView.smoothZoomTo(
            realScaleRatio.toFloat(),
            xScrollAfterZoom.toInt(),
            yScrollAfterZoom.toInt(),
            true,
            targetVisibleRect.toRect()
        )
    }

    /**
     * Gathers the block ids of all items and zooms to the block nodes found; ids not on the map
     * are ignored, and with none found the result is null.
     */
    fun zoomToSeatTypeItems(
        seatTypeItems: List<SeatTypeItem>,
        upperScaleRatioLimit: Float = 175f,
        visibleRect: RectF = getCurrentVisibleRect(),
    ): Animator? {

        val listBlockIds = mutableListOf<String>()

        seatTypeItems.forEach { listBlockIds.addAll(it.blockIds) }
        val listNodes =
            getSvgBlockNodes().filter { listBlockIds.contains(it.key) }.values.toList()

        return zoomToSvgNodes(listNodes, upperScaleRatioLimit, visibleRect)
    }

    /**
     * Calls the web view only when the blocks have at least one seat node.
     */
    private fun toggleSvgSeatNodeVisibilityForBlocks(blockIds: Set<String>, isShow: Boolean) {

        val listSvgNode = getSvgSeatNodesOfBlocks(blockIds)
        if (listSvgNode.isNotEmpty()) {

            svgWebView.toggleVisibilityOfSeats(listSvgNode.map { it.id }.toSet(), isShow)
        }
    }

    /**
     * Concatenates the seat node lists of the given block ids; ids absent from the map add
     * nothing.
     */
    private fun getSvgSeatNodesOfBlocks(blockIds: Set<String>): List<SvgNode> {
        val seatMapOfSvg = getBlockSeatMapOfSvg()
        return (
            seatMapOfSvg
                .filter { blockIds.contains(it.key) }
                    .flatMap { it.value }
            )
    }

    /**
     * onScaleChanged only ever picks PRICE_FLOAT or TICKET_FLOAT.
     */
    enum class FloatType {
        PRICE_FLOAT,
        TICKET_FLOAT,
        SEAT_FLOAT
    }

    // block map
    private fun getCenterPosOfSeatTypeItem(seatTypeItem: SeatTypeItem): PointF? {
        // Center of the blocks' rect in current web view coordinates, or null when no block is on
        // the map.
        val rect = getBoundaryRectOfSeatTypeItem(seatTypeItem)
        return rect?.let { PointF(it.centerX(), it.centerY()) }
    }

    /**
     * Top center of the same rect, where the price float anchors.
     */
    private fun getTopCenterPosOfSeatTypeItem(seatTypeItem: SeatTypeItem): PointF? {
        val rect = getBoundaryRectOfSeatTypeItem(seatTypeItem)
        return rect?.let { PointF(it.centerX(), it.top) }
    }

    // block map
    private fun getBoundaryRectOfSeatTypeItem(seatTypeItem: SeatTypeItem): RectF? {
        // Unions the item's block nodes at their current web view positions, logging ids not
        // found; null when none are found.
        val seatTypeBlocks = seatTypeItem.blockIds

        val boundNode = seatTypeBlocks.map {
            if (getSvgBlockNodes()[it] == null) {
                Log.e(
                    this@SvgView.javaClass.canonicalName,
                    "Can not find block id: $it on Map"
                )
            }
            getSvgBlockNodes()[it]
        }.filterNotNull()

        if (boundNode.isNotEmpty()) {
            return getBoundaryRectOfAllNodes(boundNode)
        } else
            return null
    }

    /**
     * Same lookup, but measures the blocks at the map's initial scale.
     */
    private fun getBoundaryRectOfSeatTypeItemAtInitialScale(seatTypeItem: SeatTypeItem): RectF? {
        val seatTypeBlocks = seatTypeItem.blockIds

        val boundNode = seatTypeBlocks.map {
            if (getSvgBlockNodes()[it] == null) {
                Log.e(
                    this@SvgView.javaClass.canonicalName,
                    "Can not find block id: $it on Map"
                )
            }
            getSvgBlockNodes()[it]
        }.filterNotNull()

        if (boundNode.isNotEmpty()) {
            return getBoundaryRectOfAllNodesAtInitialScale(boundNode)
        } else
            return null
    }

    /**
     * Unions the nodes' top-left and bottom-right corners as placed in the web view at its current
     * scale.
     */
    private fun getBoundaryRectOfAllNodes(listNodes: List<SvgNode>): RectF {
        var maxX = Float.MIN_VALUE
        var minX = Float.MAX_VALUE
        var maxY = Float.MIN_VALUE
        var minY = Float.MAX_VALUE

        for (node in listNodes) {
            if (node.topLeftInWebView(svgWebView).x.toInt() < minX) {
                minX = node.topLeftInWebView(svgWebView).x
            }
            if ((node.topLeftInWebView(svgWebView).y.toInt()) < minY) {
                minY = node.topLeftInWebView(svgWebView).y
            }
            if (node.bottomRightInWebView(svgWebView).x.toInt() > maxX) {
                maxX = node.bottomRightInWebView(svgWebView).x
            }
            if (node.bottomRightInWebView(svgWebView).y.toInt() > maxY) {
                maxY = node.bottomRightInWebView(svgWebView).y
            }
        }
        return RectF(minX, minY, maxX, maxY)
    }

    // Bounding rect of given list nodes at initial scale of the map
    private fun getBoundaryRectOfAllNodesAtInitialScale(listNodes: List<SvgNode>): RectF {
        // Uses raw node geometry times INITIAL_SCALE; a node at x 10, width 20, with an initial
        // scale of 2 spans 20 to 60.
        var maxX = Float.MIN_VALUE
        var minX = Float.MAX_VALUE
        var maxY = Float.MIN_VALUE
        var minY = Float.MAX_VALUE

        for (node in listNodes) {
            if (node.x < minX) {
                minX = node.x
            }
            if (node.y < minY) {
                minY = node.y
            }
            if (node.x + node.width > maxX) {
                maxX = node.x + node.width
            }
            if (node.y + node.height > maxY) {
                maxY = node.y + node.height
            }
        }

        return RectF(
            minX * SvgWebView.INITIAL_SCALE, minY * SvgWebView.INITIAL_SCALE,
            maxX * SvgWebView.INITIAL_SCALE, maxY * SvgWebView.INITIAL_SCALE
        )
    }

    // Seat float
    fun removeSeatFloatAndResetClickedSeat() {
        // Removes the seat float overlay, then unselects and forgets the clicked seat.
        highlightLayer.removeSeatFloat()
        resetLastClickedSeat()
    }

    /**
     * Paints the selected seat type's seats that exist on the map and are not in selectedSeats
     * with the given color resource; does nothing when no seat type is selected.
     */
    fun updateSeatColorForOc25(selectedSeats: List<String>, colorAvailable: Int) {
        lastSelectedSeatTypeItem?.let {
            val listSeat = it.seatsByArea
            val colorSeatsAvailable = listSeat.filter { seat ->
                getSvgSeatNodes()[seat.seat.id] != null && !selectedSeats.contains(seat.seat.id)
            }.map { seatAvailable ->
                seatAvailable.seat.id
            }
            svgWebView.setColorForSeats(getColorHexString(context, colorAvailable), colorSeatsAvailable.toSet())
        }
    }
}
