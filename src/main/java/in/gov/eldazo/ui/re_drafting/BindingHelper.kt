package `in`.gov.eldazo.ui.re_drafting

import android.content.res.Resources
import android.widget.TextView
import `in`.gov.eldazo.databinding.ActivityWaterBodyScheduleBinding
import `in`.gov.eldazo.ui.water_body_census.water_body_schedule.WaterBodyScheduleActivity

/**
 * Tab colouring and text joining that hand back the screen's binding, so the caller can reach the
 * next view in one chain.
 */
object BindingHelper {

    fun setColorAndGetWaterBodyScheduleBinding(resources: Resources, colorId: Int, view: TextView, activity: WaterBodyScheduleActivity) =
        setBackgroundColorAndGetBinding(resources, colorId, view, activity) as ActivityWaterBodyScheduleBinding

    /**
     * The separator follows the text, as in appendTextAndGetBinding. Edit fields and text views are
     * both TextViews, so either name takes either kind.
     */
    fun appendTextViewAndGetWaterBodyScheduleBinding(view: TextView, builder: StringBuilder, separator: Char, activity: WaterBodyScheduleActivity): ActivityWaterBodyScheduleBinding {
        builder.append(view.text)
        builder.append(separator)
        return activity.binding
    }

    fun appendEditTextAndGetWaterBodyScheduleBinding(view: TextView, builder: StringBuilder, separator: Char, activity: WaterBodyScheduleActivity) =
        appendTextViewAndGetWaterBodyScheduleBinding(view, builder, separator, activity)
}
