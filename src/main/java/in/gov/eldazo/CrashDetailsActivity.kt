/*
 * Shows the crash report saved in the app's private files directory and lets the user send it to
 * another app. onCreate reads the file once through readCrashReport. It puts the text on screen,
 * or a fallback line if there is no file. The same string is captured by the share button's
 * listener, which passes it to shareCrashReport as a plain-text send intent.
 */
package `in`.gov.eldazo

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

class CrashDetailsActivity : AppCompatActivity() {

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash_details)

        // Find the views
        val crashDetailsTextView: TextView = findViewById(R.id.crashDetailsTextView)
        val shareButton: TextView = findViewById(R.id.shareButton)

        // Fetch crash details from file
        val crashReport = readCrashReport()

        // Display crash details
        crashDetailsTextView.text = crashReport ?: "No crash report found."

        // Set share button click listener
        shareButton.setOnClickListener {
            // A tap does nothing when no report file exists, but a read-failure message is
            // non-null and so is shared like a report.
            crashReport?.let { shareCrashReport(it) }
        }
    }

    // Read the crash report from the app's files directory
    private fun readCrashReport(): String? {
        // A failed read returns an error string rather than null, so the screen shows why reading
        // failed.
        return try {
            val file = File(filesDir, "crash_report.txt")
            if (file.exists()) {
                file.readText()
            } else {
                null
            }
        } catch (e: Exception) {
            "Failed to read crash report: ${e.message}"
        }
    }

    // Share crash report using sharing options
    private fun shareCrashReport(crashDetails: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, crashDetails)
        }
        // Wrapping the intent in a chooser asks the user to pick the target app on every share.
        startActivity(Intent.createChooser(shareIntent, "Share Crash Report"))
    }
}
