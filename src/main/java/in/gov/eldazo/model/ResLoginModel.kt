/*
 * Maps a login JSON response. When built in code, loginRes defaults to a new LoginRes rather than
 * null.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class ResLoginModel(

	@SerializedName("loginRes")
	var loginRes: LoginRes? = LoginRes(),

	@SerializedName("status")
	var status: String? = null
)
