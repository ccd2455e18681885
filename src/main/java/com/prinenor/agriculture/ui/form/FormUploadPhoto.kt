/*
 * Immutable photo-upload settings for a form row: up to nine photos, deletable, and not
 * preview-only by default.
 */
package com.prinenor.agriculture.ui.form

data class FormUploadPhoto(
    val maxSelectNum: Int = 9,
    val deletable: Boolean = true,
    val previewMode: Boolean = false
)
