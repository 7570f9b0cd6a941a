// Replacement for the app maker's Knox check (outside code that can't be had), written from its
// caller common/BaseActivity.kt: it tells whether Samsung Knox is on the device.
package com.velocis.apedatracenet.util

import android.content.Context
import android.content.pm.PackageManager

object KonxDetection {
    private val KNOX_PACKAGES = listOf(
        "com.samsung.android.knox.containercore",
        "com.samsung.android.knox.attestation",
        "com.sec.enterprise.knox.cloudmdm.smdms",
        "com.samsung.knox.securefolder"
    )
    private val KNOX_CLASSES = listOf(
        "com.samsung.android.knox.EnterpriseDeviceManager",
        "com.sec.enterprise.knox.EnterpriseKnoxManager"
    )

    /** True when a Knox package is installed or the Knox SDK classes are on the device. */
    @JvmStatic
    fun isKnoxPresent(context: Context): Boolean {
        val packageManager = context.packageManager
        val installed = KNOX_PACKAGES.any {
            try {
                packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        return installed || KNOX_CLASSES.any {
            try {
                Class.forName(it)
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        }
    }
}
