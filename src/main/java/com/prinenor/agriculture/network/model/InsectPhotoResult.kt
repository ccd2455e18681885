/*
 * Parcelable recognition entry: an amount plus the enName, pyName and zhName strings.
 */
package com.prinenor.agriculture.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsectPhotoResult(
    val amount: Int = 0,
    val enName: String = "",
    val pyName: String = "",
    val zhName: String = ""
) : Parcelable
