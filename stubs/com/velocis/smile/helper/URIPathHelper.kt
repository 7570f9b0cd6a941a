// Replacement for the app maker's URI helper (outside code that can't be had), written from its
// callers (CaptureImageActivity and the *PhotoCaptureCallback classes): it stores a photo as a
// JPEG file of the app and turns a file or content Uri back into a file path.
package com.velocis.smile.helper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

class URIPathHelper {

    /** Saves the bitmap as a JPEG in the app's files (images/) and returns its file Uri. */
    fun getInvestigatorSignImageUri(context: Context, bitmap: Bitmap): Uri {
        val folder = File(context.filesDir, "images").apply { mkdirs() }
        val file = File(folder, "IMG_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return Uri.fromFile(file)
    }

    /**
     * The file path of a file Uri, or of a content Uri: the provider's data column when it has
     * one, else a copy of the content in the app's cache. Null when it cannot be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") {
            return uri.path
        }
        if (uri.scheme != "content") {
            return null
        }
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                val column = it.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && it.moveToFirst() && !it.isNull(column)) {
                    return it.getString(column)
                }
            }
        } catch (e: Exception) {
            // not every provider has a data column; the content is copied below
        }
        val copy = File(context.cacheDir, "uri_${uri.lastPathSegment?.substringAfterLast('/') ?: "file"}")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> FileOutputStream(copy).use { source.copyTo(it) } }
        return copy.absolutePath
    }
}
