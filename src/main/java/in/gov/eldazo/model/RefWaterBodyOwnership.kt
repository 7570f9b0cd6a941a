/*
 * Maps a JSON water body ownership entry to its owner label, code and id, and is Serializable for
 * Java serialization.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RefWaterBodyOwnership(

	@SerializedName("owner")
	var owner: String? = null,

	@SerializedName("owner_code")
	var ownerCode: Int? = null,

	@SerializedName("id")
	var id: Int? = null
) : Serializable
