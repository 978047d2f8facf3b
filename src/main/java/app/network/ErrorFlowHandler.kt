package app.network

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow 异常时发送错误结果
 */
suspend inline fun ErrorFlowHandler(collector: FlowCollector<Any?>, throwable: Throwable) {
    // Emits the throwable as an error result instead of rethrowing it.
    collector.emit(throwable.toErrorResult())
}
