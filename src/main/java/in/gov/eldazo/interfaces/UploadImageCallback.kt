/*
 * Single callback that receives a ScheduleData item together with its Int position.
 */
package `in`.gov.eldazo.interfaces

import `in`.gov.eldazo.model.ScheduleData

interface UploadImageCallback {
    fun onClickUploadImageList(itemData: ScheduleData, pos: Int)
}
