/*
 * Implementers stop their outstanding work in cancel, which is the interface's only member.
 */
package tasks

/**
 * Work that can still be called off (ActionHandler kind 18).
 */
interface PendingTask {
    fun cancel()
}
