package app.core

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

class AesDecryptor {
    private val secretKey = "REPLACE_WITH_KEY"

    fun decrypt(cipherText: String): String {

        if (secretKey.isNullOrEmpty()) {
            return ""
        }

        return try {
            // Decode the Base64 encoded cipher text
            val data = Base64.decode(cipherText, Base64.DEFAULT)
            val keySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")

            // AES decryption with ECB mode and PKCS5Padding
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec)

            // Decrypt the ciphertext
            val originalText = cipher.doFinal(data)

            // Return the decrypted string
            String(originalText, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            "" // Return empty string on error
        }
    }
}
