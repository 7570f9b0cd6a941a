/*
 * Holds one lifting device type entry that Gson builds from JSON.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets an instance go through Java object serialization.
 */
data class RefLiftingDeviceType(
        @SerializedName("lifting_device_type_code")
        var liftingDeviceTypeCode: String? = null,
        @SerializedName("lifting_device_type")
        var liftingDeviceTypeName: String? = null,
        @SerializedName("id")
        var id: String? = null): Serializable
