/*
 * Shows the consent text for an event and sale in a full-screen dialog that holds a bottom sheet,
 * and only lets the user continue once the consent terms are met. onCreate reads the two ids from
 * the arguments. onViewCreated then wires the sheet and WebView, observes the view model's result
 * and starts the fetch, in that order, so the WebViewClient is in place before any page loads. A
 * successful result loads either a URL or inline HTML. The WebViewClient's callbacks then reveal
 * the next button and the checkbox, using the isShowBox and isLoadWebSuccess flags that the
 * observer and the client share.
 */
package jp.symetix.seatselection.ui.ticketSelectionComponent

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import jp.symetix.edsdk.common.core.data.Result
import jp.symetix.seatselection.R
import jp.symetix.seatselection.core.api.parseFailedResult
import jp.symetix.seatselection.databinding.SssdkFragmentConsentBinding
import jp.symetix.seatselection.di.AppInjector
import jp.symetix.seatselection.di.Injectable
import jp.symetix.seatselection.ui.seatSelection.SeatSelectionFragment
import jp.symetix.seatselection.utils.AppUtils
import jp.symetix.seatselection.utils.applyBackgroundColorBasedOnMode
import jp.symetix.seatselection.utils.click
import jp.symetix.seatselection.utils.logger

/**
 * Dialog fragment whose dependencies are injected in onAttach; build it through newInstance so the
 * event and sale ids reach onCreate.
 */
class ConsentFragment : DialogFragment(), Injectable {
    private lateinit var consentBottomSheet: BottomSheetBehavior<View>

