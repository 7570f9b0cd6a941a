/*
 * Groups four lists of validation results, keyed in JSON by ground scheme, water body, village
 * schedule and surface scheme, and is Serializable so it can travel as one object.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every list starts empty, so a reply missing a key yields an empty list.
 */
data class ValidationData(
    @SerializedName("groundSchemeValidation"   ) var groundSchemeValidation    : ArrayList<GroundSchemeValidation>    = arrayListOf(),
    @SerializedName("waterBodyValidation"      ) var waterBodyValidation       : ArrayList<WaterBodyValidation>       = arrayListOf(),
    @SerializedName("villageScheduleValidation") var villageScheduleValidation : ArrayList<VillageScheduleValidation> = arrayListOf(),
    @SerializedName("surfaceSchemeValidation"  ) var surfaceSchemeValidation   : ArrayList<SurfaceSchemeValidation>   = arrayListOf()
): Serializable
