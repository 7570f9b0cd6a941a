/*
 * Wraps a single non-null OS version string, with no serialized-name annotations.
 */
package `in`.gov.eldazo.model

data class OSVersion(
    val osVersion: String,
)
