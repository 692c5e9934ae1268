/*
 * Common ViewModel base for the SDK's screens; it adds no members.
 */
package jp.symetix.seatselection.ui.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
