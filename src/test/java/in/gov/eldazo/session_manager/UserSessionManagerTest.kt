package `in`.gov.eldazo.session_manager

import `in`.gov.eldazo.utils.RoleChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The drawer opens the village, ground and surface water screens only to a rural user and the
 * urban schedule only to an urban one, from the role stored at login.
 */
@RunWith(RobolectricTestRunner::class)
class UserSessionManagerTest {

    private fun signIn(role: String): UserSessionManager {
        val session = UserSessionManager(RuntimeEnvironment.getApplication())
        session.createUserSession("7", "enumerator.7", "token-7", "9800000007", "e7@example.in", "Asha", "Ward 3",
            "Enumerator", "1800", "", "Hectare", "Metre", role, false, "e*@example.in", "1", "1", false, false, true)
        return session
    }

    @Test
    fun theStoredRoleDecidesRuralOrUrban() {
        val rural = signIn("rural")
        assertTrue(rural.isRural)
        assertFalse(rural.isUrban)
        assertTrue(RoleChecker.isRole(rural, "rural"))

        val urban = signIn("urban")
        assertFalse(urban.isRural)
        assertTrue(urban.isUrban)
        assertEquals("urban", urban.rural)
    }

    @Test
    fun anyOtherRoleIsNeither() {
        val other = signIn("state")
        assertFalse(other.isRural)
        assertFalse(other.isUrban)
    }
}
