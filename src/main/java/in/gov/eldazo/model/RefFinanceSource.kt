/*
 * Holds one finance source entry from JSON, mapping finance_source onto financeSourceName and
 * keeping id as a string.
 */
package `in`.gov.eldazo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RefFinanceSource(
    @SerializedName("finance_source") var financeSourceName: String? = null,
    @SerializedName("finance_source_code") var financeSourceCode: String? = null,
    @SerializedName("id") var id: String? = null,
) : Serializable
