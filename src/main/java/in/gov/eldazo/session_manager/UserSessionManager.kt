/*
 * Keeps the signed-in user's profile and login flags in one private SharedPreferences file and
 * reads them back. The constructor opens the file and a single editor that every writer reuses.
 * createUserSession stores the whole profile in one commit, setloggin and setFirstLogin change one
 * flag each, and logoutUser wipes every key. Getters read pref on each call, so a committed value
 * is visible at once, and the properties near the end just forward to those getters.
 */
package `in`.gov.eldazo.session_manager

import android.content.Context
import android.content.SharedPreferences

class UserSessionManager(con: Context?) {

    /**
     * The context must be non-null, since pref is assigned only then and the editor line in init
     * reads pref straight after.
     */
    lateinit var pref: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    /**
     * 0 equals Context.MODE_PRIVATE, so the file is private to this app.
     */
    var PRIVATE_MODE = 0

    lateinit var con: Context
    init {
        if (con != null) {
            this.con = con
        }
        if (con != null) {
            pref = con.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        }
        // One shared editor means puts from any method stay pending until the next commit from any
        // method writes them.
        editor = pref.edit()
    }

    /**
     * Both first-login flags are unwrapped with !!, so a null throws NullPointerException before
     * the commit. Puts already made in that call then stay pending in the shared editor.
     */
    fun createUserSession(id: String, user_id: String, token_id: String, mobile_no: String, email_id: String,
                          user_name: String, user_address: String, user_type: String, customer_care: String, user_img: String,
                          area: String, depth: String, role_description: String, is_First_Login: Boolean?, email_Masking: String,
                          depthConversion: String, areaConversion: String, first_Login: Boolean?, is_Password_Reset: Boolean?, status: Boolean?) {

        editor.putString(KEY_ID, id)
        editor.putString(KEY_USER_ID, user_id)
        editor.putString(KEY_TOKEN_ID, token_id)
        editor.putString(KEY_MOBILE_NO, mobile_no)
        editor.putString(KEY_EMAIL, email_id)
        editor.putString(KEY_USER_NAME, user_name)
        editor.putString(KEY_USER_ADDRESS, user_address)
        editor.putString(KEY_USER_TYPE, user_type)
        editor.putString(KEY_CUSTOMER_CARE, customer_care)
        editor.putString(KEY_USER_IMG, user_img)
        editor.putString(KEY_AREA, area)
        editor.putString(KEY_DEPTH, depth)
        editor.putString(KEY_ROLE_DESCRIPTION, role_description)
        editor.putBoolean(isFirstLogin, is_First_Login!!)
        editor.putString(emailMasking, email_Masking)
        editor.putString(KEY_DEPTH_CONVERSION, depthConversion)
        editor.putString(KEY_AREA_CONVERSION, areaConversion)
        editor.putBoolean(firstLogin, first_Login!!)

        // A null password-reset flag or status skips the put, so the value stored earlier is kept,
        // e.g. a stored LoginStatus of true survives a call with status null.
        if (is_Password_Reset != null) {
            editor.putBoolean(KEY_PWD_RESET, is_Password_Reset!!)
        }

        if (status != null) {
            editor.putBoolean(KEY_LOGIN_STATUS, status!!)
        }
        // commit writes synchronously, so the session is on disk before this method returns.
        editor.commit()
    }

    /**
     * A missing key reads as false, so after logoutUser the user counts as logged out.
     */
    fun isloggin(): Boolean {
        return pref.getBoolean(KEY_LOGIN_STATUS, false)
    }

    /**
     * With null nothing is put, but the commit still writes any puts left pending in the shared
     * editor.
     */
    fun setloggin(status: Boolean?) {

        if (status != null) {
            editor.putBoolean(KEY_LOGIN_STATUS, status!!)
        }
        editor.commit()
    }

    fun isPasswordReset(): Boolean {
        return pref.getBoolean(KEY_PWD_RESET, false)
    }
    /**
     * Only the "isFirstLogin" key changes here; the separate "firstLogin" key read by firstLogin()
     * is written only by createUserSession.
     */
    fun setFirstLogin(status: Boolean?) {
        if (status != null) {
            editor.putBoolean(isFirstLogin, status!!)
        }
        editor.commit()
    }

    fun isFirstLogin(): Boolean {
        return pref.getBoolean(isFirstLogin, false)
    }

    fun emailMasking(): String {
        // A missing key gives null, and toString turns it into the four-letter text "null", not an
        // empty string; every string getter below behaves the same.
        return pref.getString(emailMasking, null).toString()
    }

    fun firstLogin(): Boolean {
        return pref.getBoolean(firstLogin, false)
    }

