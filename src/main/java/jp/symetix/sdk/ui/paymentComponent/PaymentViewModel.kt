package jp.symetix.sdk.ui.paymentComponent

import androidx.lifecycle.MutableLiveData
import jp.symetix.sdk.ui.base.BaseViewModel

/**
 * The choices of the purchase steps, shared by the payment screen and its steps (activity scope).
 */
class PaymentViewModel : BaseViewModel() {
    val paymentMethod = MutableLiveData<String?>()
    val deliveryMethod = MutableLiveData<String?>()
}
