/*
 * Describes a named area whose default keys join its ids with hyphens: seatTypeId A, saleId S and
 * originId 1 give foreignKey A-S and id A-S-1.
 */
package jp.symetix.seatselection.core.model.entity

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

data class SSArea(
    val originId: String,
    val saleId: String,
    val seatTypeId: String,
    val name: String,
    @ColumnInfo val foreignKey: String = "$seatTypeId-$saleId",
    @PrimaryKey val id: String = "$seatTypeId-$saleId-$originId",
)
