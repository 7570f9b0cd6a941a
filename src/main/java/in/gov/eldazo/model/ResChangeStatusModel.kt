/*
 * Maps a status-change JSON response to four nullable strings: message, status, role type and
 * result status.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class ResChangeStatusModel(

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("status")
	var status: String? = null,

	@SerializedName("roleType")
	var roleType: String? = null,

	@SerializedName("resultStatus")
	var resultStatus: String? = null
)
