/*
 * Collects small independent helpers with no shared state. They cover concatenated debug logging,
 * text and code comparisons, and unsigned or range arithmetic. Overloads colour a view or append
 * view text to a builder, then return the given activity's binding. There are also unsigned-array
 * element access, JSON value rewriting, and decryption of a delimited substring or Retrofit error
 * body. Fresh lists can be created under map keys, iterators built, and a string resource shown as
 * a validation alert.
 */
package `in`.gov.eldazo.ui.re_drafting

import android.content.res.Resources
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

import com.google.gson.JsonObject

import `in`.gov.eldazo.model.RefReasonWaterBodyStatusInUse
import `in`.gov.eldazo.model.RefSelection
import `in`.gov.eldazo.ui.sync_edit_operation.GroundWaterSchemeEditActivity
import `in`.gov.eldazo.ui.sync_edit_operation.SurfaceWaterSchemeEditActivity
import `in`.gov.eldazo.ui.sync_edit_operation.WaterBodyEditActivity
import `in`.gov.eldazo.ui.view_option.SurfaceWaterSchemeViewActivity
import `in`.gov.eldazo.ui.view_option.WaterBodyViewActivity
import `in`.gov.eldazo.ui.water_body_census.water_body_schedule.WaterBodyScheduleActivity
import `in`.gov.eldazo.utils.AppKonstant
import `in`.gov.eldazo.utils.EncriptionDecriptionUtils

import retrofit2.Response

/**
 * Tag and message are joined with no separator, so tag "SWS" and message "ok" log "SWSok".
 */
fun dbg(tag: String, message: String, konstant: AppKonstant.Companion) {
    konstant.debugLog(tag + message)
}

fun AppCompatTextView.isTextEqual(value: String): Boolean = text.toString() == value

/**
 * The match is against the string form of statusReasonCode, so a code of 5 matches "5" but not
 * "05".
 */
fun RefReasonWaterBodyStatusInUse.hasCode(code: String): Boolean = code == "${statusReasonCode}"

/**
 * Same string-form comparison, applied to selectionCode.
 */
fun RefSelection.hasCode(code: String): Boolean = "${selectionCode}" == code

fun AppCompatTextView.textLength(): Int = text.toString().length

/**
 * toUInt reinterprets a negative delta, and UInt addition wraps, so 5u.plusInt(-1) is 4u and
 * 0u.plusInt(-1) is UInt.MAX_VALUE.
 */
fun UInt.plusInt(delta: Int): UInt = this + delta.toUInt()

/**
 * Returns the last value plus delta, e.g. (1..10).plusEnd(2) is 12; the range itself is unchanged.
 */
fun IntRange.plusEnd(delta: Int): Int = endInclusive + delta

/**
 * Each overload colours the view and then returns that activity's binding; they differ only in
 * activity type, so the caller's static type picks one.
 */
fun setBackgroundColorAndGetBinding(resources: Resources, colorId: Int, view: TextView, activity: WaterBodySchemeReDraftingActivity): ViewBinding {
    view.setBackgroundColor(resources.getColor(colorId))
    return activity.binding
}

fun setBackgroundColorAndGetBinding(resources: Resources, colorId: Int, view: TextView, activity: GroundWaterSchemeEditActivity): ViewBinding {
    view.setBackgroundColor(resources.getColor(colorId))
    return activity.binding
}

fun setBackgroundColorAndGetBinding(resources: Resources, colorId: Int, view: TextView, activity: SurfaceWaterSchemeEditActivity): ViewBinding {
    view.setBackgroundColor(resources.getColor(colorId))
    return activity.binding
}

fun setBackgroundColorAndGetBinding(resources: Resources, colorId: Int, view: TextView, activity: WaterBodyEditActivity): ViewBinding {
    view.setBackgroundColor(resources.getColor(colorId))
    return activity.binding
}

fun setBackgroundColorAndGetBinding(resources: Resources, colorId: Int, view: TextView, activity: WaterBodyScheduleActivity): ViewBinding {
    view.setBackgroundColor(resources.getColor(colorId))
    return activity.binding
}

/**
 * Appends the field text followed by the separator, e.g. "12" and ',' add "12,", so a separator
 * also trails the last field appended.
 */
