/*
 * Registers View's setEnabled as the data binding setter for the enabled attribute in layouts.
 */
package jp.symetix.seatselection.utils

import android.view.View
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

@BindingMethods(
    BindingMethod(
        type = View::class,
        attribute = "enabled",
        method = "setEnabled"
    )
)
object DataBindingAdapter
