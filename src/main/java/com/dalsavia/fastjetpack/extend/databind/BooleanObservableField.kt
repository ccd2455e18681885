package com.dalsavia.fastjetpack.extend.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<Boolean> whose get() never returns null.
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {

    override fun get(): Boolean = super.get()!!

    /** Flips the value. */
    fun reversal() = set(!get())
}
