/*
 * Forwards the water body screens' calls to BindingHelper and to the extension helpers, adding no
 * logic of its own. The two append helpers put the view's text and then the separator into the
 * builder and hand back the schedule screen's binding, so a caller can join several fields in one
 * chain.
 */
package `in`.gov.eldazo.ui.re_drafting

import android.content.res.Resources
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
import `in`.gov.eldazo.model.RefReasonWaterBodyStatusInUse
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.ui.water_body_census.water_body_schedule.WaterBodyScheduleActivity

/**
 * The helpers of ReDraftingHelpers.kt under the names the water body screens call them by.
 */
object ReDraftingHelper {

    fun appendEditTextAndGetWaterBodyScheduleBinding(view: TextView, builder: StringBuilder, separator: Char, activity: WaterBodyScheduleActivity) =
        BindingHelper.appendEditTextAndGetWaterBodyScheduleBinding(view, builder, separator, activity)

    fun appendTextViewAndGetWaterBodyScheduleBinding(view: TextView, builder: StringBuilder, separator: Char, activity: WaterBodyScheduleActivity) =
        BindingHelper.appendTextViewAndGetWaterBodyScheduleBinding(view, builder, separator, activity)

    fun isTextEqualTo(view: AppCompatTextView, value: String) = view.isTextEqual(value)

    fun matchesSelectionCode(selection: RefSelection, code: String) = selection.hasCode(code)

    fun matchesStatusReasonCode(reason: RefReasonWaterBodyStatusInUse, code: String) = reason.hasCode(code)

    /**
     * The cast succeeds only when setBackgroundColorAndGetBinding returns an
     * ActivityWaterBodySchemeReDraftingBinding; any other result throws ClassCastException here
     * rather than later.
     */
    fun setColorAndGetWaterBodyRedraftBinding(resources: Resources, colorThem: Int, textView: TextView, context: WaterBodySchemeReDraftingActivity) =
        setBackgroundColorAndGetBinding(resources, colorThem, textView, context) as ActivityWaterBodySchemeReDraftingBinding
}
