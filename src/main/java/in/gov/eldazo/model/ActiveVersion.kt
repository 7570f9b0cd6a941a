/*
 * Gson fills this version record from JSON keys such as apk_version.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave properties null.
 */
data class ActiveVersion(

    @field:SerializedName("id") var id: Int? = null,
    @field:SerializedName("apk_version") var apkVersion: String? = null,
    @field:SerializedName("release_date") var releaseDate: String? = null,
    @field:SerializedName("status") var status: String? = null
)
