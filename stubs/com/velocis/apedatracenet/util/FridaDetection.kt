// Replacement for the app maker's Frida check (outside code that can't be had), written from its
// caller common/BaseActivity.kt: it looks for a running Frida server or an injected Frida agent.
package com.velocis.apedatracenet.util

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket

object FridaDetection {
    /** The ports a Frida server listens on unless told otherwise. */
    private val FRIDA_PORTS = intArrayOf(27042, 27043)

    /** Opens a socket, so it must run off the main thread. */
    @JvmStatic
    fun isFridaPortOpen(): Boolean = FRIDA_PORTS.any { port ->
        try {
            Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 200) }
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Names Frida gives its threads inside the process it is injected into. */
    private val FRIDA_THREADS = setOf("gum-js-loop", "gmain", "gdbus", "pool-frida")

    /** A Frida agent or gadget mapped into this process, or one of its threads running. */
    @JvmStatic
    fun isFridaDetected(): Boolean {
        val maps = File("/proc/self/maps")
        if (maps.canRead() && maps.useLines { lines -> lines.any { it.contains("frida", ignoreCase = true) } }) {
            return true
        }
        val threads = File("/proc/self/task").listFiles() ?: return false
        return threads.any { thread ->
            try {
                File(thread, "comm").readText().trim() in FRIDA_THREADS
            } catch (e: Exception) {
                false
            }
        }
    }
}
