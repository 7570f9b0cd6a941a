/*
 * Draws the current coordinates as yellow text in the view's top-left corner and separately offers
 * reverse geocoding of a coordinate pair. updateLocation must be called first. It stores each
 * value as a four-decimal string and requests a redraw. onDraw parses those strings back to
 * numbers and draws them, logging instead while they are still empty. getLocationName shares no
 * state with drawing and builds a new Geocoder on each call.
 */
package `in`.gov.ixdevio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Address
import android.location.Geocoder
import android.util.AttributeSet
import android.util.Log
import android.view.View
import java.io.IOException
import java.util.Locale

/**
 * The (Context, AttributeSet) constructor lets the view be inflated from an XML layout.
 */
class CustomOverlayView constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    private val paint = Paint().apply {
        color = Color.parseColor("#ffde21")
        textSize = 40f
        isFakeBoldText = true
        isAntiAlias = true // Smooth edges
    }

    private var latitude: String = ""
    private var longitude: String = ""

    fun getLocationName(latitude: Double?, longitude: Double?): String {
        // Get the default context from the view and use it to create a Geocoder
        val geocoder = Geocoder(context, Locale.getDefault())
        // The result is null when either coordinate is null or the geocoder throws IOException.
        val addresses = (if (latitude != null && longitude != null) {
            try {
                // Asks for at most one match through the synchronous overload, so the lookup runs
                // on the calling thread.
                geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: IOException) {
                Log.e("CustomOverlayView", "Geocoder unavailable: ${e.message}")
                null
            }
        } else {
            null
        }) as List<Address>?

        return if (!addresses.isNullOrEmpty()) {
            val address = addresses[0]
            // Only the first address line is used, with ", " appended to it.
            val addressString = address.getAddressLine(0)  // Gets the full address
            "$addressString, "
        } else
            "Location not found"
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both strings stay empty until updateLocation runs, so early draws only log.
        if (latitude.isNotEmpty() && longitude.isNotEmpty()) {
            try {
                // For example, updateLocation(12.345678, …) stores "12.3457", which parses back
                // and is drawn as "Lat: 12.3457".
                val lat = latitude.toDouble()
                val lon = longitude.toDouble()

                // drawText treats y as the text baseline, so 40px text at y 40 sits just under the
                // top edge.
                val paint = Paint().apply {
                    color = Color.parseColor("#ffde21")
                    textSize = 40f // Set text size
                    isFakeBoldText = true
                }
                // Canvas draw the text below
                canvas.drawText("Lat: $lat, Lng: $lon", 40f, 40f, paint)
            } catch (e: NumberFormatException) {
                Log.e("CustomOverlayView", "Invalid number format: ${e.message}")
            }
        } else {
            Log.e("CustomOverlayView", "Latitude or Longitude is empty")
        }
    }

    // Call this function to update latitude and longitude
    fun updateLocation(lat: Double, lon: Double) {
        // Locale-independent format so the values parse back with toDouble()
        latitude = String.format(Locale.ROOT, "%.4f", lat)
        longitude = String.format(Locale.ROOT, "%.4f", lon)
        // invalidate only schedules onDraw, so the new values appear on the next frame.
        invalidate() // Trigger redraw
    }

}
