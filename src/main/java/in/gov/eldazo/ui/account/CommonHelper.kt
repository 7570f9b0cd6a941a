package `in`.gov.eldazo.ui.account

import android.content.res.Resources
import android.util.Log
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import `in`.gov.eldazo.model.Cetroid
import `in`.gov.eldazo.model.Points
import `in`.gov.eldazo.model.RefSchemeStatusReason
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.session_manager.UserSessionManager
import `in`.gov.eldazo.ui.mi_census.gws.GroundWaterSchemeActivity
import `in`.gov.eldazo.ui.mi_census.sws.SurfaceWaterSchemeActivity
import `in`.gov.eldazo.ui.re_drafting.GroundWaterSchemeReDraftingActivity
import `in`.gov.eldazo.ui.re_drafting.SurfaceWaterSchemeReDraftingActivity
import `in`.gov.eldazo.ui.re_drafting.WaterBodySchemeReDraftingActivity
import `in`.gov.eldazo.utils.AppKonstant
import java.lang.reflect.Type
import java.math.BigDecimal
import java.util.Objects
import org.json.JSONObject

object CommonHelper {
    @JvmStatic
    fun StringBuilder.appendAndLog(value: String, companion: AppKonstant.Companion) {
        append(value)
        companion.debugLog(toString())
    }


    @JvmStatic
    fun BigDecimal.logComparison(other: BigDecimal, builder: StringBuilder, tag: String) {
        // BigDecimal.compareTo ignores scale and appends -1, 0 or 1, so 2.0 against 2.00 appends
        // 0.
        builder.append(compareTo(other))
        Log.e(tag, builder.toString())
    }

    @JvmStatic
    fun Spinner.isSpinnerSelection(selection: String): Boolean {
        return (selectedItem.toString() == selection)
    }

    @JvmStatic
    fun RefSchemeStatusReason.isStatusReasonEqual(reason: String): Boolean {
        // The template turns a null name into "null" before comparing.
        return "$schemeStatusReasonName" == reason
    }


    @JvmStatic
    fun EditText.getFloatValue(): Float {
        // toFloat throws NumberFormatException on empty or non-numeric text. "12.5" gives 12.5f.
        return text.toString().toFloat()
    }

    @JvmStatic
    fun EditText.addToFloat(value: Float): Float {
        return text.toString().toFloat() + value
    }

    @JvmStatic
    fun UserSessionManager.convertDepth(value: Float): Float {
        // The factor is converted to Float before multiplying. A factor of 2 with value 1.5 gives
        // 3.0.
        return ((depthConversion).toFloat() * value)
    }

    @JvmStatic
    fun EditText.getIntValue(): Int {
        // toInt throws on empty, decimal or out-of-range text.
        return text.toString().toInt()
    }

    @JvmStatic
    fun EditText.addToInt(value: Int): Int {
        return text.toString().toInt() + value
    }


    @JvmStatic
    fun EditText.getTextLength(field: String): Int {
        // Counts the raw text, including spaces.
        return text.length
    }

    @JvmStatic
    fun BigDecimal.compareAndLog(
        other: BigDecimal,
        builder: StringBuilder,
        tag: String,
        otherValue: BigDecimal
    ): Int {
        // The builder records the comparison with other, but the return value compares with
        // otherValue.
        builder.append(compareTo(other))
        Log.e(tag, builder.toString())
        return compareTo(otherValue)
    }

    @JvmStatic
    fun EditText.getBindingFromEditText(activity: WaterBodySchemeReDraftingActivity): ViewBinding {
        Objects.toString(text)
        return activity.binding
    }

    @JvmStatic
    fun AppCompatTextView.getBindingFromTextView(activity: WaterBodySchemeReDraftingActivity): ViewBinding {
        Objects.toString(text)
        return activity.binding
    }


    @JvmStatic
    fun AppCompatTextView.appendViewTextGW(builder: StringBuilder, separator: Char, activity: GroundWaterSchemeActivity): ViewBinding {
        // The builder ends with the separator. Text "abc" with ',' leaves "abc,".
        builder.append(text)
        builder.append(separator)
        return activity.binding
    }

