/*
 * Turns query parameters into a paged stream of QR orders. Each startLoadQrOrder call pushes
 * parameters into a LiveData, and pagerFlow switches to a fresh repository pager for them. Nothing
 * loads until startLoadQrOrder has been called at least once.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import jp.symetix.gsdk.core.model.response.GiantsQrOrderResponse
import jp.symetix.gsdk.core.repository.GsdkRepository
import jp.symetix.gsdk.di.AppInjector
import jp.symetix.gsdk.ui.base.BaseViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class GiantsQROrderViewModel : BaseViewModel() {

    private val loadQrOrderTrigger = MutableLiveData<GsdkRepository.QrOrderQueryParams>()


    @ExperimentalCoroutinesApi
    val pagerFlow: Flow<PagingData<GiantsQrOrderResponse>> = loadQrOrderTrigger
        .asFlow()
        .flatMapLatest {
            AppInjector.appComponent.gsdkRepository
                .fetchGiantsQrOrderPaging(it)
                .cachedIn(viewModelScope)
        }

    fun startLoadQrOrder(queryParams: GsdkRepository.QrOrderQueryParams) {
        // Setting value must happen on the main thread.
        loadQrOrderTrigger.value = queryParams
    }
}
