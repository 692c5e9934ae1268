package jp.symetix.seatselection.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DigestUtil {

    /**
     * MessageDigest algorithm
     */
    enum class DigestAlgorithm(val code: String) {
        /**
         * md5 hash
         */
        MD5("MD5"),
        SHA("SHA"),
        SHA1("SHA-1"),
        /**
         * SHA-2
         */
        SHA256("SHA-256")

    }

    /**
     * Calculate sha-256 hash string from input string
     *
     * @param data input string
     * @return sha-256 hash string
     */
    fun sha256Hex(data: String): String {
        // Uppercase hex. It differs from v3CompatibleSha256Hex only in letter case, so compare
        // against values made by the same variant.
        return digestHex(DigestAlgorithm.SHA256, data)
    }

    /**
     * Calculate sha-256 hash string from input string.
     *
     * @param data input string
     * @return sha-256 hash string
     */
    fun v3CompatibleSha256Hex(data: String): String {
        return v3CompatibleDigestHex(DigestAlgorithm.SHA256, data)
    }

    /**
     * Calculate digest hash using the specified algorithm and input string
     *
     * @param algorithm digest algorithm
     * @param data      input string
     * @return digest hash string (with capital letters)
     */
    private fun digestHex(algorithm: DigestAlgorithm, data: String): String {
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance(algorithm.code)
        } catch (e: NoSuchAlgorithmException) {
            // An unavailable algorithm yields "" instead of an exception.
            return ""
        }

        digest.reset()
        // Kotlin's toByteArray() defaults to UTF-8, so the bytes don't depend on the platform
        // charset.
        digest.update(data.toByteArray())
        // %X on a Byte prints two digits even for negative bytes, e.g. -1 becomes "FF". SHA-256
        // gives 64 characters.
        return digest.digest().joinToString("") { "%02X".format(it) }
    }

    /**
     * Calculate digest hash using the specified algorithm and input string.
     *
     * @param algorithm digest algorithm
     * @param data      input string
     * @return digest hash string (with small letters)
     */
    private fun v3CompatibleDigestHex(algorithm: DigestAlgorithm, data: String): String {
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance(algorithm.code)
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }

        digest.reset()
        digest.update(data.toByteArray())
        // The mask is needed because a negative Int would print as "ffffffff". With it, -1 becomes
        // "ff".
        return digest.digest().joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