    /**
     * Android applies clear before any puts pending in the same editor, so every key stored in the
     * file is removed, login status included.
     */
    fun logoutUser() {
        editor.clear()
        editor.commit()
    }

    fun getUserToken(): String {
        return pref.getString(KEY_TOKEN_ID, null).toString()
    }

    /**
     * Reads the same tokenId key as getUserToken, so both return identical text.
     */
    fun getTokenID(): String {
        return pref.getString(KEY_TOKEN_ID, null).toString()
    }

    fun getId(): String {
        return pref.getString(KEY_ID, null).toString()

    }

    fun getUserId(): String {

        return pref.getString(KEY_USER_ID, null).toString()

    }

    fun getMobileNo(): String {
        return pref.getString(KEY_MOBILE_NO, null).toString()
    }

    fun getEmail(): String {
        return pref.getString(KEY_EMAIL, null).toString()
    }

    fun getName(): String {
        return pref.getString(KEY_USER_NAME, null).toString()
    }

    fun getUserType(): String {
        return pref.getString(KEY_USER_TYPE, null).toString()
    }

    fun getProfileImgPath(): String {
        return pref.getString(KEY_USER_IMG, null).toString()
    }

    fun getArea(): String {
        return pref.getString(KEY_AREA, null).toString()
    }

    fun getDepth(): String {
        return pref.getString(KEY_DEPTH, null).toString()
    }
    fun getRoleDescription(): String {
        return pref.getString(KEY_ROLE_DESCRIPTION, null).toString()
    }

    fun getDepthConversion(): String {
        return pref.getString(KEY_DEPTH_CONVERSION, null).toString()
    }

    fun getAreaConversion(): String {
        return pref.getString(KEY_AREA_CONVERSION, null).toString()
    }

    // The same values read as properties; the JVM names keep the get functions above for Java.
    @get:JvmName("idValue") val id: String get() = getId()
    @get:JvmName("userIdValue") val userId: String get() = getUserId()
    @get:JvmName("userTokenValue") val userToken: String get() = getUserToken()
    @get:JvmName("mobileNoValue") val mobileNo: String get() = getMobileNo()
    @get:JvmName("nameValue") val name: String get() = getName()
    @get:JvmName("userTypeValue") val userType: String get() = getUserType()
    @get:JvmName("areaValue") val area: String get() = getArea()
    @get:JvmName("depthValue") val depth: String get() = getDepth()
    @get:JvmName("roleDescriptionValue") val roleDescription: String get() = getRoleDescription()
    @get:JvmName("depthConversionValue") val depthConversion: String get() = getDepthConversion()
    @get:JvmName("areaConversionValue") val areaConversion: String get() = getAreaConversion()
    @get:JvmName("isLogginValue") val isloggin: Boolean get() = isloggin()
    // The area unit shown beside area fields, e.g. "(In Ha)".
    val areaCode: String get() = getArea()
    // The role stored at login: "rural" or "urban". The drawer opens the rural screens only for
    // "rural" and the urban schedule only for "urban".
    val rural: String get() = getRoleDescription()
    /**
     * roleType and isRuralUser return the raw stored text, not a flag.
     */
    val roleType: String get() = getRoleDescription()
    val isRuralUser: String get() = getRoleDescription()
    /**
     * The comparison is exact and case-sensitive: a stored "Rural" makes both isRural and isUrban
     * false.
     */
    val isRural: Boolean get() = getRoleDescription() == "rural"
    val isUrban: Boolean get() = getRoleDescription() == "urban"

    companion object {
        /**
         * The file name and key strings locate stored values, so renaming one makes data already
         * saved under the old name unreachable.
         */
        val PREF_NAME: String = "MICENSUS_PREF"
        val KEY_ID: String = "Id"
        val KEY_USER_ID: String = "userId"
        val KEY_TOKEN_ID: String = "tokenId"
        val KEY_MOBILE_NO: String = "userMobile"
        val KEY_EMAIL: String = "userEmail"
        val KEY_USER_NAME: String = "userName"
        val KEY_USER_ADDRESS: String = "userAddress"
        val KEY_USER_TYPE: String = "userType"
        val KEY_CUSTOMER_CARE: String = "customerCareNo"
        val KEY_USER_IMG: String = "userImgPath"
        val KEY_AREA = "area"
        val KEY_DEPTH = "depth"
        val KEY_ROLE_DESCRIPTION = "roleDescription"
        val KEY_LOGIN_STATUS: String = "LoginStatus"
        val isFirstLogin: String = "isFirstLogin"
        val emailMasking: String = "emailMasking"
        val KEY_DEPTH_CONVERSION = "depthConversion"
        val KEY_AREA_CONVERSION = "areaConversion"
        val firstLogin: String = "firstLogin"
        val KEY_PWD_RESET: String = "pwdReset"

    }

}
