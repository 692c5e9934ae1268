/*
 * Pairs one SSSaleMethod with its SSSaleModel list and parcels them together. The method goes
 * first, then the list size, then each model, so createFromParcel must read them back in exactly
 * that order.
 */
package jp.symetix.seatselection.core.model.entity

import android.os.Parcel
import android.os.Parcelable

data class DeepSaleModelAndMethod(
    val saleMethod: SSSaleMethod,
    val saleModels: List<SSSaleModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        saleMethod.writeToParcel(parcel, flags)
        parcel.writeInt(saleModels.size)
        for (i in saleModels) {
            i.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeepSaleModelAndMethod> {
        override fun createFromParcel(parcel: Parcel): DeepSaleModelAndMethod {
            val saleMethod = SSSaleMethod.CREATOR.createFromParcel(parcel)

            // This count sets how many models the loop below reads; a zero yields an empty list.
            val saleModelsSize = parcel.readInt()

            val saleModels = arrayListOf<SSSaleModel>()
            for (i in 0 until saleModelsSize) {
                saleModels.add(SSSaleModel.CREATOR.createFromParcel(parcel))
            }

            return DeepSaleModelAndMethod(saleMethod, saleModels)
        }

        override fun newArray(size: Int): Array<DeepSaleModelAndMethod?> {
            return arrayOfNulls(size)
        }
    }
}
