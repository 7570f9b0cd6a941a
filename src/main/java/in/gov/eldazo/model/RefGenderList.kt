/*
 * Holds one gender reference record, mapped from JSON keys by Gson.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Fields left out of the JSON stay null.
 */
data class RefGenderList(
        @SerializedName("gender_code")
        var genderCode: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("gender")
        var genderName: String? = null
): Serializable
