/*
 * Holds one augmentation selection, keyed in JSON like RefSelection.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Distinct type from RefSelection, so the two cannot be mixed.
 */
data class RefSelectionAugmentation(
        @SerializedName("selection_name")
        var selectionName: String? = null,
        @SerializedName("selection_code")
        var selectionCode: String? = null,
        @SerializedName("id")
        var id: String? = null
) : Serializable
