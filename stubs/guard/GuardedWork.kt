// Stand-in for DataTransport SynchronizationGuard.CriticalSection: execute() runs under the store lock.
package guard

interface GuardedWork {
    fun execute(): Any?
}
