/*
 * Wraps a data-binding layout that is inflated with a parent for its layout params but not
 * attached to it. The layout is rebound each time data is set. Subclasses supply the size and the
 * bindData logic. offset centers the view horizontally above an anchor. The hit rectangle uses the
 * root view's current x, y, width and height.
 */
package jp.symetix.seatselection.ui.webviewsvg.highlight

import android.graphics.PointF
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class ViewBinder<T : ViewDataBinding, D : Any>(
    @LayoutRes val layoutResId: Int,
    rootLayout: ViewGroup
) {

    /**
     * Get layoutInflater root
     */
    val binding: T

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(rootLayout.context),
            layoutResId,
            rootLayout,
            false
        )
        // Gives the root a generated id when the layout has none, so binderId returns a real view
        // id.
        if (binding.root.id == View.NO_ID) {
            binding.root.id = View.generateViewId()
        }
    }

    val binderId: Int get() = binding.root.id

    private var dataValue: D? = null

    /**
     * Reading data before the first assignment throws; assigning stores the value and binds it at
     * once.
     */
    var data: D
        get() = dataValue ?: throw UninitializedPropertyAccessException("data")
        set(value) {
            dataValue = value
            bindData(value)
        }

    abstract val widthSize: Int

    abstract val heightSize: Int

    /**
     * Float division: widthSize 101 and heightSize 40 give (-50.5F, -40F).
     */
    open val offset: PointF
        get() = PointF(
            (-(widthSize / 2F)),
            -heightSize.toFloat()
        )

    abstract fun bindData(data: D)
    val positionInScrollArea = PointF(0F, 0F)

    fun invalidate() {
        // Does nothing until data has been set once, so the throwing getter is never reached here.
        if (dataValue != null) {
            bindData(data)
        }
    }

    private fun updateLayoutParam() {
        binding.root.layoutParams = ViewGroup.LayoutParams(widthSize, heightSize)
    }

    /**
     * Get Rect on view
     */
    private val rectFView: RectF
        get() {
            val rectF = RectF()
            rectF.left = binding.root.x
            rectF.right = binding.root.x + binding.root.width
            rectF.top = binding.root.y
            rectF.bottom = binding.root.y + binding.root.height
            return rectF
        }

    fun isTouchInside(eX: Float, eY: Float): Boolean {
        val rectFView = rectFView
        return rectFView.contains(eX, eY)
    }
}
