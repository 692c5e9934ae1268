/*
 * Turns touch events on a view into an accumulated pan and zoom Matrix, and reports every change
 * through OnGestureListener. start() registers the helper as the view's touch listener. onTouch
 * passes each event to a GestureDetector and a ScaleGestureDetector, whose callbacks
 * post-translate or post-scale the shared matrix. When the finger lifts, a zoom outside the scale
 * thresholds is animated back with a ValueAnimator, and a fling drives an OverScroller through
 * FlingRunnable, which reposts itself each frame and turns scroller movement into drags. All these
 * paths share touchStatus and report each IDLE/RUNNING change through onGestureStatus.
 */
package jp.symetix.seatselection.ui.svgview.core.gensture

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.OverScroller
import org.slf4j.LoggerFactory
import kotlin.math.roundToInt

/**
 * Helper to help deal with touch events
 */
class TouchViewHelper(
    val context: Context,
        /**
         * Callback to notice event has happened, Used to apply transform matrix to view or something.
         */
    val onGestureListener: OnGestureListener) : View.OnTouchListener {

    private val logger = LoggerFactory.getLogger(TouchViewHelper::class.java)

    /**
     * Scale gesture detector , used to handle scale
     */
    private val scaleDetector: ScaleGestureDetector
    /**
     * Gesture detector , used to handler gesture
     */
    private val gestureDetector: GestureDetector
    /**
     * Fling runnable, used to move with inertia.
     */
    private val flingRunnable: FlingRunnable

    /**
     * Content bounds passed to start(); fling maps them through matrix to find where the content
     * lies in the view now.
     */
    private val originMapRectF = RectF()

    /**
     * Focus of the last pinch step that was applied; it is the pivot when ACTION_UP animates the
     * scale back. Both stay 0 until a scale step is applied.
     */
    private var lastFocusX: Float = 0.toFloat()
    private var lastFocusY: Float = 0.toFloat()

    /**
     * Set by drags, scale steps, the snap-back animation and the fling runnable; each of them
     * reports the new value through onGestureStatus.
     */
    private var touchStatus = GestureStatus.GESTURE_IDLE

    /**
     * Assigned only in start(). Touches, and so flings, reach this helper only after start() has
     * registered it, so fling can read the view's size.
     */
    private lateinit var touchView: View

    /**
     * Matrix calculated with origin settings and gesture events.
     */
    val matrix = Matrix()

    enum class GestureStatus(val value: Int) {
        GESTURE_IDLE(0),
        GESTURE_RUNNING(1),
    }

    fun getStatus(): GestureStatus {
        return touchStatus
    }

    /**
     * When drag event happens, call this method.
     * @param dx distance x
     * @param dy distance y
     */
    private fun doOnDrag(dx: Float, dy: Float) {
        // The translation is post-concatenated, so dx and dy are view pixels whatever the current
        // zoom.
        touchStatus = GestureStatus.GESTURE_RUNNING
        matrix.postTranslate(dx, dy)

        // The listener gets the step delta first, then the whole accumulated matrix.
        onGestureListener.onDrag(dx, dy)
        onGestureListener.onMatrix(matrix)

        logger.debug("onDrag $dx : $dy")
        logger.debug("onMatrix $matrix")
        onGestureListener.onGestureStatus(touchStatus)
    }

    /**
     * When scale event happens, call this method.
     * @param scaleFactor scale factor to scale
     * @param focusX focus point x
     * @param focusY focus point y
     */
    private fun doOnScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        var mScaleFactor = scaleFactor
        val scale = GestureHelper.getScale(matrix)
        // The threshold test uses the scale before this step, so a step may overshoot. At scale
        // 11.5 a factor of 1.2 is applied and gives 13.8; at 12 only factors below 1 pass; at 1.0
        // a factor of 0.9 gives 0.9; below 1 every step is dropped until ACTION_UP animates it
        // back.
        if ((scale < THRESHOLD_MAX_SCALE || mScaleFactor < 1) && scale >= THRESHOLD_MIN_SCALE) {
            lastFocusX = focusX
            lastFocusY = focusY
            // onScale is called before the matrix changes; onMatrix then gets the result.
            onGestureListener.onScale(mScaleFactor, mScaleFactor, focusX, focusY)
            matrix.postScale(mScaleFactor, mScaleFactor, focusX, focusY)

            onGestureListener.onMatrix(matrix)

            logger.debug("onScale scale $scale scaleFactor $mScaleFactor : $focusX - $focusY")
            logger.debug("onMatrix $matrix")
            touchStatus = GestureStatus.GESTURE_RUNNING
            onGestureListener.onGestureStatus(touchStatus)
        }
    }

    /**
     * Start from origin rectF and matrix
     * @param rectF Origin rectF
     */
    fun start(view: View, rectF: RectF) {
        start(view, rectF, Matrix())
    }

    /**
     * Start from origin rectF and matrix
     * @param rectF Origin rectF
     * @param matrix Origin matrix
     */
    fun start(view: View, rectF: RectF, matrix: Matrix) {
        touchView = view

        // Matrix.set copies the values, so later gestures never change the caller's matrix.
        this.matrix.set(matrix)

        originMapRectF.set(rectF)
        // start touch
        touchView.setOnTouchListener(this)
        // Double taps are handled only after start() has attached this listener.
        gestureDetector.setOnDoubleTapListener(gestureDoubleTapListener)
    }

    /**
     * When touch event happens, call this method.
     * @param view touch view
     * @param motionEvent motion event
     */
    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        if (motionEvent == null) {
            return false
        }

        // The gesture detector runs first, so on ACTION_UP any fling it detects has already
        // started before the isFlinging check below.
        gestureDetector.onTouchEvent(motionEvent)
        scaleDetector.onTouchEvent(motionEvent)

        when (motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops a running fling, so the content stops under the finger.
                flingRunnable.cancelFling()
            }

            MotionEvent.ACTION_UP -> {
                // Bring the scale back within the thresholds
                val currentScale = GestureHelper.getScale(matrix)
                // On release, a scale outside [THRESHOLD_MIN_SCALE, THRESHOLD_MAX_SCALE] animates
                // to the nearer bound. Otherwise, unless a fling has started, the gesture is
                // reported idle here.
                if (currentScale > THRESHOLD_MAX_SCALE) {
                    // At 13.8 this animates 13.8 to 12 about the last pinch focus; the animator's
                    // listeners report RUNNING and then IDLE.
                    onAnimationScale(currentScale, THRESHOLD_MAX_SCALE, lastFocusX, lastFocusY)
                } else if (currentScale < THRESHOLD_MIN_SCALE) {
                    onAnimationScale(currentScale, THRESHOLD_MIN_SCALE, lastFocusX, lastFocusY)
                } else if (!flingRunnable.isFlinging()) {
                    // Reached only when the scale is inside [1, 12] and no fling is running; a
                    // running fling reports IDLE itself when its scroller finishes.
                    touchStatus = GestureStatus.GESTURE_IDLE
                    onGestureListener.onGestureStatus(touchStatus)
                }
            }
        }
        return true
    }

    /**
     * Animation scale, use ValueAnimator to set value
     * @param fromScale from scale
     * @param toScale to scale
     * @param focusX focus point x
     * @param focusY focus point y
     * @param duration animation duration
     */
    private fun onAnimationScale(fromScale: Float, toScale: Float, focusX: Float, focusY: Float,
                                 duration: Long = DEFAULT_DURATION) {

        // The animated values are absolute scales, not step factors.
        val customScaleValueAnimator = ValueAnimator.ofFloat(fromScale, toScale)
        customScaleValueAnimator.duration = duration
        customScaleValueAnimator.interpolator = ANIMATION_INTERPOLATOR

        // Status is reported in three listeners: IDLE on end, RUNNING on start, IDLE on cancel.
        customScaleValueAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {

            }

            override fun onAnimationEnd(p0: Animator?) {
                touchStatus = GestureStatus.GESTURE_IDLE
                onGestureListener.onGestureStatus(touchStatus)
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })
        customScaleValueAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
                touchStatus = GestureStatus.GESTURE_RUNNING
                onGestureListener.onGestureStatus(touchStatus)
            }

            override fun onAnimationEnd(p0: Animator?) {
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })
        customScaleValueAnimator.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
            }

            override fun onAnimationCancel(p0: Animator?) {
                touchStatus = GestureStatus.GESTURE_IDLE
                onGestureListener.onGestureStatus(touchStatus)
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

        })

        customScaleValueAnimator.addUpdateListener { animation ->
            val newScale = animation.animatedValue as Float
            // Turns the absolute target into a step relative to the matrix's current scale. With
            // the current scale at 13.8 and an animated value of 13.0, the factor is 13.0 / 13.8 ≈
            // 0.942, so the matrix follows the animated value exactly.
            val factor = newScale / GestureHelper.getScale(matrix)
            onGestureListener.onScale(factor, factor, focusX, focusY)
            // Scales about the focus captured when the animation started, so that point stays
            // fixed on screen.
            matrix.postScale(factor, factor, focusX, focusY)

            onGestureListener.onMatrix(matrix)
        }

        customScaleValueAnimator.start()
    }
    /**
     * Scale gesture listener, used to deal with scale events.
     */
    private val scaleDetectorListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            var scaleFactor = detector.scaleFactor

            // Only positive factors are passed on; doOnScale then applies the threshold rules.
            if (scaleFactor > 0) {
                doOnScale(scaleFactor, detector.focusX, detector.focusY)
            }

            return true
        }
    }

    /**
     * Gesture listener, used to deal with gesture events.
     */
    private val gestureDetectorListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            // GestureDetector gives distance as previous minus current position, so it is negated
            // to move the content with the finger.
            doOnDrag(-distanceX, -distanceY)
            return false
        }

        override fun onLongPress(e: MotionEvent?) {
            super.onLongPress(e)

            if (e != null) {
                onGestureListener.onLongPress(PointF(e.x, e.y))
                logger.debug("onLongPress " + PointF(e.x, e.y))
            }
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            // A null event becomes the point (0, 0) in the listener callback.
            val point1 = PointF(e1?.x ?: 0f, e1?.y ?: 0f)
            val point2 = PointF(e2?.x ?: 0f, e2?.y ?: 0f)
            onGestureListener.onFling(point1, point2, velocityX,
                    velocityY)
            logger.debug("onFling $point1 - $point2 - $velocityX - $velocityY")
            // The helper's own onFling return value is ignored; it does nothing when the content
            // already fits the view.
            flingRunnable.fling(velocityX, velocityY)
            return false
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            if (e != null) {
                onGestureListener.onSingleTapUp(PointF(e.x, e.y))
                logger.debug("onSingleTapUp " + PointF(e.x, e.y))
            }
            return true
        }
    }

    /**
     * Gesture listener, used to deal with double tap events.
     */
    private val gestureDoubleTapListener: GestureDetector.OnDoubleTapListener = object: GestureDetector.OnDoubleTapListener{
        // The double tap goes only to the listener; the matrix is not changed.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            onGestureListener.onDoubleTap(PointF(e.x, e.y))
            logger.debug("onDoubleTap " + PointF(e.x, e.y))
            return false
        }
        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return true
        }
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return false
        }
    }

    init {
        scaleDetector = ScaleGestureDetector(context, scaleDetectorListener)
        gestureDetector = GestureDetector(context, gestureDetectorListener)
        flingRunnable = FlingRunnable(context)
    }

    /**
     * Fling runnable, used to running fling animation.
     */
    private inner class FlingRunnable(context: Context) : Runnable {
        /**
         * Positions are tracked as the negated left/top of the mapped content.
         */
        private val scroller: OverScroller
        /**
         * Position from the previous frame, used to get each frame's delta.
         */
        private var currentX: Float = 0.toFloat()
        private var currentY: Float = 0.toFloat()

        /**
         * When set, that axis gets a 0 delta in run().
         */
        private var needAutoFitX: Boolean = false
        private var needAutoFitY: Boolean = false

        init {
            this.scroller = OverScroller(context)
        }

        /**
         * Cancel fling animation.
         */
        fun cancelFling() {
            scroller.forceFinished(true)
        }

        fun isFlinging(): Boolean = !scroller.isFinished

        /**
         * Trigger fling animation.
         */
        fun fling(velocityX: Float, velocityY: Float): Boolean {
            // Current on-screen bounds of the content.
            val rectF = matrix.getRectF(originMapRectF)

            val viewWidth = touchView.width.toFloat()
            val viewHeight = touchView.height.toFloat()
            val drawableWidth = rectF.width()
            val drawableHeight = rectF.height()


            // Content no larger than the view on both axes cannot be flung.
            if (viewWidth >= drawableWidth && viewHeight >= drawableHeight) {
                return false
            }

            // A content left at -500.4 gives currentX 500.
            val currentX = (-rectF.left).roundToInt()
            val currentY = (-rectF.top).roundToInt()

            this.currentX = currentX.toFloat()
            this.currentY = currentY.toFloat()


            cancelFling()
            // Example with origin left 0, view width 1000, content width 3000, currentX 500: minX
            // = 500 - (3000 - 1000 - 500 + 0) = -1000 and maxX = 500 * 2 + 0 = 1000. Zero
            // overscroll keeps the scroller inside these bounds.
            scroller.fling(currentX, // x
                    currentY, // y
                    velocityX.toInt(), // vx
                    velocityY.toInt(), // vy
                    currentX - (drawableWidth - viewWidth - currentX + originMapRectF.left).toInt(), // minx
                    (currentX * 2 + originMapRectF.left).toInt() + 0, // maxx
                    currentY - (drawableHeight - viewHeight - currentY + originMapRectF.top).toInt(), // miny
                    (currentY * 2 + originMapRectF.top).toInt() + 0, // maxy
                    0, // overx
                    0) // overy
            startFling()
            return true
        }

        /**
         * Start fling.
         */
        private fun startFling() {
            touchStatus = GestureStatus.GESTURE_RUNNING
            onGestureListener.onGestureStatus(touchStatus)
            // The first frame runs through post(); later frames are scheduled in run() with
            // postOnAnimation.
            touchView.post(this)
        }

        override fun run() {
            // Once the scroller finishes, IDLE is reported and the runnable is not posted again,
            // which ends the loop.
            if (scroller.isFinished) {
                touchStatus = GestureStatus.GESTURE_IDLE
                onGestureListener.onGestureStatus(touchStatus)
            } else {

                // Advances the scroller to the current time; the loop goes on only while it
                // reports more movement.
                if (scroller.computeScrollOffset()) {
                    val currentPoint = PointF(currentX, currentY)
                    val nextPoint = PointF(scroller.currX.toFloat(), scroller.currY.toFloat())

                    // Compares the previous frame's position with the scroller's new position.
                    val linearPoint = currentPoint.getDistance(nextPoint)

                    if (linearPoint.isChanged) {
                        val dX = if (needAutoFitX) 0f else linearPoint.dx
                        val dY = if (needAutoFitY) 0f else linearPoint.dy

                        // Each frame's movement goes through doOnDrag, so the listener sees a
                        // fling as a series of drags.
                        doOnDrag(dX, dY)
                    }

                    // Saved after the drag, so the next frame's delta starts from this point.
                    currentX = scroller.currX.toFloat()
                    currentY = scroller.currY.toFloat()

                    touchView.postOnAnimation(this)
                }
            }
        }
    }

    companion object {
        private val DEFAULT_DURATION = 250L
        /**
         * Bounds for the scale read from the matrix: pinch steps and the snap-back on release keep
         * the zoom within [1, 12].
         */
        private val THRESHOLD_MAX_SCALE = 12f
        private val THRESHOLD_MIN_SCALE = 1f
        private val DEFAULT_MAX_SCALE = 4.0f
        private val DEFAULT_MIN_SCALE = 1.0f

        private val ANIMATION_INTERPOLATOR = AccelerateDecelerateInterpolator()
    }
}
