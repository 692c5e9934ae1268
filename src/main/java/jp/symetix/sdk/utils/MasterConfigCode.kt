package jp.symetix.sdk.utils

/**
 * Keys of the master and app configurations.
 */
enum class MasterConfigCode(val stringValue: String) {
    ADD_NEW_CREDIT_CARD_URL("ADD_NEW_CREDIT_CARD_URL"),
    FORGOT_PASSWORD_URL("FORGOT_PASSWORD_URL")
}
