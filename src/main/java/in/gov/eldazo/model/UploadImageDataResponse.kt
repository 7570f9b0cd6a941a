/*
 * Gson-mapped reply to an image upload; each field is a nullable string, left null when its key is
 * absent.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class UploadImageDataResponse(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("resultStatus") var resultStatus: String? = null,
    @SerializedName("tempId") var tempId: String? = null
)
