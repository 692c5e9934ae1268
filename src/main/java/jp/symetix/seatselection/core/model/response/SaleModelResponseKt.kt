/*
 * Converts response models into entity types and builds the flat list the sale selection adapter
 * shows. toSSSaleModel keeps only the id of the nested sale method. toSaleSelectItem splits
 * entries into a seat section and a web section, each under its own header, and marks a child
 * selected when its sale id equals saleIdSelected.
 */
@file:JvmName("SaleModelResponseKt")

package jp.symetix.seatselection.core.model.response

import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.model.entity.SSSaleMethod
import jp.symetix.seatselection.core.model.entity.SSSaleModel
import jp.symetix.seatselection.core.model.entity.SSSaleModelAndMethod
import jp.symetix.seatselection.core.model.entity.isWebSelection
import jp.symetix.seatselection.ui.seatSelection.adapter.SaleItem

fun SaleModelMethod.toSSSaleMethod(): SSSaleMethod {
    return SSSaleMethod(id, name)
}

fun SaleModelResponse.toSSSaleModel(): SSSaleModel {
    return SSSaleModel(
        id, name, isSeatSelection, startDatetime,
        endDatetime, url, status, ticketStatus,
        saleModelMethod.id
    )
}

fun List<SSSaleModelAndMethod>.toSaleSelectItem(saleIdSelected: String?): List<SaleItem> {
    // groupBy keeps the input order inside each group, so entries keep their relative order within
    // each section.
    val groupedBySelection = groupBy { it.isWebSelection() }

    // A missing key gives an empty list, so a section with no entries is skipped along with its
    // header.
    val listSeatSelection = groupedBySelection[false] ?: emptyList()
    val listWebSelection = groupedBySelection[true] ?: emptyList()
    val listSaleItem = ArrayList<SaleItem>()
    // Example: input A, where isWebSelection() is false, and B, where it is true, with
    // saleIdSelected set to B's id, gives [seat header, A unselected, web header, B selected].
    if (listSeatSelection.isNotEmpty()) {
        listSaleItem.add(
            SaleItem.SaleHeader(
                R.drawable.sssdk_ic_seat_select,
                R.string.sssdk_seat_select_title,
                R.string.sssdk_seat_select_description
            )
        )
        listSaleItem.addAll(listSeatSelection.map {
            if (it.saleModel.id == saleIdSelected) {
                SaleItem.SaleChild(it, true)
            } else {
                SaleItem.SaleChild(it, false)
            }
        })
    }
    // The web section always comes after the seat section; an empty input list returns an empty
    // result with no headers.
    if (listWebSelection.isNotEmpty()) {
        listSaleItem.add(
            SaleItem.SaleHeader(
                R.drawable.sssdk_ic_web_select,
                R.string.sssdk_web_select_title,
                R.string.sssdk_web_select_description
            )
        )
        listSaleItem.addAll(listWebSelection.map {
            if (it.saleModel.id == saleIdSelected) {
                SaleItem.SaleChild(it, true)
            } else {
                SaleItem.SaleChild(it, false)
            }
        })
    }
    return listSaleItem
}
