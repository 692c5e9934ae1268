/*
 * Provides one layout for all the purchase steps. The base class finds the title, radio group,
 * text input and submit button, and sends submit taps to onSubmit; each subclass sets its own
 * title and shows the widgets it needs. The two choice steps write the checked option into the
 * activity-scoped PaymentViewModel and pop back. The security-code step saves to SPUtils, and the
 * password step moves on to processPaymentFragment. A step that returns from onSubmit without
 * navigating keeps the user on the screen, usually with an error set on the input.
 */
package jp.symetix.sdk.ui.paymentComponent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import jp.symetix.edsdk.common.interfaces.SdkConfig
import jp.symetix.sdk.R
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.marginTopIncludeStatusBar

/**
 * One step of the purchase: a title, a choice or an input, and a button.
 */
abstract class PaymentStepFragment : BaseFragment() {

    /**
     * The same activity-scoped instance that PaymentFragment observes.
     */
    protected val paymentViewModel: PaymentViewModel by activityViewModels()

    /**
     * These are set in onViewCreated, so subclasses must call super.onViewCreated before touching
     * them.
     */
    protected lateinit var title: TextView
    protected lateinit var options: RadioGroup
    protected lateinit var input: EditText
    protected lateinit var submit: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.edsdk_fragment_payment_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the view down by the header height plus the status bar.
        view.marginTopIncludeStatusBar(SdkConfig.getHeaderHeight(requireActivity()))
        title = view.findViewById(R.id.tv_step_title)
        options = view.findViewById(R.id.rg_options)
        input = view.findViewById(R.id.et_input)
        submit = view.findViewById(R.id.btn_submit)
        submit.click { onSubmit() }
    }

    /**
     * Adds one button per item on each call. The item equal to selected starts checked; none is
     * checked when selected is null or not among the items.
     */
    protected fun showOptions(items: Array<String>, selected: String?) {
        items.forEach { item ->
            options.addView(RadioButton(requireContext()).apply {
                // A fresh id per button lets the RadioGroup keep a single button checked and lets
                // checkedOption look it up.
                id = View.generateViewId()
                text = item
                isChecked = item == selected
            })
        }
    }

    /**
     * With nothing checked, checkedRadioButtonId is -1 and the lookup finds no view, so this
     * returns null.
     */
    protected fun checkedOption(): String? = options.findViewById<RadioButton>(options.checkedRadioButtonId)?.text?.toString()

    abstract fun onSubmit()
}

class SelectPaymentFragment : PaymentStepFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.setText(R.string.edsdk_payment_select_payment)
        showOptions(resources.getStringArray(R.array.edsdk_payment_methods), paymentViewModel.paymentMethod.value)
    }

    override fun onSubmit() {
        // With no option checked, submit does nothing and the screen stays.
        checkedOption()?.let {
            paymentViewModel.paymentMethod.value = it
            findNavController().popBackStack()
        }
    }
}

class SelectDeliveryFragment : PaymentStepFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.setText(R.string.edsdk_payment_select_delivery)
        showOptions(resources.getStringArray(R.array.edsdk_delivery_methods), paymentViewModel.deliveryMethod.value)
    }

    override fun onSubmit() {
        checkedOption()?.let {
            paymentViewModel.deliveryMethod.value = it
            findNavController().popBackStack()
        }
    }
}

/**
 * The card's security code (3 or 4 digits), kept in SPUtils.
 */
class AddCcvFragment : PaymentStepFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.setText(R.string.edsdk_payment_add_cvv)
        input.visibility = View.VISIBLE
    }

    override fun onSubmit() {
        val cvv = input.text.toString()
        // Only the length is checked: "12" and "12345" are refused, while "123" and "1234" pass.
        if (cvv.length !in 3..4) {
            input.error = getString(R.string.edsdk_payment_add_cvv)
            return
        }
        // Stored in SPUtils, where PaymentFragment and ProcessPaymentFragment read it.
        AppInjector.appComponent.spUtils.setCvv(cvv)
        findNavController().popBackStack()
    }
}

/**
 * The password that confirms the purchase; then the payment runs.
 */
class EnterPasswordPurchaseFragment : PaymentStepFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.setText(R.string.edsdk_payment_password)
        input.visibility = View.VISIBLE
        input.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    override fun onSubmit() {
        // A blank or all-space password stops here with an error; the password text is not passed
        // to the next screen.
        if (input.text.isBlank()) {
            input.error = getString(R.string.edsdk_payment_password)
            return
        }
        findNavController().navigate(R.id.processPaymentFragment)
    }
}
