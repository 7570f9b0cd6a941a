/*
 * Holds one selection option, name and code, parsed from JSON.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The id is kept as a nullable string.
 */
data class RefSelection(@SerializedName("selection_name") var selectionName: String? = null,
                        @SerializedName("selection_code") var selectionCode: String? = null,
                        @SerializedName("id") var id: String? = null) : Serializable
