/*
 * A TextWatcher that trims the text after each change, so the digits before the decimal point and
 * those after it stay within their limits.
 */
package com.dalsavia.fastjetpack.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a decimal input to at most integerDigits digits before the point and decimalDigits after
 * it: whatever is typed beyond that is dropped.
 */
class DecimalInputTextWatcher(
    private val editText: EditText,
    private val integerDigits: Int,
    private val decimalDigits: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val point = text.indexOf('.')
        val integer = if (point < 0) text else text.substring(0, point)
        // With limits 3 and 2, "12345.678" becomes "123" plus ".67", giving "123.67". "12.345"
        // keeps its integer part and is cut at index 2+1+2=5, giving "12.34".
        val fixed = when {
            integer.length > integerDigits ->
                integer.take(integerDigits) + if (point < 0) "" else text.substring(point, minOf(text.length, point + 1 + decimalDigits))
            point >= 0 && text.length - point - 1 > decimalDigits -> text.substring(0, point + 1 + decimalDigits)
            else -> return
        }
        // The watcher is detached during replace, so its own edit doesn't call afterTextChanged on
        // itself again.
        editText.removeTextChangedListener(this)
        s.replace(0, s.length, fixed)
        editText.addTextChangedListener(this)
    }
}
