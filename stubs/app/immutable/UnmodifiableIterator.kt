// Stand-in for com.google.common.collect.UnmodifiableIterator (app.immutable.UnmodifiableIterator).
package app.immutable

abstract class UnmodifiableIterator<E> : MutableIterator<E> {
    final override fun remove(): Unit = throw UnsupportedOperationException()
}
