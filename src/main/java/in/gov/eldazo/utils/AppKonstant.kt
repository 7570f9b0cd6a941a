package `in`.gov.eldazo.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * App-wide helpers reached through the companion: a debug log and a short toast. The companion
 * object itself is passed around as AppKonstant.Companion where a caller wants to log later.
 */
class AppKonstant {

    companion object {
        private const val TAG = "AppKonstant"

        /**
         * The application context the toast is shown with. BaseActivity sets it in onCreate, so
         * it is in place before any screen code runs.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        @JvmStatic
        fun debugLog(message: String?) {
            // Callers also log nullable server messages; null is logged as "null".
            Log.d(TAG, message.toString())
        }

        @JvmStatic
        fun toast(message: String) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        }
    }
}
