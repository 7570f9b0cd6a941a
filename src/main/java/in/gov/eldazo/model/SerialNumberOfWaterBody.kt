/*
 * Wraps one required, non-null serial number string for a water body.
 */
package `in`.gov.eldazo.model

data class SerialNumberOfWaterBody (
    val serialNumberWBS: String
)
