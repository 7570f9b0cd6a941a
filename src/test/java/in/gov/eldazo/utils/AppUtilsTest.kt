package `in`.gov.eldazo.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The location fields are filled by splitting convertToDMS on "/" into degree, minute and second,
 * and drafts are keyed by "VS-" + generateRandomVSId(4).
 */
class AppUtilsTest {

    @Test
    fun aCoordinateSplitsIntoDegreeMinuteAndSecondThatAddBackUp() {
        val parts = AppUtils.convertToDMS(23.0560).split("/")

        assertEquals(listOf("23", "3", "21.60"), parts)
        val back = parts[0].toDouble() + parts[1].toDouble() / 60 + parts[2].toDouble() / 3600
        assertEquals(23.0560, back, 0.00001)
    }

    @Test
    fun draftIdsHaveTheAskedLengthAndDoNotRepeat() {
        val ids = (1..200).map { AppUtils.generateRandomVSId(4) }

        assertTrue(ids.all { it.matches(Regex("[A-Z0-9]{4}")) })
        assertTrue(ids.toSet().size > 190)
    }
}
