/*
 * Null-tolerant list and map helpers: a null or empty collection has size 0, and a null list
 * copies to null.
 */
package com.dalsavia.fastjetpack.extend

fun List<*>?.safeSize() = if (this.isNullOrEmpty()) 0 else this.size

fun Map<*, *>?.safeSize() = if (this.isNullOrEmpty()) 0 else this.size

fun <T> List<T>?.toArrayList(): ArrayList<T>? {
    if (this == null)
        return null
    return ArrayList(this)
}
