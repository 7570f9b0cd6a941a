/*
 * Describes one filled-up storage space entry read from JSON; being Serializable, a whole instance
 * can be written with Java serialization.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefFilledUpStorageSpace(
    @SerializedName("filled_up_storage_space_code") var filledUpStorageSpaceCode: String? = null,
    @SerializedName("filled_up_storage_space") var filledUpStorageSpaceName: String? = null,
    @SerializedName("id") var id: String? = null
) : Serializable
