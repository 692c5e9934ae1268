package jp.symetix.gsdk.utils

import android.view.View

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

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
/**
 * Lets layouts bind the enabled attribute straight to View.setEnabled.
 */
object DataBindingAdapter
