package com.dalsavia.fastjetpack.extend.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField<Double> whose get() never returns null.
 */
class DoubleObservableField(value: Double = 0.0) : ObservableField<Double>(value) {

    override fun get(): Double = super.get()!!
}
