/*
 * Describes one schedule entry read from snake_case JSON keys, with every field a nullable string
 * that defaults to null.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable lets entries travel inside UploadImageDataModel, which is also Serializable.
 */
data class ScheduleData(
    @SerializedName("khasra_number")
    var khasraNumber: String? = null,
    @SerializedName("serial_number")
    var serialNumber: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("village_ward_name")
    var villageWardName: String? = null,
    @SerializedName("lgd_code")
    var lgdCode: String? = null,
    @SerializedName("schedule_name")
    var scheduleName: String? = null
) : Serializable
