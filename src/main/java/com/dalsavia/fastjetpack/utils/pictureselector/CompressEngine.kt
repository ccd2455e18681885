package com.dalsavia.fastjetpack.utils.pictureselector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * The compressor handed to the picture selector's setCompressEngine(...): each picture is read at
 * a power-of-two sample that brings its longer side to at most 1280 px and written as a JPEG copy
 * in the app's cache; a picture that can't be read is answered with no path.
 */
class CompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        source.forEach { uri ->
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true; inSampleSize = 1 }
            runCatching { context.contentResolver.openInputStream(uri) }.getOrNull()?.use { BitmapFactory.decodeStream(it, null, options) }
            while (maxOf(options.outWidth, options.outHeight) / options.inSampleSize > 1280) options.inSampleSize *= 2
            options.inJustDecodeBounds = false
            val bitmap = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull()?.use { BitmapFactory.decodeStream(it, null, options) }
            val copy = bitmap?.let {
                File.createTempFile("compress", ".jpg", context.cacheDir).apply {
                    outputStream().use { out -> it.compress(Bitmap.CompressFormat.JPEG, 80, out) }
                    it.recycle()
                }
            }
            call?.onCallback(uri.toString(), copy?.absolutePath)
        }
    }
}
