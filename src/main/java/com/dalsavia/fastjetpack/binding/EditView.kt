/*
 * Binding adapter that switches an EditText between masked and plain display of its text.
 */
package com.dalsavia.fastjetpack.binding

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText

import androidx.databinding.BindingAdapter

import com.dalsavia.fastjetpack.extend.view.textString

@BindingAdapter("passwordMode")
fun EditText.passwordMode(passwordMode: Boolean = true) {
    transformationMethod = if (passwordMode) {
        PasswordTransformationMethod.getInstance()
    } else {
        HideReturnsTransformationMethod.getInstance()
    }
    // Re-sets the selection after the swap, to an index equal to the length of textString().
    setSelection(this.textString().length)
}
