package `in`.gov.eldazo.utils

import java.util.Properties

/**
 * The settings of the body encryption (EncriptionDecriptionUtils): key, algorithm and GCM lengths.
 * They come from native_lib.properties, shipped beside this class; the census-server replacement
 * reads the same file.
 */
class NativeLib {

    private val settings: Properties = Properties().apply {
        NativeLib::class.java.getResourceAsStream("native_lib.properties")!!.use { load(it) }
    }

    fun getNativeKey(): String = settings.getProperty("key")

    fun getAlorithm(): String = settings.getProperty("algorithm")

    fun getGCM_IV_LENGTH(): String = settings.getProperty("gcm_iv_length")

    fun getGCM_TAG_LENGTH(): String = settings.getProperty("gcm_tag_length")
}
