/*
 * Maps one block/tehsil reference entry from JSON through Gson, and is Serializable for Java
 * object serialization.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field, id included, is a nullable String.
 */
data class RefBlockTehsil(
    @SerializedName("block_tehsil_code")
    var blockTehsilCode: String? = null,
    @SerializedName("block_tehsil_name")
    var blockTehsilName: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("lgd_code")
    var lgdCode: String? = null
) : Serializable
