/*
 * Holds six water-body values as strings, each starting empty rather than null.
 */
package `in`.gov.eldazo.model

data class MiCensusUrbanScheduleItem(
    var etPondValue: String = "",
    var etTankValue: String = "",
    var etLakeValue: String = "",
    var etReservoirValue: String = "",
    var etWCSValue: String = "",
    var etOthersValue: String = ""
)
