/*
 * Parcelable record of an insect photo. Its kind and total counts are not stored as fields; they
 * are parsed from the JSON text in result on every read.
 */
package com.prinenor.agriculture.network.model

import android.os.Parcelable
import com.blankj.utilcode.util.FileUtils
import com.dalsavia.fastjetpack.extend.toJsonObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsectPhoto(
    val dataTime: String = "",
    val image: String? = null,
    val imei: String? = null,
    val pestImageRecognitions: List<InsectPhotoResult>? = null,
    val result: String = "",
    val resultImage: String = "",
    var name:String = ""
) : Parcelable {

    /**
     * Gives only the file-name part of the resultImage path.
     */
    fun nameFormat(): String = FileUtils.getFileName(resultImage)

    /**
     * An empty result yields 0 without parsing. Otherwise the JSON is parsed again on each access.
     */
    val kind :Int
        get() = if (result.isEmpty()) 0 else result.toJsonObject().getIntValue("kind")

    val total :Int
        get() = if (result.isEmpty()) 0 else result.toJsonObject().getIntValue("total")

}
