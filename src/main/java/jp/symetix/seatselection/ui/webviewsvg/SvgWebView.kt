/*
 * Hosts an SVG seat map drawn by page JavaScript and connects it to Kotlin state, gestures,
 * scrolling and zooming. The page's node JSON arrives through transferSvgNodesToKotlin, which
 * parses it on the IO dispatcher and then publishes the node maps and fires the load and height
 * callbacks on Main. svgContentSize records the content size in view pixels, then asks the page to
 * export its elements with a top padding. Touches pass through scale and tap detectors unless an
 * animation is running, and every scroll change may correct excess empty margin before the visible
 * blocks are reported. Zoom and scroll animations drive zoomBy and scrollTo frame by frame, and
 * onScaleChanged must receive the WebView's new scale to keep currentScale and scrollAreaRatio
 * current.
 */
package jp.symetix.seatselection.ui.webviewsvg

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.coroutineScope

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Types

import jp.symetix.seatselection.ui.svgview.getColorHexString
import jp.symetix.seatselection.ui.webviewsvg.model.SvgNode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.cachapa.expandablelayout.util.FastOutSlowInInterpolator

import kotlin.math.sqrt

/**
 * Lint's ClickableViewAccessibility check flags overriding onTouchEvent without calling
 * performClick, so it is suppressed for the whole class.
 */
