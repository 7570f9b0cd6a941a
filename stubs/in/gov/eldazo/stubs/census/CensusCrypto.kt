// Replacement of the census server for tests and the start example.
package `in`.gov.eldazo.stubs.census

import java.util.Base64
import java.util.Properties
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The body encryption both ways: the text is encrypted with the cipher named in the app's settings
 * file (AES/GCM with an all-zero IV), then Base64-encoded, as utils/EncriptionDecriptionUtils does.
 * Key, algorithm and GCM lengths come from the same classpath file the app's NativeLib reads.
 */
object CensusCrypto {

    private const val SETTINGS = "/in/gov/eldazo/utils/native_lib.properties"

    private val settings = Properties().apply {
        val stream = CensusCrypto::class.java.getResourceAsStream(SETTINGS)
            ?: throw IllegalStateException("$SETTINGS is not on the class path")
        stream.use { load(it) }
    }
    private val key = SecretKeySpec(settings.getProperty("key").toByteArray(Charsets.UTF_8), "AES")
    private val algorithm: String = settings.getProperty("algorithm")
    private val parameters = GCMParameterSpec(
        settings.getProperty("gcm_tag_length").trim().toInt() * 8,
        ByteArray(settings.getProperty("gcm_iv_length").trim().toInt())
    )

    fun encrypt(plain: String): String {
        // A new cipher each time: one instance refuses a second encryption with the same IV.
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.ENCRYPT_MODE, key, parameters)
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    fun decrypt(text: String): String {
        val cipher = Cipher.getInstance(algorithm)
        cipher.init(Cipher.DECRYPT_MODE, key, parameters)
        return String(cipher.doFinal(Base64.getDecoder().decode(text.trim())), Charsets.UTF_8)
    }
}
