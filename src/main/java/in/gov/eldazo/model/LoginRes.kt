/*
 * Maps a login JSON response through Gson into nullable fields for identity, contact, role, token,
 * area and depth settings, and login flags. Every field defaults to null, so a key missing from
 * the JSON stays null and callers must check before use.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: issFirsttLoginn reads isFirstLogin, flOGIN
 * reads firstLogin and isPasswordReset reads passwordReset. Kotlin code must use these property
 * names, and isPasswordReset holds a String rather than a Boolean.
 */
data class LoginRes(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("customerCareNumber")
    var customerCareNumber: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("initial")
    var initial: String? = null,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("userRole")
    var userRole: String? = null,
    @SerializedName("roleDescription")
    var roleDescription: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("area")
    var area: String? = null,
    @SerializedName("depth")
    var depth: String? = null,
    @SerializedName("isFirstLogin")
    var issFirsttLoginn: Boolean? = null,
    @SerializedName("emailMasking")
    var emailMasking: String? = null,
    @SerializedName("firstLogin")
    var flOGIN: Boolean? = null,
    @SerializedName("depthConversion")
    var depthConversion: String? = null,
    @SerializedName("areaConversion")
    var areaConversion: String? = null,
    @SerializedName("passwordReset")
    var isPasswordReset: String? = null
)
