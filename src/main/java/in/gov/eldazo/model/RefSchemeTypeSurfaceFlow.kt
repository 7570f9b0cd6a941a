/*
 * Holds one surface-flow scheme type parsed by Gson.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nullable defaults leave any field null when its JSON key is absent.
 */
data class RefSchemeTypeSurfaceFlow(
        @SerializedName("scheme_type")
        var surfaceFlowTypeName: String? = null,
        @SerializedName("scheme_type_code")
        var surfaceFlowTypeCode: String? = null,
        @SerializedName("id")
        var id: String? = null
) : Serializable