    /**
     * Both ids fall back to an empty string when the arguments are absent.
     */
    private var eventId: String = ""
    private var saleId: String = ""
    private var html: String = ""
    private var linkUrl: String = ""
    /**
     * Taken from the response's checkbox flag; it decides whether the checkbox is shown and how
     * much bottom padding the page gets.
     */
    private var isShowBox: Boolean = false
    /**
     * Reset to true at each page start and cleared on a timeout or connect error; while false,
     * onPageFinished reveals nothing and the checkbox stays hidden.
     */
    private var isLoadWebSuccess: Boolean = true

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved lazily through the injected factory, so it must not be read before onAttach has run
     * the injection.
     */
    private val consentViewModel: ConsentViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var viewBinding: SssdkFragmentConsentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AppInjector.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied in onCreate, before onCreateView inflates the layout, so the
        // inflated views use it.
        context?.setTheme(R.style.SSSDKBaseAppThemeLight)
        arguments?.let {
            eventId = it.getString(EVENT_ID, "")
            saleId = it.getString(SALE_ID, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.sssdk_fragment_consent, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        initConsentBottomSheet()

        subscribeUi()
        initLoadingData()
    }

    /**
     * requestFeature has to run before the dialog's content is set, which is why the title is
     * dropped here rather than in onStart.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val myDialog = super.onCreateDialog(savedInstanceState)
        myDialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        myDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        myDialog.window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        return myDialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The window background is transparent, so the dialog's default background is not
            // drawn behind the layout.
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun subscribeUi() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        consentViewModel.resultFetchConsent.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Success -> {
                    val resultsResponse = it.data
                    val data = resultsResponse.data
                    html = data?.html ?: ""
                    linkUrl = data?.url ?: ""
                    // A missing checkbox flag counts as false.
                    isShowBox = data?.isCheckboxShow == true
                    viewBinding.llConsentForm.evState.visibility = View.GONE
                    viewBinding.llConsentForm.wvConsent.visibility = View.VISIBLE
                    // A URL wins over HTML; if both are blank, nothing is loaded into the WebView.
                    if (linkUrl.isNotBlank()) {
                        logger.debug("linkUrl ${linkUrl}")
                        viewBinding.llConsentForm.wvConsent.loadUrl(linkUrl)
                    } else if (html.isNotBlank()) {
                        logger.debug("html ${html}")
                        viewBinding.llConsentForm.wvConsent.loadData(
                            html, "", null
                        )
                    }
                }
                is Result.Failure -> {
                    // Failures become a readable message, and the error view replaces the whole
                    // form.
                    val failedResult = parseFailedResult(requireContext(), it)
                    showErrorState(failedResult.message)
                }
                else -> {}
            }
        }
    }

    /**
     * Called from onPageFinished; the isAdded guard is there because WebView callbacks can arrive
     * after the fragment has detached. Without a checkbox the button gets the active label at
     * once. With one, the label follows the checked state. The click handler later compares this
     * label text, so it doubles as the consent gate.
     */
    private fun initCheckBoxConsent() {
        if (isAdded) {
            viewBinding.llConsentForm.flCheckConsent.visibility =
                if (isShowBox && isLoadWebSuccess) View.VISIBLE else View.GONE
            if (!isShowBox) {
                viewBinding.llConsentForm.btnConsentNext.text =
                    getString(R.string.sssdk_consent_text_button)
                viewBinding.llConsentForm.btnConsentNext.applyBackgroundColorBasedOnMode(R.attr.SSSDKPrimaryLinkColor)
            }
            viewBinding.llConsentForm.ckbAccept.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    viewBinding.llConsentForm.btnConsentNext.text =
                        getString(R.string.sssdk_consent_text_button)
                    viewBinding.llConsentForm.btnConsentNext.applyBackgroundColorBasedOnMode(R.attr.SSSDKPrimaryLinkColor)
                } else {
                    viewBinding.llConsentForm.btnConsentNext.text =
                        getString(R.string.sssdk_consent_text_button_inactive)
                    viewBinding.llConsentForm.btnConsentNext.applyBackgroundColorBasedOnMode(R.attr.SSSDKActiveGreyColor)
                }
            }
        }
    }

    /**
     * Leaves only the error view visible and hides the spinner, content, button, WebView and
     * checkbox.
     */
    private fun showErrorState(errorMessage: String) {
        viewBinding.llConsentForm.evState.visibility = View.VISIBLE
        viewBinding.llConsentForm.evState.setMessage(errorMessage)
        viewBinding.llConsentForm.pbLoading.visibility = View.GONE
        viewBinding.llConsentForm.cnsvConsent.visibility = View.GONE
        viewBinding.llConsentForm.btnConsentNext.visibility = View.GONE
        viewBinding.llConsentForm.wvConsent.visibility = View.GONE
        viewBinding.llConsentForm.flCheckConsent.visibility = View.GONE
    }

    /**
     * Shows only the spinner; the content and button stay hidden until onPageFinished.
     */
    private fun showLoading() {
        viewBinding.llConsentForm.evState.visibility = View.GONE
        viewBinding.llConsentForm.flCheckConsent.visibility = View.GONE
        viewBinding.llConsentForm.pbLoading.visibility = View.VISIBLE
        viewBinding.llConsentForm.cnsvConsent.visibility = View.GONE
        viewBinding.llConsentForm.btnConsentNext.visibility = View.GONE
        viewBinding.llConsentForm.wvConsent.visibility = View.GONE
    }

    private fun initLoadingData() {
        // Offline shows the offline error. Online shows the spinner and passes the ids to the view
        // model, whose outcome arrives through the observer in subscribeUi. The retry link calls
        // this method again.
        when (!AppUtils.isConnectedToInternet(requireContext())) {
            true -> showErrorState(getString(R.string.sssdk_error_offline))
            false -> {
                showLoading()
                consentViewModel.setConsentInput(eventId, saleId)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initConsentBottomSheet() {
        consentBottomSheet = BottomSheetBehavior.from(viewBinding.llConsentForm.consentBottomSheet)
        // Expansion is posted to run 50 ms later instead of being set right away, and the sheet
        // becomes hideable only at that point.
        Handler().postDelayed({
            consentBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            consentBottomSheet.isHideable = true
        }, 50)

        consentBottomSheet.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Only collapsed and hidden dismiss the dialog; every other state is ignored.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> dismissAllowingStateLoss()
                    BottomSheetBehavior.STATE_DRAGGING -> return
                    BottomSheetBehavior.STATE_EXPANDED -> return
                    BottomSheetBehavior.STATE_HIDDEN -> dismissAllowingStateLoss()
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> return
                    BottomSheetBehavior.STATE_SETTLING -> return
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        viewBinding.llConsentForm.evState.findViewById<TextView>(R.id.tv_retry).click {
            initLoadingData()
        }

        viewBinding.llConsentForm.btnConsentNext.click {
            // The gate is the button's current text. For example, with the checkbox shown and
            // unchecked, the label is the inactive string, so the tap opens the warning dialog
            // instead of moving on.
            if (viewBinding.llConsentForm.btnConsentNext.text.toString() == getString(R.string.sssdk_consent_text_button)) {
                openOc25Fragment()
                dismissAllowingStateLoss()
            } else {
                showErrorDialog(
                    getString(R.string.sssdk_consent_title_not_check),
                    getString(R.string.sssdk_error_not_read_consent)
                )
            }
        }

        // The consent page runs with JavaScript and DOM storage enabled; onPageFinished relies on
        // JavaScript to set the page padding.
        viewBinding.llConsentForm.wvConsent.settings.javaScriptEnabled = true
        viewBinding.llConsentForm.wvConsent.isHorizontalScrollBarEnabled = false
        viewBinding.llConsentForm.wvConsent.overScrollMode = View.OVER_SCROLL_NEVER
        viewBinding.llConsentForm.wvConsent.settings.domStorageEnabled = true;
        viewBinding.llConsentForm.wvConsent.settings.setAppCacheEnabled(true)
        viewBinding.llConsentForm.wvConsent.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                viewBinding.llConsentForm.pbLoading.visibility = View.VISIBLE
                isLoadWebSuccess = true
            }

            // Navigated links are loaded into this same WebView rather than handed to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    view.loadUrl(url)
                }
                return false
            }

            override fun onReceivedError(
                view: WebView?, errorCode: Int, description: String?, failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Only timeout and connect errors switch to the no-internet error; other error
                // codes leave the page flow as it is.
                if (errorCode == ERROR_TIMEOUT || errorCode == ERROR_CONNECT) {
                    isLoadWebSuccess = false
                    // Error connect to internet
                    if (isAdded) showErrorState(getString(R.string.sssdk_error_no_internet))
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!isLoadWebSuccess) return
                // The page body gets 120px of bottom padding when the checkbox is shown and 66px
                // otherwise, applied through a javascript: URL.
                val paddingLoadUrl = if (isShowBox) {
                    "javascript:(function(){ document.body.style.paddingBottom = '120px'})();"
                } else {
                    "javascript:(function(){ document.body.style.paddingBottom = '66px'})();"
                }
                view?.loadUrl(paddingLoadUrl)
                // The button is revealed only here, after a successful page load, never straight
                // from the network result.
                viewBinding.llConsentForm.pbLoading.visibility = View.GONE
                viewBinding.llConsentForm.cnsvConsent.visibility = View.VISIBLE
                viewBinding.llConsentForm.btnConsentNext.visibility = View.VISIBLE
                initCheckBoxConsent()
            }
        }
        // Closing sets the sheet to collapsed, and the sheet callback then dismisses the dialog.
        viewBinding.llConsentForm.ivClose.click {
            consentBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun openOc25Fragment() {
        // This requires a SeatSelectionFragment in the parent fragment manager; first() throws if
        // there is none.
        val param = parentFragmentManager.fragments.filterIsInstance<SeatSelectionFragment>().first()
        param.openOC25Fragment()
    }

    private fun showErrorDialog(
        title: String?, content: String, onPositiveClickCallback: (() -> Unit)? = null
    ) {
        // The dialog can't be cancelled by back press or an outside touch, so OK is the only way
        // out; the optional callback runs after it closes.
        val builder =
            AlertDialog.Builder(requireActivity(), R.style.SSSDKAlertDialogTheme).create()
        title?.let { builder.setTitle(it) }
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        builder.setMessage(content)
        builder.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { dialog, _ ->
            dialog.dismiss()
            onPositiveClickCallback?.invoke()
        }
        builder.show()
    }

    companion object {
        private const val EVENT_ID = "event_id"
        private const val SALE_ID = "sale_id"

        /**
         * Stores both ids in the arguments bundle, which onCreate reads back under the same keys.
         */
        fun newInstance(eventId: String, saleId: String) =
            ConsentFragment().apply {
                arguments = Bundle().apply {
                    putString(EVENT_ID, eventId)
                    putString(SALE_ID, saleId)
                }
            }
    }
}
