package `in`.gov.eldazo.utils

/**
 * The runtime permissions a screen needs: checkPermission tells whether they are all held and asks
 * for the missing ones, getPermission asks for whatever is still missing.
 */
interface IPermission {
    fun checkPermission(): Boolean
    fun getPermission()
}
