/*
 * Singleton function object that, on each call, reads the GsdkRepository from AppInjector's app
 * component.
 */
package jp.symetix.gsdk.ui.giantsQRTicketComponent

import jp.symetix.gsdk.core.repository.GsdkRepository
import jp.symetix.gsdk.di.AppInjector

internal object GsdkRepositoryProvider : () -> GsdkRepository {

    override fun invoke(): GsdkRepository {
        return AppInjector.appComponent.gsdkRepository
    }
}
