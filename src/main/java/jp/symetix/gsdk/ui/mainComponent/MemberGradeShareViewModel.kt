/*
 * Keeps the member configuration that screens share and passes event and app-config requests to
 * the repository. fetchValidEventDay builds an event request from the config it is given (not the
 * stored one) plus the current months, and fires it on the IO dispatcher without returning
 * anything to the caller.
 */
package jp.symetix.gsdk.ui.mainComponent

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import jp.symetix.gsdk.core.model.MemberConfig
import jp.symetix.gsdk.core.model.request.EventRequest
import jp.symetix.gsdk.core.repository.GsdkRepository
import jp.symetix.gsdk.ui.base.BaseViewModel
import jp.symetix.gsdk.ui.widget.calendar.model.MonthYear
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MemberGradeShareViewModel @Inject constructor(
    private val gsdkRepository: GsdkRepository
) : BaseViewModel() {

    /**
     * Because this is lateinit, reading it before setGiantConfig has run throws.
     */
    lateinit var memberConfig: MemberConfig
        private set

    fun setGiantConfig(memberConfig: MemberConfig) {
        this.memberConfig = memberConfig
    }

    suspend fun getAppConfigByKey(key: String) = gsdkRepository.getAppConfigByKey(key)

    fun fetchValidEventDay(
        memberConfig: MemberConfig
    ) {
        val eventRequest = EventRequest(
            jcbCardType = memberConfig.cardType.code,
            gradeCode = memberConfig.memberGrade.code,
            tourGroups = memberConfig.tourGroups,
            tourIds = memberConfig.tourIds,
            saleClasses = memberConfig.saleClasses,
            month = MonthYear.currentMonthYears(),
            requestedAt = memberConfig.requestedAt
        )
        // The launch is tied to viewModelScope, so the request is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            gsdkRepository.fetchValidEventDay(eventRequest)
        }
    }
}
