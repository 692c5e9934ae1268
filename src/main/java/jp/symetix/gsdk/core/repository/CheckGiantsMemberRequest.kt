/*
 * Binds a giantsId to the remote member check, so invoking it runs that check and returns its
 * Result.
 */
package jp.symetix.gsdk.core.repository

import jp.symetix.edsdk.common.core.data.Result

class CheckGiantsMemberRequest(
    private val repository: GsdkRepository,
    private val giantsId: String
) {

    suspend operator fun invoke(): Result<Void?> {
        return repository.remoteSource.checkGiantsMember(giantsId)
    }

}
