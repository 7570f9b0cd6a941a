/*
 * Maps a JSON water body type reference entry to its code, label and id, and is Serializable for
 * Java serialization.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RefWaterBodyType(

	@SerializedName("water_body_type_code")
	var waterBodyTypeCode: Int? = null,

	@SerializedName("water_body_type")
	var waterBodyType: String? = null,

	@SerializedName("id")
	var id: Int? = null
) : Serializable
