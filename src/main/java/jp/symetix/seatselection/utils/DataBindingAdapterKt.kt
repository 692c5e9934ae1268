/*
 * Binding adapters that layouts call through custom attributes to set text colors, icons, remote
 * images, visibility, margins, sizes, selection state, fonts and a left drawable. Each is a
 * stateless extension function that runs again whenever its bound value changes. Overloads that
 * share one attribute, such as heightBindable and android:src, are chosen by the type of the bound
 * value.
 */
@file:JvmName("DataBindingAdapterKt")

package jp.symetix.seatselection.utils

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import jp.symetix.seatselection.R

/**
 * Runs only when both attributes are set, since requireAll defaults to true. Sold out overrides
 * the given color, and the helper's result is passed to getColor as a color resource id.
 */
@BindingAdapter("SSSDK_sold_out", "SSSDK_text_color")
fun TextView.bindSSSDKTextColor(soldOut: Boolean, color: Int) {
    val textColor = if (soldOut) R.attr.SSSDKInactiveColor else color
    setTextColor(ContextCompat.getColor(context, this.getTextColorBasedOnMode(textColor)))
}

/**
 * Same as above, but sold out falls back to the active grey attribute.
 */
@BindingAdapter("SSSDK_status_sold_out", "SSSDK_status_text_color")
fun TextView.bindSSSDKStatusColor(soldOut: Boolean, color: Int) {
    val textColor = if (soldOut) R.attr.SSSDKActiveGreyColor else color
    setTextColor(ContextCompat.getColor(context, this.getTextColorBasedOnMode(textColor)))
}

@BindingAdapter("SSSDK_pin_sold_out")
fun ImageView.bindSSSDKPinIcon(soldOut: Boolean) {
    this.applyDrawableBasedOnMode( if (soldOut) R.attr.SSSDKIconSoldOut else R.attr.SSSDKIconPin)
}

@BindingAdapter("SSSDK_payment_method_text_disable")
fun TextView.bindSSSDKPaymentMethodTextColor(isDisable: Boolean) {
    val textColor = if (isDisable) R.attr.SSSDKInactiveColor else R.attr.SSSDKPrimaryLinkColor
    this.applyTextColorBasedOnMode(textColor )
}

@BindingAdapter("SSSDK_payment_method_image_disable")
fun ImageView.bindSSSDKPaymentMethodTextColor(isDisable: Boolean) {
    this.applyDrawableBasedOnMode(
        if (isDisable) R.attr.SSSDKIconPaymentMethodDisable else R.attr.SSSDKIconPaymentNext
    )
}
/**
 * placeHolderId is shown when the load fails (error) or when url is null (fallback).
 */
@BindingAdapter("url_image", "place_holder")
fun ImageView.loadImage(url: String?, placeHolderId: Int) {
    val requestOptions = RequestOptions()
    requestOptions.error(placeHolderId)
    requestOptions.fallback(placeHolderId)
    Glide.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(requestOptions)
        .into(this)
}

/**
 * GONE frees the view's layout space, while INVISIBLE in the adapter below keeps it.
 */
@BindingAdapter("visibilityVisibleIf")
fun View.setVisibilityVisibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

@BindingAdapter("visibilityGoneIf")
fun View.setVisibilityGoneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

@BindingAdapter("visibilityInvisibleIf")
fun View.setVisibilityInvisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("visibilityGoneIfNullOrEmpty")
fun View.setVisibilityGoneIfNullOrEmpty(text: CharSequence?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * Truncates toward zero (12.7 becomes 12) and does nothing when the layout params are not
 * MarginLayoutParams; the other margin adapters follow the same rule.
 */
@BindingAdapter("android:layout_marginStart")
fun View.setLayoutMarginStart(marginStart: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart = marginStart.toInt()
}

@BindingAdapter("android:layout_marginEnd")
fun View.setLayoutMarginEnd(marginEnd: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = marginEnd.toInt()
}

@BindingAdapter("android:layout_marginBottom")
fun View.setLayoutMarginBottom(marginBottom: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = marginBottom.toInt()
}

@BindingAdapter("android:layout_marginTop")
fun View.setLayoutMarginTop(marginTop: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = marginTop.toInt()
}

/**
 * Assigning the params back through the setter makes the view request a new layout, which only
 * mutating lp would not do.
 */
@BindingAdapter("widthBindable")
fun View.setWidthBindable(width: Float) {
    val lp = layoutParams
    lp.width = width.toInt()
    layoutParams = lp
}

/**
 * A null height keeps the current height; otherwise the Int overload applies it.
 */
@BindingAdapter("heightBindableIfNotNull")
fun View.setHeightBindableIfNotNull(height: Int?) {
    height?.let { setHeightBindable(it) }
}

@BindingAdapter("heightBindable")
fun View.setHeightBindable(height: Float) {
    setHeightBindable(height.toInt())
}

@BindingAdapter("heightBindable")
fun View.setHeightBindable(height: Int) {
    val lp = layoutParams
    lp.height = height
    layoutParams = lp
}

/**
 * When selected is bound alone, selectable is false, so the view is never clickable or focusable.
 */
@BindingAdapter("selected")
fun View.setSelectedStatus(selected: Boolean) {
    setSelectedStatus(selected, false)
}

/**
 * When selectable, a selected view stops taking clicks and focus so it cannot be picked again; for
 * example selected=true, selectable=true gives isClickable=false, and selected=false gives true.
 */
@BindingAdapter("selected", "selectable")
fun View.setSelectedStatus(selected: Boolean, selectable: Boolean) {
    this.isSelected = selected
    if (selectable) {
        isClickable = !selected
        isFocusable = !selected
    } else {
        isClickable = false
        isFocusable = false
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

/**
 * A null typeface with a style uses the default family in that style, replacing any custom font.
 */
@BindingAdapter("isBold")
fun TextView.setBold(isBold: Boolean) {
    if (isBold) {
        setTypeface(null, Typeface.BOLD)
    } else {
        setTypeface(null, Typeface.NORMAL)
    }
}
/**
 * A resId of 0 clears the padding and all four compound drawables; any other id goes on the left,
 * with padding_5dp as the gap to the text.
 */
@BindingAdapter("drawableLeft")
fun TextView.setDrawableLeft(resId: Int) {
    if (resId != 0) {
        compoundDrawablePadding =
            context.resources.getDimensionPixelOffset(R.dimen.padding_5dp)
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    } else {
        compoundDrawablePadding = 0
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}

@BindingAdapter("isSelected")
fun View.isSelected(condition: Boolean) {
    isSelected = condition
}

/**
 * Unlike isBold, this keeps a bundled font family and swaps only between its bold and regular
 * faces.
 */
@BindingAdapter("fontSelected")
fun TextView.fontSelected(condition: Boolean) {
    if (condition) {
        setTypeface(ResourcesCompat.getFont(context, R.font.sf_pro_text_bold))
    } else {
        setTypeface(ResourcesCompat.getFont(context, R.font.sf_pro_text_regular))
    }
}
