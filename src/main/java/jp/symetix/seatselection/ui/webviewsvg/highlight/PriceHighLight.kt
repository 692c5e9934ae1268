/*
 * Price highlight view that inflates its layout through BaseMV and holds a PriceFloatModel as its
 * data.
 */
package jp.symetix.seatselection.ui.webviewsvg.highlight

import android.content.Context

import jp.symetix.seatselection.R
import jp.symetix.seatselection.ui.webviewsvg.model.PriceFloatModel

class PriceHighLight(context: Context) : BaseMV<PriceFloatModel>(context, R.layout.sssdk_price_hight_light)