fun appendTextAndGetBinding(text: EditText, builder: StringBuilder, separator: Char, activity: WaterBodyEditActivity): ViewBinding {
    builder.append(text.text)
    builder.append(separator)
    return activity.binding
}

fun appendTextAndGetBinding(text: EditText, builder: StringBuilder, separator: Char, activity: WaterBodyViewActivity): ViewBinding {
    builder.append(text.text)
    builder.append(separator)
    return activity.binding
}

fun appendTextAndGetBinding(text: EditText, builder: StringBuilder, separator: Char, activity: WaterBodyScheduleActivity): ViewBinding {
    builder.append(text.text)
    builder.append(separator)
    return activity.binding
}

/**
 * Same append-then-separator pattern, reading an AppCompatTextView instead of an EditText.
 */
fun appendTextAndGetBinding(view: AppCompatTextView, builder: StringBuilder, separator: Char, activity: WaterBodyEditActivity): ViewBinding {
    builder.append(view.text)
    builder.append(separator)
    return activity.binding
}

fun appendTextAndGetBinding(view: AppCompatTextView, builder: StringBuilder, separator: Char, activity: WaterBodyViewActivity): ViewBinding {
    builder.append(view.text)
    builder.append(separator)
    return activity.binding
}

fun appendTextAndGetBinding(view: AppCompatTextView, builder: StringBuilder, separator: Char, activity: WaterBodyScheduleActivity): ViewBinding {
    builder.append(view.text)
    builder.append(separator)
    return activity.binding
}

/**
 * An out-of-range index throws IndexOutOfBoundsException before block is ever called.
 */
fun <R> UByteArray.unsafeGetAndCall(index: Int, block: (UByte) -> R): R = block(this[index])

fun <R> UIntArray.unsafeGetAndCall(index: Int, block: (UInt) -> R): R = block(this[index])

fun <R> ULongArray.unsafeGetAndCall(index: Int, block: (ULong) -> R): R = block(this[index])

/**
 * JsonElement.toString yields JSON text, so a string member keeps its surrounding quotes unless
 * oldValue targets them.
 */
fun JsonObject.stringValueReplacing(name: String, oldValue: String, newValue: String): String = get(name).toString().replace(oldValue, newValue)

/**
 * Decrypts the text between the first after marker and the next before marker; a missing marker
 * leaves the string whole, e.g. "[x]" with "[" and "]" decrypts "x".
 */
fun String.decryptBetween(after: String, before: String): String = EncriptionDecriptionUtils.decryptionOfData(substringAfter(after).substringBefore(before))

/**
 * errorBody is null for a successful response, so this throws there; the body stream is consumed
 * by string().
 */
fun Response<*>.decryptErrorBodyBetween(after: String, before: String): String = EncriptionDecriptionUtils.decryptionOfData(errorBody()!!.string().substringAfter(after).substringBefore(before))

/**
 * put replaces any list already under key, so earlier entries for that key are dropped.
 */
fun <K, V> MutableMap<K, MutableList<V>>.newListForKey(key: K): ArrayList<V> {
    val list = ArrayList<V>()
    put(key, list)
    return list
}

/**
 * A LinkedHashMap keeps a key's original position when its list is replaced.
 */
fun <K, V> LinkedHashMap<K, MutableList<V>>.newListForKey(key: K): ArrayList<V> {
    val list = ArrayList<V>()
    put(key, list)
    return list
}

// Returns the receiver's iterator; [action] only has to be non-null here.
fun <T> Iterable<T>.iteratorFor(action: (T) -> Any?): Iterator<T> = iterator()

/**
 * Both ends are inclusive; a start greater than endInclusive yields an iterator with no elements.
 */
fun rangeIterator(start: Int, endInclusive: Int): IntIterator = IntRange(start, endInclusive).iterator()

/**
 * Resolves the string resource and shows it through the activity's validation alert.
 */
fun SurfaceWaterSchemeEditActivity.showErrorAlertFromResource(messageResId: Int) {
    showValidationAlertInfo(getString(messageResId))
}

fun SurfaceWaterSchemeViewActivity.showErrorAlertFromResource(messageResId: Int) {
    showValidationAlertInfo(getString(messageResId))
}
