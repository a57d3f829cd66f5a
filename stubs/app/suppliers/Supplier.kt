// Stand-in for com.google.common.base.Supplier (app.suppliers.Supplier).
package app.suppliers

interface Supplier<T> : java.util.function.Supplier<T>
