package jp.symetix.edsdk.common.core.model

/**
 * The screen a failed purchase returns to.
 */
enum class PurchaseErrorScreen {
    GOTO_OC10,
    GOTO_OC35,
    GOTO_OS10,
    GOTO_OS40
}
