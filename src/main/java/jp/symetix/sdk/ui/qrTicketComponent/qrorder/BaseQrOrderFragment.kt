/*
 * Hosts a paged list of QR orders. A subclass builds the PagingDataAdapter and supplies its data,
 * and this class watches the adapter's refresh state to switch between the spinner, the error text
 * and the empty-state views. onCreate reads the default QR image from the arguments before
 * onViewCreated builds the adapter and hands it that image and the row backgrounds. Loading starts
 * through checkLoginStatusAndLoadQrOrder, which shows the empty state instead when the user is
 * signed out.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.core.model.entity.qrOrder.PagingException
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.EdsdkFragmentQrOrderBinding
import jp.symetix.sdk.di.AppInjector
import jp.symetix.sdk.ui.base.BaseFragment
import jp.symetix.sdk.utils.click

/**
 * A paged list of QR orders with loading, empty and error states. The subclass gives the adapter
 * (initQrOrderAdapter) and feeds it (collectPagingData / startLoadQrOrder).
 */
abstract class BaseQrOrderFragment<T : Any, VH : RecyclerView.ViewHolder> : BaseFragment() {

    companion object {
        private const val QR_IMAGE_DEFAULT = "b_qr_image_default"

        fun newBundle(qrImageDefault: Int): Bundle = Bundle().apply { putInt(QR_IMAGE_DEFAULT, qrImageDefault) }
    }

    lateinit var binding: EdsdkFragmentQrOrderBinding

    lateinit var qrOrderPagingAdapter: BaseQROrderPagingAdapter<T, VH>

    private var qrImageDefault: Int = 0

    open fun getBackgroundItemId(): Int = 0

    open fun getBackgroundEndItemId(): Int = 0

    open fun getAllArguments() {
        // Missing arguments and a missing key both give 0.
        qrImageDefault = arguments?.getInt(QR_IMAGE_DEFAULT) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAllArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EdsdkFragmentQrOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutHeader.toolbar.title = getString(R.string.edsdk_qr_ticket_title)
        // The adapter is built here, so qrOrderPagingAdapter stays unset until the view exists,
        // and calling refreshData before then throws.
        qrOrderPagingAdapter = initQrOrderAdapter().apply {
            imgDefault = qrImageDefault
            backgroundItemId = getBackgroundItemId()
            backgroundEndItemId = getBackgroundEndItemId()
        }
        binding.rvQrTicket.layoutManager = LinearLayoutManager(requireContext())
        binding.rvQrTicket.adapter = qrOrderPagingAdapter
        binding.tvError.click { refreshData() }
        qrOrderPagingAdapter.addLoadStateListener { states ->
            val refresh = states.refresh
            // Only the refresh load drives the spinner and the error; appends load without either.
            binding.pbLoading.isVisible = refresh is LoadState.Loading
            binding.tvError.isVisible = refresh is LoadState.Error
            when {
                // Uses the message from a PagingException's Result when it is non-blank, and the
                // cannot-connect text otherwise.
                refresh is LoadState.Error -> binding.tvError.text =
                    (refresh.error as? PagingException)?.result?.message?.ifBlank { null }
                        ?: getString(R.string.edsdk_error_can_not_connect_to_server)
                // While the refresh is still loading, nothing else changes.
                refresh !is LoadState.NotLoading -> Unit
                // Once the refresh finishes: any rows mean data is shown. No rows with appending
                // finished means the empty state. No rows with more still to append leaves the
                // views as they are.
                qrOrderPagingAdapter.itemCount > 0 -> onDataAvailable()
                states.append.endOfPaginationReached -> showNoDataView()
            }
        }
        collectPagingData()
    }

    abstract fun navigateToQrTicketDetailFragment(orderId: String)

    open fun onClickFindTicket() {
        requireActivity().finish()
    }

    abstract fun initQrOrderAdapter(): BaseQROrderPagingAdapter<T, VH>

    /** Rows have arrived. */
    open fun onDataAvailable() {
        hideEmptyStateView()
    }

    /** Hands the subclass's paging data to qrOrderPagingAdapter. */
    open fun collectPagingData() {
    }

    /** A new load starts: the empty state goes. */
    open fun startLoadQrOrder() {
        // Guarded because this can run before the view and binding exist.
        if (view != null) hideEmptyStateView()
    }

    open fun showNoDataView() {
        // Shows every child of the empty-state holder; the subclass decides what those children
        // are.
        binding.frEmptyHolder.children.forEach { it.isVisible = true }
    }

    open fun hideEmptyStateView() {
        binding.frEmptyHolder.children.forEach { it.isVisible = false }
    }

    open fun refreshData() {
        // Re-runs the whole paging source from the start; tapping the error text lands here.
        qrOrderPagingAdapter.refresh()
    }

    /**
     * Loads the QR orders of a signed-in user; signed out, the empty state shows.
     */
    fun checkLoginStatusAndLoadQrOrder() {
        if (AppInjector.appComponent.accountRepository.isUserLoggedIn()) startLoadQrOrder() else showNoDataView()
    }
}
