/*
 * Maps a JSON water body nature reference entry to its code, label and id, and is Serializable for
 * Java serialization.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RefWaterBodyNature(

	@SerializedName("water_body_nature_code")
	var waterBodyNatureCode: Int? = null,

	@SerializedName("water_body_nature")
	var waterBodyNature: String? = null,

	@SerializedName("id")
	var id: Int? = null
) : Serializable
