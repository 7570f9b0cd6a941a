package `in`.gov.eldazo.utils

import java.util.Base64
import javax.crypto.AEADBadTagException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/**
 * Request and response bodies travel encrypted with the settings NativeLib reads from
 * native_lib.properties (AES/GCM): what one side encrypts the other must read back unchanged, and a
 * body altered on the way must be refused.
 */
class EncriptionDecriptionUtilsTest {

    private val body = """{"userName":"rural.enumerator","captcha":"Ab3x9Q","remarks":"कुआँ 12/3"}"""

    @Test
    fun anEncryptedBodyDecryptsToTheSameText() {
        val encrypted = EncriptionDecriptionUtils.encryptionOfData(body)

        assertNotEquals(body, encrypted)
        assertEquals(body, EncriptionDecriptionUtils.decryptionOfData(encrypted))
    }

    @Test(expected = AEADBadTagException::class)
    fun aTamperedBodyIsRefused() {
        val bytes = Base64.getDecoder().decode(EncriptionDecriptionUtils.encryptionOfData(body))
        bytes[3] = (bytes[3].toInt() xor 0x01).toByte()

        EncriptionDecriptionUtils.decryptionOfData(Base64.getEncoder().encodeToString(bytes))
    }
}
