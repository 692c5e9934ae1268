@file:JvmName("DataBindingAdapterKt")

package jp.symetix.sdk.utils

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketBundleType
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketStatus

/**
 * The base SDK's binding adapters, called by its bindings as DataBindingAdapterKt.
 */
fun View.setVisibilityVisibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun View.setVisibilityGoneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

fun View.setVisibilityInvisibleIf(condition: Boolean) {
    visibility = if (condition) View.INVISIBLE else View.VISIBLE
}

fun View.setVisibilityGoneIfNullOrEmpty(text: CharSequence?) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun ImageView.setImageSrcDrawable(resId: Int) = setImageResource(resId)

/**
 * The image at url, loaded again when pictureUpdateAt changes; placeholder while loading, on failure
 * and for no url.
 */
fun ImageView.loadImage(url: String?, placeholder: Int, pictureUpdateAt: String?) {
    Glide.with(context).load(url)
        .apply(RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder).signature(ObjectKey(pictureUpdateAt ?: "")))
        .into(this)
}

/** A used or refunded ticket's part is greyed; a live bundled part has its own colour. */
fun View.setBackgroundContentRes( status: SmartTicketStatus?, type: SmartTicketBundleType) {
    setBackgroundResource(
        when {
            status == SmartTicketStatus.Used || status == SmartTicketStatus.Refund -> R.color.edsdk_smart_ticket_inactive
            type == SmartTicketBundleType.BUNDLE -> R.color.edsdk_smart_ticket_bundle
            else -> R.color.edsdk_bg_white
        }
    )
}

fun View.setBackgroundFooterRes( status: SmartTicketStatus?, type: SmartTicketBundleType) {
    setBackgroundResource(
        if (status == SmartTicketStatus.Used || status == SmartTicketStatus.Refund) R.color.edsdk_smart_ticket_inactive_footer
        else if (type == SmartTicketBundleType.BUNDLE) R.color.edsdk_smart_ticket_bundle_footer
        else R.color.edsdk_smart_ticket_footer
    )
}

/** No icon without a status. */
fun ImageView.setIconStatus( status: SmartTicketStatus?) {
    setImageResource(
        when (status) {
            null -> 0
            SmartTicketStatus.Used, SmartTicketStatus.Refund -> R.drawable.edsdk_icon_status_invalid
            else -> R.drawable.edsdk_icon_status_valid
        }
    )
}
