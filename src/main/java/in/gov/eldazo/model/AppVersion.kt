/*
 * Pairs a readable version name with its numeric version number.
 */
package `in`.gov.eldazo.model

data class AppVersion(
    val versionName: String,
    val versionNumber: Long
)
