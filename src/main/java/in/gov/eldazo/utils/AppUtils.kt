package `in`.gov.eldazo.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build

import androidx.core.content.pm.PackageInfoCompat

import `in`.gov.eldazo.model.AppVersion
import `in`.gov.eldazo.model.OSVersion

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * Plain helpers shared by the screens and the database: dates, ids, coordinates, versions and
 * photos.
 */
object AppUtils {

    private val random = SecureRandom()
    private const val ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /**
     * A decimal coordinate as "degree/minute/second", the form the screens split on "/" into
     * their three fields. Seconds keep two decimals, so 28.6139 gives "28/36/50.04". The sign
     * stays on the degree.
     */
    @JvmStatic
    fun convertToDMS(coordinate: Double): String {
        val absolute = abs(coordinate)
        val degree = absolute.toInt()
        val minutesFull = (absolute - degree) * 60
        val minute = minutesFull.toInt()
        val second = (minutesFull - minute) * 60
        val sign = if (coordinate < 0) "-" else ""
        return sign + degree + "/" + minute + "/" + String.format(Locale.US, "%.2f", second)
    }

    /**
     * A random id of the given length from capital letters and digits. Screens prefix it, for
     * example "VS-" + generateRandomVSId(4) gives "VS-7K2Q".
     */
    @JvmStatic
    fun generateRandomVSId(length: Int): String {
        val builder = StringBuilder(length)
        repeat(length) { builder.append(ID_CHARACTERS[random.nextInt(ID_CHARACTERS.length)]) }
        return builder.toString()
    }

    /**
     * The date and time a record is entered, as sent with every schedule: "yyyy-MM-dd HH:mm:ss".
     */
    @JvmStatic
    fun getEnumurationDate(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
    }

    /**
     * Today's date as the date-of-enumeration fields show it, "dd/MM/yyyy" like the date picker.
     */
    @JvmStatic
    fun getTodayDateUsingLocalDate(): String {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US))
    }

    @get:JvmName("todayDateUsingLocalDate") val todayDateUsingLocalDate: String get() = getTodayDateUsingLocalDate()

    /**
     * The device's API level as text, or null when it cannot be read.
     */
    @JvmStatic
    fun getOSVersion(): OSVersion? {
        return try {
            OSVersion(Build.VERSION.SDK_INT.toString())
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The app's version name and code from the package manager, or null when the lookup fails.
     */
    @JvmStatic
    fun getAppVersion(context: Context): AppVersion? {
        return try {
            val manager = context.packageManager
            val info: PackageInfo = if (Build.VERSION.SDK_INT >= 33) {
                manager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                manager.getPackageInfo(context.packageName, 0)
            }
            AppVersion(info.versionName.toString(), PackageInfoCompat.getLongVersionCode(info))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Reads the photo at path and turns it upright from its EXIF orientation. Null when the file
     * cannot be decoded.
     */
    @JvmStatic
    fun rotateBitmapIfRequired(path: String): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val degrees = when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