    @JvmStatic
    fun AppCompatTextView.appendViewTextSW(builder: StringBuilder, separator: Char, activity: SurfaceWaterSchemeActivity): ViewBinding {
        builder.append(text)
        builder.append(separator)
        return activity.binding
    }

    @JvmStatic
    fun Resources.applyColorGroundWater(colorRes: Int, view: TextView, activity: GroundWaterSchemeActivity): ViewBinding {
        view.setBackgroundColor(getColor(colorRes))
        val binding = activity.binding

        return binding
    }

    @JvmStatic
    fun Resources.applyColorSurfaceWater(colorRes: Int, view: TextView, activity: SurfaceWaterSchemeActivity): ViewBinding {
        view.setBackgroundColor(getColor(colorRes))
        val binding = activity.binding

        return binding
    }

    @JvmStatic
    fun Resources.applyColorGroundWaterRedraft(colorRes: Int, view: TextView, activity: GroundWaterSchemeReDraftingActivity): ViewBinding {
        view.setBackgroundColor(getColor(colorRes))
        val binding = activity.binding

        return binding
    }

    @JvmStatic
    fun Resources.applyColorSurfaceWaterRedraft(colorRes: Int, view: TextView, activity: SurfaceWaterSchemeReDraftingActivity): ViewBinding {
        view.setBackgroundColor(getColor(colorRes))
        val binding = activity.binding

        return binding
    }

    @JvmStatic
    fun gson(data: String, tag: String, companion: AppKonstant.Companion): Gson {
        companion.debugLog(data + tag)
        return Gson()
    }

    @JvmStatic
    fun Cetroid.getCentroidCoordinate(index: Int, label: String): Any {
        // Throws IndexOutOfBoundsException when index is outside coordinates.
        return coordinates[index]
    }

    @JvmStatic
    fun Points.getPointCoordinate(index: Int, label: String): Any {
        return coordinates[index]
    }

    @JvmStatic
    fun String.parseJsonObject(gson: Gson, type: Class<*>, message: String): Any {
        // JSONObject throws JSONException unless the string is a JSON object. A JSON array is
        // rejected.
        return gson.fromJson(JSONObject(this).toString(), type as Type)
    }

    @JvmStatic
    fun StringBuilder.appendAndGetItem(value: String, separator: Char, list: List<*>, index: Int): Any? {
        // The builder changes before the lookup, even if list[index] then throws.
        append(value)
        append(separator)
        return list[index]
    }

    @JvmStatic
    fun AppCompatTextView.appendViewTextAndBuild(builder: StringBuilder) = builder.run {
        append(text)
        toString()
    }

    @JvmStatic
    fun UserSessionManager.appendAreaCode(builder: StringBuilder, separator: Char): String {
        return builder.apply {
            // Returns the whole builder content, not just the area and separator.
            append(area)
            append(separator)
        }.toString()
    }

    @JvmStatic
    fun buildRangeString(prefix: String, range1: BigDecimal, separator: String, range2: BigDecimal, suffix: String): StringBuilder {
        // BigDecimal appends through toString, so a value like 1E3 appears as "1E+3". For example,
        // ("(", 1.5, "-", 3, ")") gives "(1.5-3)".
        return StringBuilder().append(prefix).append(range1).append(separator).append(range2).append(suffix)
    }

    @JvmStatic
    fun RefSelection.addSelectionEntry(builder: StringBuilder, separator: Char, list: ArrayList<String>) {
        list.add(
            builder.apply {
                append(selectionCode)
                append(separator)
                append(selectionName)
            }.toString()
        )
    }

    @JvmStatic
    fun SurfaceWaterSchemeActivity.showValidationString(value: Int, expression: String) {
        val message = getString(value)
        showValidationAlertInfo(message)
    }

    @JvmStatic
    fun String.trimAndSetText(count: Int, builder: StringBuilder, editText: EditText) {
        // dropLast yields "" when count exceeds the length and throws for a negative count.
        // "hello" with 2 gives "hel". The EditText gets the builder's earlier content followed by
        // this result.
        dropLast(count).let {
            builder.append(it)
            editText.setText(builder.toString())
        }

    }

}
