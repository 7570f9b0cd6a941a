/*
 * Pairs an item_no with a failed_check, both non-null strings.
 */
package `in`.gov.eldazo.model

data class ValidationItem(
    val item_no: String,
    val failed_check: String
)
