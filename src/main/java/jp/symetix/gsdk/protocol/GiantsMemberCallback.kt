/*
 * Callback interface reporting success, or failure with a descriptive String result.
 */
package jp.symetix.gsdk.protocol

interface GiantsMemberCallback {
    fun onSuccess()
    fun onFailed(failedResult: String)
}
