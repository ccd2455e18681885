package com.dalsavia.fastjetpack.callback

/**
 * A callback without arguments.
 */
abstract class CommonCallback {
    abstract fun onCall()
}
