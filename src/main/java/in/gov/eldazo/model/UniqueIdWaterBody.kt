/*
 * Pairs a water body name with its khasra_numbar, both required strings.
 */
package `in`.gov.eldazo.model

data class UniqueIdWaterBody (
    val water_body_name: String,
    val khasra_numbar: String
)
