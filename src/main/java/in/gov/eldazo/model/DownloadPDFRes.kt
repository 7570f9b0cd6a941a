/*
 * Gson reads a response holding a performa string and a status string.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

data class DownloadPDFRes(
    @field:SerializedName("performa") var performa: String? = null,
    @field:SerializedName("status") var status: String? = null
)
