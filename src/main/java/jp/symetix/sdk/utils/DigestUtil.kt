package jp.symetix.sdk.utils

import java.security.MessageDigest

object DigestUtil {
    /**
     * SHA-256 of the UTF-8 bytes, as upper-case hex.
     */
    fun sha256Hex(data: String): String =
        MessageDigest.getInstance("SHA-256").digest(data.toByteArray()).joinToString("") { "%02X".format(it) }
}
