/*
 * Runs a block after a delay in a coroutine launched on GlobalScope, so it is not tied to any
 * lifecycle; cancelling the returned Job during the delay skips the block.
 */
package com.dalsavia.fastjetpack.extend

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @funName: globalPostDelayed
 * @description: 使用协程创建全局延时操作
 * @param delayMillis 延时时间（毫秒）
 */
fun globalPostDelayed(delayMillis: Long,context: CoroutineContext = EmptyCoroutineContext, block: () -> Unit): Job =
    GlobalScope.launch(context) {
        delay(delayMillis)
        block()
    }
