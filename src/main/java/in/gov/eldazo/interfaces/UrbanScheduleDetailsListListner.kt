/*
 * Single-method callback that hands implementers the whole schedule details list, a position and
 * col_key.
 */
package `in`.gov.eldazo.interfaces

import `in`.gov.eldazo.model.MiCensusUrbanScheduleDetailsData

import java.util.ArrayList

interface UrbanScheduleDetailsListListner {
    fun onUrbanScheduleDetailsListItem(scheduleListData: ArrayList<MiCensusUrbanScheduleDetailsData>, pos: Int, col_key: String)
}
