/*
 * Holds a surface-lift scheme type using the same JSON keys as surface flow.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets Java serialization write instances whole.
 */
data class RefSchemeTypeSurfaceLift(@SerializedName("scheme_type") var surfaceLiftTypeName: String? = null,
                                    @SerializedName("scheme_type_code") var surfaceLiftTypeCode: String? = null,
                                    @SerializedName("id") var id: String? = null) : Serializable
