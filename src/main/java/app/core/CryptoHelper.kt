/*
 * Builds a two-part hex string from an input. First it takes an MD5 digest of a fresh random
 * 16-byte salt followed by the input. Then it takes a SHA-256 digest of the input, the decrypted
 * session key from the session's keyRelay, and that MD5 hex, joined in that order. The result is
 * returned as "sha:md5". The class also stores server signatures in the session preferences, and
 * the companion and top-level functions forward to the instance method.
 */
package app.core

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import kotlin.experimental.and

class CryptoHelper(
    val sessionManager: UserInfo,
    val cryptoSecurityManager: CryptoSecurityManager
) {
    
    /**
     * One SecureRandom serves every call, and each call draws a new salt, so the same input gives
     * a different result each time.
     */
    val random = SecureRandom()
    
    /**
     * Hashes [str] together with the session key and a random MD5 nonce.
     *
     * @return "sha256:nonce"
     */
    fun hashWithSalt(str: String): String {
        val salt = ByteArray(16)
        random.nextBytes(salt)
        
        var md5Hash: String? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(salt)
            val hashedSalt = md.digest(str.toByteArray())
            val sb = StringBuilder()
            for (i in hashedSalt.indices) {
                // Adding 0x100 forces three hex digits and substring(1) drops the leading one, so
                // byte 0x0a becomes "10a" and then "0a", giving 32 characters for the 16-byte
                // digest.
                sb.append(java.lang.Integer.toString((hashedSalt[i].toInt() and 0xff) + 0x100, 16).substring(1))
            }
            md5Hash = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        
        val context = sessionManager.keyRelay.value?.key1 ?: ""
        val h = cryptoSecurityManager.decrypt(context)
        // Changing this concatenation order changes every hash produced.
        val stringToConvert = "$str$h$md5Hash"
        var sha: String? = null
        try {
            var digest: MessageDigest? = null
            try {
                digest = MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            
            digest!!.reset()
            val buffer = stringToConvert.toByteArray()
            val hash = digest.digest(buffer)
            sha = toHex(hash)
            
        } catch (ex: Exception) {
        }
        
        // If a digest step failed, its part of the result is the text "null", because Kotlin
        // string templates print null that way.
        return "$sha:$md5Hash"
    }
    
    /**
     * Keeps the signature the server returns with the logged-in user; clearSession() drops it.
     */
    fun saveSignature(signature: String?) {
        sessionManager.sharedPreference.putString("SIGNATURE", signature)
    }
    
    companion object {
        /**
         * Exposed as a static method to Java callers, who can then skip the companion.
         */
        @JvmStatic
        fun hashWithSalt(helper: CryptoHelper, str: String): String = helper.hashWithSalt(str)
        
        /**
         * Returns a hexadecimal string representation of the input byte array
         *
         * @param data Input byte array
         * @return Hexadecimal string
         */
        fun toHex(data: ByteArray): String {
            // Two characters per byte; %02x formats a negative byte as its unsigned value, so -1
            // gives "ff" and a 32-byte SHA-256 gives 64 characters.
            val hex = StringBuilder(data.size * 2)
            for (b in data) {
                hex.append(String.format("%02x", b))
            }
            return hex.toString()
        }
    }
    
}

fun hashWithSalt(helper: CryptoHelper, str: String): String = helper.hashWithSalt(str)

/**
 * CryptoHelper's constructor therefore takes an AesDecryptor under this name.
 */
typealias CryptoSecurityManager = AesDecryptor
