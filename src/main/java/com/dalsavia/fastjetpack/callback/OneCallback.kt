package com.dalsavia.fastjetpack.callback

/**
 * A callback with one argument.
 */
interface OneCallback<T> {
    fun onCall(t: T)
}
