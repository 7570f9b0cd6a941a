/*
 * Holds one tubewell type as parsed from JSON by Gson.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches by annotated key, not constructor position.
 */
data class RefSchemeTypeTubewell(@SerializedName("tubewell_type") var tubewellTypeName: String? = null,
                                 @SerializedName("id") var id: String? = null,
                                 @SerializedName("tubewell_type_code") var tubewellCode: String? = null) : Serializable
