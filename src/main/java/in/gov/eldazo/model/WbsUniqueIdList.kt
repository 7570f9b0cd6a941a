package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName

/**
 * A water body known to the server, listed in the surface scheme master data so a scheme can name
 * the water body it draws from.
 */
data class WbsUniqueIdList(
    @SerializedName("refVillageId") var refVillageId: String? = null,
    @SerializedName("wbsUniqueId") var wbsUniqueId: String? = null,
    @SerializedName("wbnKhasranUniqueId") var wbnKhasranUniqueId: String? = null
)
