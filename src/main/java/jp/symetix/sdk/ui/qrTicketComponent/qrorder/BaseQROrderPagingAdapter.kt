package jp.symetix.sdk.ui.qrTicketComponent.qrorder

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The paged QR order rows, with the art the screen sets for them (default QR image, row background,
 * row end cover).
 */
abstract class BaseQROrderPagingAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, VH>(diffCallback) {
    var imgDefault: Int = 0
    var backgroundItemId: Int = 0
    var backgroundEndItemId: Int = 0
}
