/*
 * Exposes BaseApp.app lazily; the first read must come after BaseApp.onCreate.
 */
package com.dalsavia.fastjetpack.base

import android.app.Application

val appContext: Application by lazy { BaseApp.app }
