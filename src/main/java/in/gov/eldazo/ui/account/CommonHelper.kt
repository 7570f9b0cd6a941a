/*
 * Stateless helpers used by the scheme and account screens: they read numbers from EditText
 * fields, compare BigDecimals, append view text to a StringBuilder the caller owns, set background
 * colours and hand back the calling activity's binding, parse JSON through Gson, and test
 * connectivity. The object holds no fields, so every builder, view and activity comes from the
 * caller. Several helpers both change the caller's StringBuilder and log or return its whole
 * contents, so text appended by one call is still there for the next.
 */
package `in`.gov.eldazo.ui.account

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import `in`.gov.eldazo.databinding.ActivityGroundWaterSchemeReDraftingBinding
import `in`.gov.eldazo.databinding.ActivitySurfaceWaterSchemeReDraftingBinding
import `in`.gov.eldazo.databinding.ActivitySwsBinding
import `in`.gov.eldazo.databinding.ActivityWaterBodySchemeReDraftingBinding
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
    fun appendAndLog(builder: StringBuilder, value: String, companion: AppKonstant.Companion) {
        builder.append(value)
        // The builder keeps what was appended, so repeated calls with one builder log the growing
        // text, not just the new value.
        companion.debugLog(builder.toString())
    }


    @JvmStatic
    fun logComparison(value: BigDecimal, other: BigDecimal, builder: StringBuilder, tag: String) {
        // compareTo ignores scale and appends -1, 0 or 1; for example 2.0 against 2.00 appends
        // "0".
        builder.append(value.compareTo(other))
        Log.e(tag, builder.toString())
    }

    @JvmStatic
    fun isSpinnerSelection(spinner: Spinner, selection: String): Boolean {
        return (spinner.selectedItem.toString() == selection)
    }

    @JvmStatic
    fun isStatusReasonEqual(statusReason: RefSchemeStatusReason, reason: String): Boolean {
        // The template turns the name into text (a null name becomes "null") before an exact,
        // case-sensitive match.
        return "${statusReason.schemeStatusReasonName}" == reason
    }


    @JvmStatic
    fun getFloatValue(editText: EditText): Float {
        // toFloat throws NumberFormatException on empty or non-numeric text such as "" or "1,5",
        // so callers must check the field first; "2.5" gives 2.5f.
        return editText.text.toString().toFloat()
    }

    @JvmStatic
    fun addToFloat(editText: EditText, value: Float): Float {
        // For example, text "3" and value 0.5 return 3.5.
        return editText.text.toString().toFloat() + value
    }

    @JvmStatic
    fun convertDepth(sessionManager: UserSessionManager, value: Float): Float {
        // The session's depthConversion is turned into a Float and multiplied in, so a factor of 2
        // and a value of 1.5 return 3.0.
        return ((sessionManager.depthConversion).toFloat() * value)
    }

    @JvmStatic
    fun getIntValue(editText: EditText): Int {
        // toInt throws on "", on "12.5" and on numbers outside the Int range.
        return editText.text.toString().toInt()
    }

    @JvmStatic
    fun addToInt(editText: EditText, value: Int): Int {
        return editText.text.toString().toInt() + value
    }


    @JvmStatic
    fun getTextLength(editText: EditText, field: String): Int {
        // Counts every character of the current text, spaces included, with no trimming.
        return editText.text.length
    }

    @JvmStatic
    fun compareAndLog(
        value: BigDecimal,
        other: BigDecimal,
        builder: StringBuilder,
        tag: String,
        otherValue: BigDecimal
    ): Int {
        // The logged result compares value with other, but the returned one compares value with
        // otherValue; value 5, other 3, otherValue 10 logs "1" and returns -1.
        builder.append(value.compareTo(other))
        Log.e(tag, builder.toString())
        return value.compareTo(otherValue)
    }

    @JvmStatic
    fun getBindingFromEditText(editText: EditText, activity: WaterBodySchemeReDraftingActivity): ActivityWaterBodySchemeReDraftingBinding {
        Objects.toString(editText.text)
        // Hands back the activity's binding so the caller can reach its other views.
        return activity.binding
    }

    @JvmStatic
    fun getBindingFromTextView(textView: AppCompatTextView, activity: WaterBodySchemeReDraftingActivity): ActivityWaterBodySchemeReDraftingBinding {
        Objects.toString(textView.text)
        return activity.binding
    }


    @JvmStatic
    fun appendViewTextGW(textView: AppCompatTextView, builder: StringBuilder, separator: Char, activity: GroundWaterSchemeActivity): ViewBinding {
        // Text goes in before the separator, so "Well" with ',' adds "Well," and the next appended
        // value starts already separated.
        builder.append(textView.text)
        builder.append(separator)
        return activity.binding
    }

    @JvmStatic
    fun appendViewTextSW(textView: AppCompatTextView, builder: StringBuilder, separator: Char, activity: SurfaceWaterSchemeActivity): ViewBinding {
        builder.append(textView.text)
        builder.append(separator)
        return activity.binding
    }

    @JvmStatic
    fun applyColorGroundWater(resources: Resources, colorRes: Int, view: TextView, activity: GroundWaterSchemeActivity): ViewBinding {
        // getColor resolves the colour resource id to an ARGB value and throws
        // Resources.NotFoundException for an unknown id; the four applyColor helpers differ only
        // in the activity type and the binding type they return.
        view.setBackgroundColor(resources.getColor(colorRes))
        val binding = activity.binding

        return binding
    }

    @JvmStatic
    fun applyColorSurfaceWater(resources: Resources, colorRes: Int, view: TextView, activity: SurfaceWaterSchemeActivity): ActivitySwsBinding {
        view.setBackgroundColor(resources.getColor(colorRes))
        val binding = activity.binding

        return binding
    }

    @JvmStatic
    fun applyColorGroundWaterRedraft(resources: Resources, colorRes: Int, view: TextView, activity: GroundWaterSchemeReDraftingActivity): ActivityGroundWaterSchemeReDraftingBinding {
        view.setBackgroundColor(resources.getColor(colorRes))
        val binding = activity.binding

        return binding
    }

    @JvmStatic
    fun applyColorSurfaceWaterRedraft(resources: Resources, colorRes: Int, view: TextView, activity: SurfaceWaterSchemeReDraftingActivity): ActivitySurfaceWaterSchemeReDraftingBinding {
        view.setBackgroundColor(resources.getColor(colorRes))
        val binding = activity.binding

        return binding
    }

    @JvmStatic
    fun gson(data: String, tag: String, companion: AppKonstant.Companion): Gson {
        // data and tag are joined with no separator before logging, and each call returns a new
        // Gson instance.
        companion.debugLog(data + tag)
        return Gson()
    }

    @JvmStatic
    fun getCentroidCoordinate(centroid: Cetroid, index: Int, label: String): Any {
        // Throws IndexOutOfBoundsException when index is past the end of the coordinates list.
        return centroid.coordinates[index]
    }

    @JvmStatic
    fun getPointCoordinate(points: Points, index: Int, label: String): Any {
        return points.coordinates[index]
    }

    @JvmStatic
    fun parseJsonObject(json: String, gson: Gson, type: Class<*>, message: String): Any {
        // The text goes through JSONObject first, so anything that is not a JSON object throws
        // JSONException before Gson sees it; the caller must cast the result to the requested
        // type.
        return gson.fromJson(JSONObject(json).toString(), type as Type)
    }

    @JvmStatic
    fun appendAndGetItem(builder: StringBuilder, value: String, separator: Char, list: List<*>, index: Int): Any? {
        builder.append(value)
        builder.append(separator)
        // The append happens before the lookup, so an index out of range throws yet still leaves
        // value and separator in the builder.
        return list[index]
    }

    @JvmStatic
    fun appendViewTextAndBuild(textView: AppCompatTextView, builder: StringBuilder) = builder.run {
        // Returns the builder's whole contents, earlier text included, not only the view's text.
        append(textView.text)
        toString()
    }

    // The test of BaseActivity.checkNetwork: an active network over mobile data or Wi-Fi.
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network gives null capabilities and so false; networks whose only
        // transport is neither cellular nor Wi-Fi, such as Ethernet, also count as unavailable.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    @JvmStatic
    fun appendAreaCode(sessionManager: UserSessionManager, builder: StringBuilder, separator: Char): String {
        // apply changes the caller's builder, so the returned string holds its earlier contents
        // followed by the area and the separator.
        return builder.apply {
            append(sessionManager.area)
            append(separator)
        }.toString()
    }

    @JvmStatic
    fun buildRangeString(prefix: String, range1: BigDecimal, separator: String, range2: BigDecimal, suffix: String): StringBuilder {
        // For example ("Range ", 1.5, " to ", 3, " m") builds "Range 1.5 to 3 m"; BigDecimal is
        // appended through its toString, which can give exponent form such as "1E+3".
        return StringBuilder().append(prefix).append(range1).append(separator).append(range2).append(suffix)
    }

    @JvmStatic
    fun addSelectionEntry(selection: RefSelection, builder: StringBuilder, separator: Char, list: ArrayList<String>) {
        // The builder is not cleared between calls, so callers must pass a fresh or emptied one
        // for each entry; code "01", '-' and name "Canal" add "01-Canal".
        list.add(
            builder.apply {
                append(selection.selectionCode)
                append(separator)
                append(selection.selectionName)
            }.toString()
        )
    }

    @JvmStatic
    fun showValidationString(activity: SurfaceWaterSchemeActivity, value: Int, expression: String = "") {
        // value is a string resource id; the resolved text is shown through the activity's
        // validation alert.
        val message = activity.getString(value)
        activity.showValidationAlertInfo(message)
    }

    @JvmStatic
    fun trimAndSetText(value: String, count: Int, builder: StringBuilder, editText: EditText) {
        // dropLast removes count characters from the end ("12345" with 2 gives "123"), returns ""
        // when count exceeds the length, and throws on a negative count; the EditText then
        // receives the whole builder contents.
        value.dropLast(count).let {
            builder.append(it)
            editText.setText(builder.toString())
        }

    }

}
