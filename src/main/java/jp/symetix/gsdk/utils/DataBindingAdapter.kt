/*
 * Data-binding adapters that let layout XML set colours, images, visibility, margins, sizes,
 * selection and fonts through custom attributes. The binding compiler finds each top-level
 * function through its @BindingAdapter names, so those names must match the attributes used in
 * XML. DataBindingAdapter has no members; its annotation only maps "enabled" to setEnabled.
 */
package jp.symetix.gsdk.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.symetix.gsdk.R

/**
 * DataBinding XML Adapter
 */
@BindingMethods(
    BindingMethod(
        type = View::class,
        attribute = "enabled",
        method = "setEnabled"
    )
)
object DataBindingAdapter

@BindingAdapter("gsdk_sold_out", "gsdk_text_color")
fun bindGSDKTextColor(textView: TextView, soldOut: Boolean, color: Int) {
    val context = textView.context
    var colorRes = color
    if (soldOut) {
        colorRes = R.attr.GSDKInactiveColor
    }
    textView.setTextColor(
        ContextCompat.getColor(
            context,
            getTextColorBasedOnMode(textView, colorRes)
        )
    )
}

@BindingAdapter("gsdk_status_sold_out", "gsdk_status_text_color")
fun bindGSDKStatusColor(textView: TextView, soldOut: Boolean, color: Int) {
    val context = textView.context
    var colorRes = color
    if (soldOut) {
        colorRes = R.attr.GSDKActiveGreyColor
    }
    textView.setTextColor(
        ContextCompat.getColor(
            context,
            getTextColorBasedOnMode(textView, colorRes)
        )
    )
}

@BindingAdapter(value = ["url_image", "place_holder"], requireAll = true)
fun ImageView.loadImage(url: String?, placeHolderId:Int) {
    val options = RequestOptions()
    options.error(placeHolderId)
    options.fallback(placeHolderId)
    Glide.with(this.context).load(url).transition(DrawableTransitionOptions.withCrossFade())
        .apply(options)
        .into(this)
}

@BindingAdapter("visibilityVisibleIf")
fun View.setVisibilityVisibleIf(condition: Boolean) {
    this.setVisibility(if (condition) View.VISIBLE else View.GONE)
}

@BindingAdapter("visibilityGoneIf")
fun View.setVisibilityGoneIf(condition: Boolean) {
    // GONE frees the view's layout space; INVISIBLE in the next adapter keeps it.
    this.setVisibility(if (condition) View.GONE else View.VISIBLE)
}

@BindingAdapter("visibilityInvisibleIf")
fun View.setVisibilityInvisibleIf(condition: Boolean) {
    this.setVisibility(if (condition) View.INVISIBLE else View.VISIBLE)
}

@BindingAdapter("visibilityGoneIfNullOrEmpty")
fun View.setVisibilityGoneIfNullOrEmpty(text: CharSequence?) {
    // Null and empty text both hide the view.
    this.setVisibility(if (text.isNullOrEmpty()) View.GONE else View.VISIBLE)
}

@BindingAdapter("android:layout_marginStart")
fun View.setLayoutMarginStart(marginStart: Float) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Float dimensions from XML arrive in pixels and are truncated, so 10.7 becomes 10. If
        // layoutParams is not MarginLayoutParams, nothing changes; the same holds for the three
        // adapters below.
        this.marginStart = marginStart.toInt()
    }
}

@BindingAdapter("android:layout_marginEnd")
fun View.setLayoutMarginEnd(marginEnd: Float) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        this.marginEnd = marginEnd.toInt()
    }
}

@BindingAdapter("android:layout_marginBottom")
fun View.setLayoutMarginBottom(marginBottom: Float) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        this.bottomMargin = marginBottom.toInt()
    }
}

@BindingAdapter("android:layout_marginTop")
fun View.setLayoutMarginTop(marginTop: Float) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        this.topMargin = marginTop.toInt()
    }
}

@BindingAdapter("widthBindable")
fun View.setWidthBindable(width: Float) {
    val layoutParams = this.layoutParams
    // layoutParams must already exist, or this dereference fails. Assigning them back with
    // setLayoutParams requests a new layout.
    layoutParams.width = width.toInt()

    this.layoutParams = layoutParams
}

@BindingAdapter("heightBindableIfNotNull")
fun View.setHeightBindableIfNotNull(height: Int?) {
    // A null height leaves the current height unchanged.
    height?.let { this.setHeightBindable(it) }
}

/**
 * Shares the attribute name with the Int overload; the binding picks one by the expression's type.
 */
@BindingAdapter("heightBindable")
fun View.setHeightBindable(height: Float) {
    this.setHeightBindable(height.toInt())
}

@BindingAdapter("heightBindable")
fun View.setHeightBindable(height: Int) {
    val layoutParams = this.layoutParams
    layoutParams.height = height

    this.layoutParams = layoutParams
}

@BindingAdapter("selected")
fun View.setSelectedStatus(selected: Boolean) {
    // Treated as not selectable, so the view is never clickable or focusable.
    this.setSelectedStatus(selected, false)
}

@BindingAdapter("selected", "selectable")
fun View.setSelectedStatus(selected: Boolean, selectable: Boolean) {
    this.isSelected = selected

    if (selectable) {
        // A selected view stops taking clicks and focus so it cannot be chosen again; an
        // unselected one stays clickable.
        this.isClickable = !selected
        this.isFocusable = !selected
    }
    else {
        this.isClickable = false
        this.isFocusable = false
    }
}

@BindingAdapter("android:src")
fun ImageView.setImageSrcDrawable(drawable: Drawable) {
    this.setImageDrawable(drawable)
}

@BindingAdapter("android:src")
fun ImageView.setImageSrcDrawable(resId: Int) {
    this.setImageResource(resId)
}

@BindingAdapter("isBold")
fun TextView.setBold(isBold: Boolean) {
    if (isBold) {
        // A null typeface with a style uses the default family in that style, replacing any custom
        // font.
        this.setTypeface(null, Typeface.BOLD)
    } else {
        this.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("drawableLeft")
fun TextView.setDrawableLeft(resId: Int) {
    // Resource id 0 means no drawable. Both branches clear the top, right and bottom drawables
    // too.
    if (resId != 0) {
        this.compoundDrawablePadding = this.context.resources.getDimensionPixelOffset(R.dimen.padding_5dp)
        this.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    } else {
        this.compoundDrawablePadding = 0
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}

@BindingAdapter("isSelected")
fun View.isSelected(condition: Boolean) {
    // Sets the same flag as the selected adapter but leaves clickability and focus unchanged.
    this.isSelected = condition
}

@BindingAdapter("fontSelected")
fun TextView.fontSelected(condition: Boolean) {
    if (condition) {
        // Switches between bold and regular font resources rather than applying a style to the
        // current typeface as setBold does.
        this.typeface = ResourcesCompat.getFont(this.context, R.font.sf_pro_text_bold)
    }
    else {
        this.typeface = ResourcesCompat.getFont(this.context, R.font.sf_pro_text_regular)
    }
}
