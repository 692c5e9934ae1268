package jp.symetix.seatselection.utils

/** Keys of the host's app configurations that this SDK reads. */
enum class MasterConfigCode(val stringValue: String) {
    PRIVACY_URL("PRIVACY_URL")
}