@SuppressLint("ClickableViewAccessibility")
class SvgWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr),
    CoordinateHelper, LifecycleObserver {

    companion object {

        /**
         * Upper bound for currentScale; zoomAndReturnScaleRatio shrinks any requested ratio that
         * would exceed it.
         */
        const val MAX_SCALE = 7f
        /**
         * WebView scale at which the SVG shows at its base size, so the absolute scale is
         * currentScale / INITIAL_SCALE. For example, a currentScale of 0.08 is an absolute scale
         * of 2.
         */
        const val INITIAL_SCALE = 0.04f
    }

    interface SvgGestureListener {
        /**
         * Receives the tap in view coordinates; onSingleTapUp ignores the returned value and
         * always reports the tap as handled.
         */
        fun onSingleTap(clickedPoint: PointF): Boolean
        /**
         * Called after every single tap and at the start of every pinch.
         */
        fun onUserInteract()
    }

    /** Coroutine Scope of Web View **/
    private var scope: CoroutineScope? = null

    /**
     * Must be assigned before the first tap or pinch, because the detector callbacks read it
     * without checking and an unset lateinit throws.
     */
    lateinit var onSvgGestureListener: SvgGestureListener

    /**
     * Top margin of the SVG: selected sale bar height, its top margin and the price balloon height
     */
    val marginTopSvg: Float by lazy {
        // Computed once on first access, in pixels, as the sum of the three dimensions.
        resources.getDimension(jp.symetix.seatselection.R.dimen.sssdk_sale_selected_height) + resources.getDimension(
            jp.symetix.seatselection.R.dimen.sssdk_sale_selected_margin_top
        ) + resources.getDimension(jp.symetix.seatselection.R.dimen.sssdk_price_balloon_height)
    }

    /**
     * Call this before svgContentSize or transferSvgNodesToKotlin. Both launch on scope and do
     * nothing while it is null, and the lifecycle scope cancels their work when the owner is
     * destroyed.
     */
    fun registerLifecycleOwner(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        scope = lifecycle.coroutineScope
    }

    /**
     * All nodes keyed by id, with underscores removed from keys that start with "Block-". The
     * value ids keep their underscores.
     */
    var svgNodes: Map<String, SvgNode> = HashMap()
    /**
     * Nodes whose id does not contain "Seat-"; these are the only nodes filtered into
     * onVisibleRectChange.
     */
    var svgBlockNodes: Map<String, SvgNode> = HashMap()
    var svgSeatNodes: Map<String, SvgNode> = HashMap()
    /**
     * Seat nodes grouped under a block key built from the seat id, as done in
     * transferSvgNodesToKotlin.
     */
    var svgBlockSeatMap: Map<String, List<SvgNode>> = HashMap()

    var onLoadSvgNodes: ((Map<String, SvgNode>) -> Unit)? = null
    var onVisibleRectChange: ((Map<String, SvgNode>, RectF, RectF) -> Unit)? = null
    /**
     * The only source for getVisibleRect. While it is null the visible rect is empty, so no block
     * passes the visibility filter and centring shifts by zero.
     */
    var visibleRectCalculationFunc: ((scrollX: Int, scrollY: Int) -> Rect)? = null
    var svgMapHeightListener: ((Int) -> Unit)? = null
    var svgHtmlWidth: Float = 0f
    var svgMapHeight: Float = 0f
    var isTouchable = true

    /**
     * Assigned in init, after the listener fields above it are initialised.
     */
    private var detector: GestureDetector

    private val onGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            // A null event reports the tap as unhandled and calls neither listener method.
            e?.let {
                onSvgGestureListener.onSingleTap(PointF(e.x, e.y))
                onSvgGestureListener.onUserInteract()
                return true
            } ?: return false
        }
    }

    /**
     * Starts as true, so padding correction stays off until the first pinch ends. zoomTo sets it
     * back to true, and only onScaleEnd clears it.
     */
    private var onScaleState = true
    private val onScaleListener = object : ScaleGestureDetector.OnScaleGestureListener {
        // Only tracks gesture state and applies no scaling itself; any actual zoom comes from the
        // WebView handling the same event in super.onTouchEvent.
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            onScaleState = true
            onSvgGestureListener.onUserInteract()
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            onScaleState = false
        }
    }

    private var scaleDetector: ScaleGestureDetector

    /**
     * setInitialScale takes a percentage, so 0.04 becomes 4.
     */
    init {
        //Initialize
        setInitialScale((INITIAL_SCALE * 100).toInt())
        detector = GestureDetector(context, onGestureListener)
        scaleDetector = ScaleGestureDetector(context, onScaleListener)
    }

    /**
     * Padding top for SVG View
     * <p>
     * SVG is calculated as if the host ScrollView is collapsed.
     * </p>
     */
    fun getPaddingTopWhenCollapseSeatTypeList(): Int {
        // Since marginTopSvg contains the two sale dimensions, this reduces to (height - svgHeight
        // - saleHeight - saleMarginTop) / 2 - balloonHeight. For example, height 1000, svgHeight
        // 600, 40, 10 and balloon 50 gives 125. The result can be negative when the SVG is taller
        // than the view, and svgHeight is 0 until svgContentSize runs.
        return (
                (height.toFloat() - svgHeight + resources.getDimension(jp.symetix.seatselection.R.dimen.sssdk_sale_selected_height)
                    .toFloat() + resources.getDimension(jp.symetix.seatselection.R.dimen.sssdk_sale_selected_margin_top)
                    .toFloat()) / 2 - marginTopSvg
                ).toInt()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While a zoom or scroll animation runs, every touch is consumed and dropped so the user
        // cannot move the map against the animation.
        return if (isAnimatorRunning()) {
            true

        } else {
            // Both detectors see the event before super, so the WebView still does its own
            // scrolling and zooming with the same event.
            scaleDetector.onTouchEvent(event)
            detector.onTouchEvent(event)
            super.onTouchEvent(event)
        }
    }

    /**
     * @see "computeVerticalScrollRange"
     */
    fun getVerticalScrollLength(): Int {
        // Exposes the protected View scroll range to outside callers.
        return this.computeVerticalScrollRange()
    }

    fun getHorizontalScrollLength(): Int {
        return this.computeHorizontalScrollRange()
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)

        Log.d(
            "VisibleRect",
            "onScrollChanged scrollX $scrollX scrollY $scrollY " +
                    " oldScrollX $oldScrollX  oldScrollY$oldScrollY"
        )

        // Direction is taken from the vertical axis only, so a purely horizontal scroll calls
        // neither onScrollUp nor onScrollDown.
        if (scrollY > oldScrollY) {
            scrollListener?.onScrollDown()

        } else if (scrollY < oldScrollY) {
            scrollListener?.onScrollUp()
        }

        // Runs before the visible-rect report, so a corrected scroll position can be reported
        // rather than the overshooting one.
        avoidTooMuchPaddingWhenZoomingInMapAndScroll()
        triggerOnVisibleRectChange()

        scrollListener?.onScroll(scrollX, scrollY, oldScrollX, oldScrollY)
    }

    /**
     * Captured once on first use, so later size changes are not reflected.
     */
    private val maxHorizontalPadding: Int by lazy {
        width / 2
    }

    private val maxVerticalPadding: Int by lazy {
        height / 2
    }

    /**
     * Avoid Too much padding when zooming in map and scroll
     * <br></br>
     * When outer area of Svg is gone -> Scroll to an optimal location inside Svg but also reserved a padding in those areas
     */
    private fun avoidTooMuchPaddingWhenZoomingInMapAndScroll(): Boolean {
        // Once the animation is run or scaling, we shouldn't correct padding
        if (onScaleState || isAnimatorRunning()) {
            // The returned value is not read by onScrollChanged.
            return false
        }

        // Shouldn't do padding correction if SVG as not been loaded yet.
        if (svgWidth <= 0 || svgHeight <= 0) {
            return true
        }

        // -1 means no correction on that axis
        var desiredScrolledX = -1f
        // The SVG is treated as centred horizontally in the scroll area, with its top sitting
        // below the zoomed top padding.
        var desiredScrolledY = -1f

        //Scrolling Area calculation
        val scrollArea = getScrollArea()

        //SVG actual size is calculated from currentScale ~ absolute scale
        val currentSvgWidth = svgWidth * (currentScale / INITIAL_SCALE)
        // For example, an svgWidth of 1000 at currentScale 0.08 (absolute scale 2) gives 2000.
        val currentSvgHeight = svgHeight * (currentScale / INITIAL_SCALE)

        //Actual Visible Rect
        val actualVisibleRect = getVisibleRect()

        //SVG absolute size calculation
        val svgWidthAbs = currentSvgWidth
        val svgHeightAbs = currentSvgHeight
        val scrollMid = scrollArea.width() / 2

        //Panned view dimension (default padding)
        val svgMarginTopCorrected = marginTopSvg + getPaddingTopWhenCollapseSeatTypeList()
        // The padding is measured at INITIAL_SCALE and scaled to the current zoom, so a padding of
        // 200 at 0.04 becomes 400 at 0.08.
        val svgPaddingTopZoomed = svgMarginTopCorrected / INITIAL_SCALE * currentScale

        //SVG space
        val areaTopLeftFromLeftScroll = scrollMid - svgWidthAbs / 2
        val areaBotRightFromLeftScroll = scrollMid + svgWidthAbs / 2
        val areaTopFromScrollTop = svgPaddingTopZoomed
        val areaBotRightFromScrollTop = areaTopFromScrollTop + svgHeightAbs

        //Scroll padding
        val scrolledXMax = scrollArea.right
        val scrolledYMax = scrollArea.bottom
        val currentScrolledXSvg =
            actualVisibleRect.left
        val currentScrolledYSvg =
            actualVisibleRect.top

        //Calculate horizontal paddings
        if (svgWidthAbs > width.toFloat() && areaTopLeftFromLeftScroll - currentScrolledXSvg > maxHorizontalPadding) {
            // For example, with a scroll width of 4000 and an SVG width of 3000, the SVG spans 500
            // to 3500. With a view width of 720 (padding limit 360) and the visible left edge at
            // 0, 500 - 0 > 360, so the view scrolls to 140 and only 360 px of empty space show
            // left of the SVG.
            desiredScrolledX = areaTopLeftFromLeftScroll - maxHorizontalPadding
        }
        if (svgWidthAbs > width.toFloat() && currentScrolledXSvg > areaBotRightFromLeftScroll - maxHorizontalPadding && scrolledXMax - areaBotRightFromLeftScroll > maxHorizontalPadding) {
            // In the same example, a visible left edge beyond 3140 with 500 px of space after the
            // SVG moves the view back to 3140, leaving 360 px of the SVG's right edge in view.
            desiredScrolledX = areaBotRightFromLeftScroll - maxHorizontalPadding
        }

        //Calculate vertical paddings
        if (svgHeightAbs > height.toFloat() && areaTopFromScrollTop - currentScrolledYSvg > maxVerticalPadding) {
            // The vertical checks mirror the horizontal ones, measured from the zoomed top padding
            // instead of the centre.
            desiredScrolledY = areaTopFromScrollTop - maxVerticalPadding
        }
        if (svgHeightAbs > height.toFloat() && currentScrolledYSvg > areaBotRightFromScrollTop - maxVerticalPadding && scrolledYMax - areaBotRightFromScrollTop > maxVerticalPadding) {
            desiredScrolledY = areaBotRightFromScrollTop - maxVerticalPadding
        }

        //Update Scroll
        if (desiredScrolledX != -1f || desiredScrolledY != -1f) {
            // Move too much top-left --> to the top-Left svg
            // Move too much bot-right --> to the bot-right svg
            scrollTo(
                if (desiredScrolledX != -1f) desiredScrolledX.toInt() else scrollX,
                if (desiredScrolledY != -1f) desiredScrolledY.toInt() else scrollY
            )
        }
        return true
    }

    private var currentVisibleRect: Rect? = null
    /**
     * Public so callers can force a report. It passes the visible blocks, the visible rect as a
     * RectF and the current scroll area.
     */
    fun triggerOnVisibleRectChange() {
        //Trigger callback here
        Log.d(
            "VisibleRect", "On VisibleRect change:" +
                    " ${getVisibleRect()}," +
                    " ScrollAreaRect: ${getScrollArea()}," +
                    " ScrollAreaRatio: $scrollAreaRatio"
        )

        val visibleRect = getVisibleRect()
        onVisibleRectChange?.invoke(
            filterSvgNodesOnVisibleRect(svgBlockNodes),
            RectF(visibleRect), getScrollArea()
        )
        currentVisibleRect = visibleRect
    }

    /**
     * Keeps a node only when its centre, from centerInWebView with this view as the helper, lies
     * inside the visible rect. Nodes with no centre are logged and dropped.
     */
    private fun filterSvgNodesOnVisibleRect(listNodes: Map<String, SvgNode>): Map<String, SvgNode> {
        val visibleRect = getVisibleRect()
        val blockInVisibleRect = listNodes.filter { block ->
            if (block.value.centerInWebView(this) == null) {
                Log.e("SvgWebView", "Filter Svg Node: Node coor is null: ${block.value.id}")
                false
            } else {
                val center = block.value.centerInWebView(this)
                RectF(visibleRect).contains(
                    center.x,
                    center.y
                )
            }
        }
        return blockInVisibleRect
    }

    /**
     * An unknown id does nothing. The centre comes from the given helper, which need not be this
     * view.
     */
    fun scrollToNodeAtCenter(coordinateHelper: CoordinateHelper, nodeId: String) {
        Log.d("SvgWebView", "Smooth scroll to node: $nodeId")

        svgNodes[nodeId]?.let {
            smoothScrollTo(
                it.centerInWebView(coordinateHelper).x.toInt(),
                it.centerInWebView(coordinateHelper).y.toInt(),
                true
            )
        }
    }

    /**
     * For example, a currentScale of 0.2 gives 0.2 / 0.04 = 5.
     */
    fun getAbsoluteScale() = currentScale / INITIAL_SCALE
    /**
     * The latest scroll animation, checked by isAnimatorRunning to block touches and padding
     * correction.
     */
    var scrollAnimator: Animator? = null

    /**
     *
     * 가운데 정렬이 아니라 왼쪽 위 모서리 기준으로 정렬 할 수 있다.
     *
     * Android uses a left-top coordinate system for scrolling.
     */
    fun smoothScrollTo(
        x: Int,
        y: Int,
        destinationAtCenter: Boolean
    ): ValueAnimator {
        var xInWebView = x
        var yInWebView = y

        //Check running
        if (isScrollAnimatorRunning()) {
            // A new scroll replaces any running scroll, and the new animation starts from wherever
            // the cancelled one left the view.
            scrollAnimator?.cancel()
        }

        Log.d(
            "SvgView",
            "Smooth scroll to: x = $xInWebView, y = $yInWebView, center = $destinationAtCenter"
        )

        val startX = scrollX
        val startY = scrollY


        //When destinationAtCenter = true means xInWebView is centerPoint of the target need to smoothScre
        //destinationAtCenter -> false means xInWebView is topleft of the target need to smootScroll
        val visibleRect = getVisibleRect()
        if (destinationAtCenter) {
            // For example, a centre x of 1500 with a visible width of 1000 becomes a left edge of
            // 1000.
            xInWebView -= visibleRect.width() / 2
            yInWebView -= visibleRect.height() / 2
        }

        //Condition before scroll
        //If destination is out of bound it will be set to Max scroll range .
        xInWebView = if (xInWebView < 0) 0 else xInWebView
        yInWebView = if (yInWebView < 0) 0 else yInWebView
        // The upper clamp keeps the view inside the scroll range. For example, a range of 3000 and
        // a view width of 1000 cap x at 2000.
        xInWebView =
            if (xInWebView > computeHorizontalScrollRange() - width) computeHorizontalScrollRange() - width else xInWebView
        yInWebView =
            if (yInWebView > computeVerticalScrollRange() - height) computeVerticalScrollRange() - height else yInWebView

        val diffX = xInWebView - startX
        val diffY = yInWebView - startY

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 400L
            // Each frame scrolls to start + diff * fraction, truncating the offset toward zero, so
            // the last frame lands exactly on the clamped target.
            addUpdateListener {
                val fraction = it.animatedValue as Float
                scrollTo(
                    startX + (diffX * fraction).toInt(),
                    startY + (diffY * fraction).toInt()
                )
            }
        }

        scrollAnimator = animator
        animator.start()
        return animator
    }

    /**
     * Instant Scroll
     *
     * @param destinationAtCenter keep calculating scroll using center coordinate
     */
    private fun scrollToImmediately(
        xInWebViewInput: Float,
        yInWebViewInput: Float,
        destinationAtCenter: Boolean,
        visibleRect: Rect = getVisibleRect()
    ) {
        var xInWebView = xInWebViewInput
        var yInWebView = yInWebViewInput

        // Uses the given visibleRect rather than reading a new one, so zoom frames subtract the
        // same half-size on every step.
        if (destinationAtCenter) {
            xInWebView -= (visibleRect.width() / 2).toFloat()
            yInWebView -= (visibleRect.height() / 2).toFloat()
        }
        xInWebView = if (xInWebView < 0) 0f else xInWebView
        yInWebView = if (yInWebView < 0) 0f else yInWebView
        xInWebView =
            if (xInWebView > computeHorizontalScrollRange() - width) computeHorizontalScrollRange().toFloat() - width else xInWebView
        yInWebView =
            if (yInWebView > computeVerticalScrollRange() - height) computeVerticalScrollRange().toFloat() - height else yInWebView

        Log.d(
            "SvgWebView",
            "Scroll immediately to: x = $xInWebView, y = $yInWebView, center = $destinationAtCenter"
        )
        scrollTo(xInWebView.toInt(), yInWebView.toInt())
    }

    //Zooming
    var currentScale: Float = INITIAL_SCALE

    var zoomAnimator: Animator? = null

    /**
     * Zoom webView to the target scale
     *
     * @param oldScale        current scale
     * @param scaleAfterZoom targetScale
     */
    fun zoomTo(oldScale: Float, scaleAfterZoom: Float) {
        // Setting this disables padding correction until a user pinch ends, so the correction does
        // not fight a programmatic zoom.
        onScaleState = true
        // zoomBy only accepts factors between 0.01 and 100, so larger changes are applied in two steps.
        val factor = scaleAfterZoom.toDouble() / oldScale.toDouble()
        if (factor > .01 && factor < 100.0) {
            zoomBy(factor.toFloat())
        } else {
            // For example, going from 0.04 to 7 is a factor of 175, which is applied as two steps
            // of about 13.23 each. The second factor is computed from oldScale, so it assumes
            // oldScale matches the scale actually applied.
            val sqrt = sqrt(factor)
            zoomBy(sqrt.toFloat())
            zoomBy((scaleAfterZoom.toDouble() / (oldScale.toDouble() * sqrt)).toFloat())
        }
        Log.d(
            "SvgWebView",
            "Instant zoom to: oldScale = $oldScale, targetScale = $scaleAfterZoom"
        )
    }

    var scrollListener: WebViewScrollListener? = null
    var onClickJavascriptSvgNodeListener: ((id: String) -> Unit)? = null

    /**
     *
     * 줌을 하여 확대할 때 중심점이 주어진 zoomRatio만큼 이동하고 이동한 좌표 기반으로 webView 좌표를 이동.
     *
     * @param targetXAfterZoom Target X To Smooth Zoom To
     * @param targetYAfterZoom Target Y To Smooth Zoom To
     * @param destinationAtCenter the [targetXAfterZoom] and [targetYAfterZoom] will be considered as zoom center.
     */
    fun smoothZoomTo(
        targetZoomRatio: Float,
        targetXAfterZoom: Int,
        targetYAfterZoom: Int,
        destinationAtCenter: Boolean,
        visibleRect: Rect = getVisibleRect()
    ): ValueAnimator {
        // Same as zoomAndReturnScaleRatio, keeping only the animator.
        return zoomAndReturnScaleRatio(
            targetZoomRatio,
            targetXAfterZoom,
            targetYAfterZoom,
            destinationAtCenter,
            visibleRect
        ).first
    }

    /**
     * @param targetZoomRatio zoom ratio relative to the current scale, for example 2f
     *
     */
    fun zoomAndReturnScaleRatio(
        targetZoomRatio: Float,
        targetXAfterZoom: Int,
        targetYAfterZoom: Int,
        destinationAtCenter: Boolean,
        visibleRect: Rect = getVisibleRect()
    ): Pair<ValueAnimator, Float> {

        // targetXAfterZoom and targetYAfterZoom are scroll positions in post-zoom coordinates.
        // They are divided by the ratio further down to get the matching pre-zoom point.
        var zoomRatio = targetZoomRatio
        var xAfterZoom = targetXAfterZoom
        var yAfterZoom = targetYAfterZoom

        // A new zoom replaces a running one, which stops at whatever intermediate scale it had
        // reached.
        if (isZoomAnimatorRunning()) {
            zoomAnimator?.cancel()
        }

        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = FastOutSlowInInterpolator()
            duration = 500L
        }

        // Snapshot of the scale at the start; the frame updates interpolate from this value, not
        // from the live property.
        val currentScale = this.currentScale
        var targetScale = currentScale * zoomRatio
        if (targetScale > MAX_SCALE) {
            // The ratio is clamped and the targets are rescaled so they still name the same
            // pre-zoom point. For example, current 2 with ratio 4 gives newRatio 3.5, and x 4000
            // becomes 3500, which divides back to 1000 in both cases.
            val newRatio = MAX_SCALE / currentScale
            zoomRatio = newRatio
            xAfterZoom = (xAfterZoom / targetZoomRatio * newRatio).toInt()
            yAfterZoom = (yAfterZoom / targetZoomRatio * newRatio).toInt()
            targetScale = MAX_SCALE
        }
        val zoomAdded = (targetScale - currentScale)

        // When centring, the start point is the visible centre in pre-zoom coordinates;
        // scrollToImmediately subtracts the half-size again after scaling.
        val scrollX = if (destinationAtCenter) this.scrollX + (visibleRect.width() / 2) else
            this.scrollX
        val scrollY = if (destinationAtCenter) this.scrollY + (visibleRect.height() / 2) else
            this.scrollY

        val targetZoomRequestScrollX = xAfterZoom / zoomRatio
        val targetZoomRequestScrollY = yAfterZoom / zoomRatio

        val diffScrollX = targetZoomRequestScrollX - scrollX
        val diffScrollY = targetZoomRequestScrollY - scrollY

        Log.d(
            "SvgWebView",
            "-- Smooth zoom to: zoomRatio = $targetZoomRatio, targetScale: $targetScale," +
                    " (xAfterZoom, yAfterZoom) = " +
                    "($targetXAfterZoom,$targetYAfterZoom), center = $destinationAtCenter" +
                    "\n After calculation:" +
                    "\n Current Scale: ${this.currentScale}, real endScale: " +
                    "${this.currentScale * zoomRatio}" +
                    "\n (endX,endY)BeforeZoom: ($targetZoomRequestScrollX, $targetZoomRequestScrollY) " +
                    "(endX,endY)AfterZoom: ($xAfterZoom, $yAfterZoom)" +
                    "\n CurrentX: $scrollX, currentY: $scrollY"
        )

        // Tracks the scale already applied, so each frame passes zoomTo only the incremental
        // change.
        var nextScale = currentScale

        animator.addUpdateListener {
            val fraction = it.animatedValue as Float

            val newScale = zoomAdded * fraction + currentScale
            Log.d(
                "SvgWebView",
                "Zoom update listener: CurrentScale: $nextScale, nextScale: $newScale"
            )
            zoomTo(nextScale, newScale)
            nextScale = newScale

            // The pre-zoom position is interpolated first, then scaled to the frame's zoom. For
            // example, start 500, target 1000 and ratio 2 give (500 + 250) * 1.5 = 1125 at
            // fraction 0.5, and 2000 at fraction 1.
            val nextScrollX = (scrollX + diffScrollX * fraction) * (nextScale / currentScale)
            val nextScrollY = (scrollY + diffScrollY * fraction) * (nextScale / currentScale)

            Log.d(
                "SvgWebView",
                "Zoom update listener: Moving to: x = $nextScrollX, y = $nextScrollY, center = $destinationAtCenter"
            )
            scrollToImmediately(nextScrollX, nextScrollY, destinationAtCenter, visibleRect)

        }
        zoomAnimator = animator
        animator.start()

        // The second value is the clamped target scale, which may be lower than currentScale *
        // targetZoomRatio.
        return Pair(animator, targetScale)
    }

    /**
     * Support Zooming
     */
    fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        // scrollAreaRatio feeds svgPointToWebViewPoint, so node coordinates follow every scale
        // change reported here.
        scrollAreaRatio = newScale
        currentScale = newScale

        Log.d(
            "SvgWebView", "ScrollAreaRatio updated:" +
                    " $scrollAreaRatio - Current scale: $currentScale"
        )
    }

    /** Visible Rect (Window Coordinate) **/
    fun getVisibleRect(): Rect {
        // Delegates to the callback with the current scroll offsets.
        return visibleRectCalculationFunc?.invoke(scrollX, scrollY) ?: Rect()
    }

    /**
     * Scroll Range of Web View
     */
    fun getScrollArea(): RectF {
        // The origin is 0,0, so right and bottom equal the horizontal and vertical scroll ranges.
        return RectF(
            0f,
            0f,
            computeHorizontalScrollRange().toFloat(),
            computeVerticalScrollRange().toFloat()
        )
    }

    /**
     * Check whether zoom animation is running
     */
    private fun isZoomAnimatorRunning(): Boolean {
        return zoomAnimator?.isRunning ?: false
    }

    /**
     * Check whether zoom animation/scroll animation is running
     */
    fun isAnimatorRunning(): Boolean {
        // Checked by onTouchEvent and the padding correction so neither interferes with an
        // animation in progress.
        return isZoomAnimatorRunning() || isScrollAnimatorRunning()
    }

    private fun isScrollAnimatorRunning(): Boolean {
        return scrollAnimator?.isRunning ?: false
    }

    /**
     * SVG content size in view coordinates
     */
    private var svgWidth: Float = 0f
    private var svgHeight: Float = 0f

    /**
     * Convert Coordinate of Svg Point to WebView Svg coordinate
     */
    override fun svgPointToWebViewPoint(svgPoint: PointF): PointF {
        // For example, the SVG point (100, 50) at a ratio of 0.08 maps to (8, 4). The ratio is 1
        // until the first onScaleChanged.
        return PointF(
            svgPoint.x * scrollAreaRatio,
            svgPoint.y * scrollAreaRatio
        )
    }

    private var scrollAreaRatio = 1f

    fun transferSvgNodesToKotlin(
        svgNodesString: String,
        svgHtmlWidth: Float,
        svgMapHeight: Float
    ) {
        // Parsing runs on the IO dispatcher, and the fields are published afterwards on Main.
        // Nothing happens if no lifecycle was registered.
        scope?.launch(Dispatchers.IO) {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val type =
                Types.newParameterizedType(
                    MutableList::class.java,
                    SvgNode::class.java
                )
            val adapterSvgNodeList = moshi.adapter<List<SvgNode>>(type)
            // A JSON null makes the non-null assertion throw inside the coroutine. When ids are
            // duplicated, associateBy keeps the last node.
            val svgNodes = HashMap(
                adapterSvgNodeList.fromJson(svgNodesString)!!
                    .associateBy { it.id }
            )

            val keyedNodes =
                svgNodes.mapKeys {
                    // Only the key changes. If two block ids differ only by underscores, the later
                    // one overwrites the earlier.
                    if (it.key.startsWith("Block-", ignoreCase = true)) it.key.replace(
                        "_",
                        ""
                    ) else it.key
                }
            // Seats and blocks are split on the node id, not the rewritten key, ignoring case.
            val seatNodes = keyedNodes.filter { it.value.id.contains("Seat-", ignoreCase = true) }
            val blockNodes = keyedNodes.filterNot { it.value.id.contains("Seat-", ignoreCase = true) }
            val blockSeatMap = seatNodes.values.groupBy {
                // For example, the seat id "Seat-A-1-2-5" is grouped under "Block-A-1-2". A
                // missing part becomes the text "null".
                val splits = it.id.split("-")
                "Block-${splits.getOrNull(1)}-${splits.getOrNull(2)}-${splits.getOrNull(3)}"
            }



            // All four maps are assigned before any callback, so listeners read a consistent set.
            scope?.launch(Dispatchers.Main) {
                this@SvgWebView.svgNodes = keyedNodes
                svgSeatNodes = seatNodes
                svgBlockNodes = blockNodes
                svgBlockSeatMap = blockSeatMap

                this@SvgWebView.svgHtmlWidth = svgHtmlWidth
                this@SvgWebView.svgMapHeight = svgMapHeight

                // Scales the page map height to this view's width. For example, width 1080, HTML
                // width 540 and map height 800 give 1600.
                val svgViewHeight = (width / svgHtmlWidth) * svgMapHeight
                Log.d("Svg", "SvgViewHeight $svgViewHeight")
                svgMapHeightListener?.invoke(svgViewHeight.toInt())
                onLoadSvgNodes?.invoke(this@SvgWebView.svgNodes)
                Log.d(
                    this.javaClass.canonicalName, "Transfer svg nodes to Kotlin, " +
                            "Svg nodes size: ${this@SvgWebView.svgNodes.size}, " +
                            "Block nodes size: ${this@SvgWebView.svgBlockNodes.size}, " +
                            "Html width: $svgHtmlWidth, Svg Map height: $svgMapHeight, "
                )
            }

        }
    }

    /* Interact with webView */
    fun selectNode(nodeId: String) {
        // The id is placed inside single quotes in the script, and the script result is discarded.
        // Like other WebView calls, this must run on the UI thread.
        evaluateJavascript("selectNode('$nodeId')", null)
    }

    fun svgContentSize(
        windowWidth: Int,
        windowHeight: Int,
        svgWidth: Int,
        svgHeight: Int
    ) {
        // Converts the page's size to view pixels. For example, 300 of a 400 window width on a
        // 1080 px view gives 810.
        this.svgWidth =
            svgWidth.toFloat() * 1f / windowWidth * width
        this.svgHeight =
            svgHeight.toFloat() * 1f / windowHeight * height
        // Padding correction and the export both depend on svgHeight, so the size is stored first.
        triggerExportSvgElements()
    }

    fun setColorForAllBlocks(color: String) {
        evaluateJavascript("setColorForAllBlocks('$color')", null)
    }

    fun setColorForBlocks(color: String, blockIds: Set<String>) {
        // All ids go to the script as one comma-joined string; an empty set sends an empty string.
        val blockArgument = blockIds.joinToString(",")
        Log.d(this@SvgWebView.javaClass.canonicalName, "Set color $color for blocks: $blockArgument")
        evaluateJavascript(
            "setColorForBlocks('$color', '$blockArgument')",
            null
        )
    }

    fun selectSeats(seatIds: Set<String>) {
        val selectedArgument = seatIds.joinToString(",")
        Log.d(this@SvgWebView.javaClass.canonicalName, "Select seats: $selectedArgument")

        // The colour comes from a resource as a hex string and is passed as the first script
        // argument.
        evaluateJavascript(
            "selectSeat('${getColorHexString(
                context,
                jp.symetix.seatselection.R.color.sssdk_seat_selected
            )}'," +
                    "'$selectedArgument')", null
        )
    }

    fun unSelectSeats(seatIds: Set<String>) {
        val selectedArgument = seatIds.joinToString(",")
        Log.d(this@SvgWebView.javaClass.canonicalName, "unSelect seats: $selectedArgument")

        evaluateJavascript(
            "unSelectSeat('${getColorHexString(
                context,
                jp.symetix.seatselection.R.color.sssdk_seat_selectable
            )}'," +
                    "'$selectedArgument')", null
        )
    }

    fun resetSeatsColor(seatIds: Set<String>) {
        val selectedArgument = seatIds.joinToString(",")
        Log.d(this@SvgWebView.javaClass.canonicalName, "unSelect seats: $selectedArgument")

        // Calls the same script function as unSelectSeats, but with the unselectable colour.
        evaluateJavascript(
            "unSelectSeat('${getColorHexString(
                context,
                jp.symetix.seatselection.R.color.sssdk_seat_unselectable
            )}'," +
                    "'$selectedArgument')", null
        )
    }

    fun setSeatClickedColor(seatId: String) {
        // Routes through setColorForSeats with a one-element set.
        setColorForSeats(getColorHexString(context, jp.symetix.seatselection.R.color.sssdk_seat_clicked), setOf(seatId))
    }

    fun setColorForSeats(color: String, seatIds: Set<String>) {
        val selectedArgument = seatIds.joinToString(",")
        Log.d(this@SvgWebView.javaClass.canonicalName, "Set color $color for seats: $selectedArgument")
        evaluateJavascript(
            "setColorForSeats('$color', '$selectedArgument')",
            null
        )
    }

    fun toggleVisibilityOfSeats(seatIds: Set<String>, isShow: Boolean) {
        val selectedArgument = seatIds.joinToString(",")
        Log.d(this@SvgWebView.javaClass.canonicalName, "Set visible $isShow for seats: $selectedArgument")
        // isShow is written into the script as a bare boolean literal.
        evaluateJavascript(
            "showSeatsByIds('$selectedArgument',$isShow)",
            null
        )
    }

    fun hideAllSeats() {
        evaluateJavascript(
            "showSeats(false)",
            null
        )
    }

    private fun triggerExportSvgElements() {
        scope?.launch (Dispatchers.Main) {
            // Runs on Main through scope, so it is skipped while no lifecycle is registered.
            val padding =  marginTopSvg + getPaddingTopWhenCollapseSeatTypeList()
            // Dividing by INITIAL_SCALE converts view pixels to page pixels at base size. For
            // example, a padding of 20 becomes 500px.
            val paddingInRatio = padding / INITIAL_SCALE
            evaluateJavascript("triggerExportSvgElements('${paddingInRatio}px')", null)
        }
    }

    /**
     * The ids are joined with commas, and the flag is written as a bare boolean.
     */
    fun setClickHandlerForBlocks(blockIds: List<String>, isEnabled: Boolean) {
        val argument = blockIds.joinToString(",")
        evaluateJavascript(
            "setClickHandlerForBlocks('$argument', $isEnabled)",
            null
        )
    }

    public override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When touch is disabled, events never reach onTouchEvent or the detectors.
        return if (isTouchable) {
            super.dispatchTouchEvent(ev)
        } else false
    }

    /**
     * Clears the callbacks before destroy so that no pending work calls into listeners after
     * teardown. The view cannot be used after this.
     */
    fun onDestroy() {
        visibleRectCalculationFunc = null
        onVisibleRectChange = null
        onLoadSvgNodes = null
        svgMapHeightListener = null
        destroy()
    }
}
