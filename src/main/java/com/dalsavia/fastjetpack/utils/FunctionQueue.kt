/*
 * Runs queued functions one at a time. addFunction() starts a function immediately only when none
 * is current; otherwise the function waits until the caller reports completion through
 * executeNext(). Each started function arms a main-thread timeout coroutine that clears
 * currentFunction if that function is still current after timeout ms. A later addFunction() can
 * then start the oldest queued function.
 */
package com.dalsavia.fastjetpack.utils

import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object FunctionQueue {
    private val funQueue = LinkedList<() -> Unit>()// 函数队列
    private var currentFunction: (() -> Unit)? = null//当前执行的函数
    private var currentFunctionHasCode = 0 // 当前执行的函数hasCode
    private var timeoutJob: Job? = null//协程任务
    var timeout = 5000L//执行每个函数的最大时间，超时后清空当前函数

    // 添加函数到队列
    fun addFunction(function: () -> Unit) {
        funQueue.add(function)
        if (currentFunction == null) {
            currentFunction = funQueue.poll()
            currentFunctionHasCode = currentFunction!!.hashCode()
            currentFunction!!.invoke()
            checkTimeout()
        }
    }

    // 设置超时协程
    private fun checkTimeout() {
        timeoutJob?.cancel()
        timeoutJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeout)
            currentFunction?.let {
                // The hash check ties this timeout to the function it was armed for.
                if (it.hashCode() == currentFunctionHasCode) {
                    currentFunction = null
                }
            }
        }
    }

    // 执行下一个函数
    fun executeNext() {
        // With an empty queue nothing is current, so the next addFunction() runs at once.
        if (funQueue.isEmpty()) {
            currentFunction = null
        } else {
            currentFunction = funQueue.poll()
            currentFunctionHasCode = currentFunction.hashCode()
            checkTimeout()
            currentFunction!!.invoke()
        }
    }

    // 清空队列
    fun clearQueue() {
        funQueue.clear()
        currentFunction = null
    }

}
