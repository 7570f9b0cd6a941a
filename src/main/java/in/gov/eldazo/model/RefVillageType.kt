/*
 * Holds one village-type reference record, filled by Gson from the JSON keys village_type_code, id
 * and village_type.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a key absent from the JSON leaves its property null.
 */
data class RefVillageType (
    @SerializedName("village_type_code")
    var villageTypeCode      : String?= null,
    @SerializedName("id")
    var id                   : String?= null,
    @SerializedName("village_type")
    var villageTypeName      : String?= null
): Serializable
