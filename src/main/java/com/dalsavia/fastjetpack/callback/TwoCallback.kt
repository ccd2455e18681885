package com.dalsavia.fastjetpack.callback

/**
 * A callback with two arguments.
 */
interface TwoCallback<A, B> {
    fun onCall(a: A, b: B)
}
