package com.dalsavia.fastjetpack.extend.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<Int> whose get() never returns null.
 */
class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {

    override fun get(): Int = super.get()!!
}
