package com.dalsavia.fastjetpack.extend.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<String> whose get() never returns null.
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String = super.get()!!
}
