package `in`.gov.eldazo.utils

import `in`.gov.eldazo.session_manager.UserSessionManager

/**
 * Whether the signed-in user has the given role ("rural" or "urban"), as stored at login.
 */
object RoleChecker {
    @JvmStatic
    fun isRole(sessionManager: UserSessionManager, role: String): Boolean = sessionManager.roleDescription == role
}
