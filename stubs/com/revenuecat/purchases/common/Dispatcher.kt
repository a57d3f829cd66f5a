// Stand-in for RevenueCat's Dispatcher: b(command, dispatcher) runs the command on the dispatcher's executor (in place here).
package com.revenuecat.purchases.common

import java.util.concurrent.Executor

class Dispatcher(private val executor: Executor = Executor { it.run() }) {
    companion object {
        @JvmStatic
        fun b(command: Runnable, dispatcher: Dispatcher) = dispatcher.executor.execute(command)
    }
}
