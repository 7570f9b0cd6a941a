package `in`.gov.eldazo.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for the permissions the survey screens use: camera, fine and coarse location, and the
 * external storage the photos are written to (only below API 33, where it can still be granted).
 * The answer goes to callback, the screen itself in every caller.
 */
class BuildPermission(
    private val activity: Activity,
    private val callback: ActivityCompat.OnRequestPermissionsResultCallback
) : IPermission {

    private fun neededPermissions(): Array<String> {
        val permissions = arrayListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (Build.VERSION.SDK_INT < 33) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissions.toTypedArray()
    }

    private fun missingPermissions(): Array<String> = neededPermissions().filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }.toTypedArray()

    override fun checkPermission(): Boolean {
        val allGranted = missingPermissions().isEmpty()
        if (!allGranted) {
            getPermission()
        }
        return allGranted
    }

    override fun getPermission() {
        val missing = missingPermissions()
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE)
        } else {
            // Everything is held already: the callback hears it at once, as after a granted request.
            val needed = neededPermissions()
            callback.onRequestPermissionsResult(REQUEST_CODE, needed, IntArray(needed.size) { PackageManager.PERMISSION_GRANTED })
        }
    }

    companion object {
        const val REQUEST_CODE = 501
    }
}
