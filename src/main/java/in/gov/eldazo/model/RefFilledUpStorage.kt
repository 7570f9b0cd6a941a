/*
 * Describes one filled-up storage reference entry that Gson fills from JSON, binding the
 * filled_up_storage key to filledUpStorageName.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefFilledUpStorage(
    @SerializedName("filled_up_storage_code") var filledUpStorageCode: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("filled_up_storage") var filledUpStorageName: String? = null
) : Serializable
