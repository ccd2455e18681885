package com.dalsavia.fastjetpack.extend.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Observer of the whole app's lifecycle, registered by BaseApp when watchAppLife is set; nothing
 * in the app reacts to it yet.
 */
object KtxAppLifeObserver : DefaultLifecycleObserver
