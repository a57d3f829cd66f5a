// Stand-in for Jetpack Compose runtime (androidx.compose.runtime): snapshot state. A read during a composition (or a snapshotFlow) is recorded; a write of a different value tells every reader (a composition then posts its recomposition on the main looper).
package androidx.compose.runtime

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Something that reads states and wants to hear when one of them changes (a composition, a snapshotFlow). */
abstract class StateReader {
    internal val reads: MutableSet<StateObjectBase> = Collections.newSetFromMap(ConcurrentHashMap())
    abstract fun onStateChanged()
    fun clearReads() {
        for (s in reads.toTypedArray()) s.readers.remove(this)
        reads.clear()
    }
    /** Runs [block] with every state read inside it recorded for this reader. */
    fun <T> observeReads(block: () -> T): T {
        val prev = current.get()
        current.set(this)
        try { return block() } finally { current.set(prev) }
    }
    companion object {
        internal val current = ThreadLocal<StateReader?>()
    }
}

/** Base of every state object: keeps its readers, records reads, tells readers about writes. */
abstract class StateObjectBase {
    internal val readers: MutableSet<StateReader> = Collections.newSetFromMap(ConcurrentHashMap())
    protected fun recordRead() {
        val r = StateReader.current.get() ?: return
        readers.add(r)
        r.reads.add(this)
    }
    protected fun notifyChanged() {
        for (r in readers.toTypedArray()) r.onStateChanged()
    }
}

@Stable
interface State<out T> {
    val value: T
}

@Stable
interface MutableState<T> : State<T> {
    override var value: T
}

interface IntState : State<Int> {
    override val value: Int get() = intValue
    val intValue: Int
}
interface MutableIntState : IntState, MutableState<Int> {
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
    override var intValue: Int
}
interface FloatState : State<Float> {
    override val value: Float get() = floatValue
    val floatValue: Float
}
interface MutableFloatState : FloatState, MutableState<Float> {
    override var value: Float
        get() = floatValue
        set(v) { floatValue = v }
    override var floatValue: Float
}

/** The one MutableState implementation (also every shrunk state shape the compiled code casts to). */
class SnapshotMutableStateImpl(initial: Any?) : O0.k0_2() {
    @Volatile private var current: Any? = initial
    override var value: Any?
        get() { recordRead(); return current }
        set(v) {
            if (current != v) { current = v; notifyChanged() }
        }
    override fun toString() = "MutableState(value=$current)"
}

/** A state of one primitive value (int, float): reads are recorded, a write of a different value is told. */
abstract class PrimitiveStateImpl<T>(initial: T, private val name: String) : StateObjectBase() {
    @Volatile private var current = initial
    protected fun read(): T { recordRead(); return current }
    protected fun write(v: T) { if (current != v) { current = v; notifyChanged() } }
    override fun toString() = "$name(value=$current)"
}

class SnapshotMutableIntStateImpl(initial: Int) : PrimitiveStateImpl<Int>(initial, "MutableIntState"), O0.h0_2 {
    override var intValue: Int
        get() = read()
        set(v) = write(v)
}

class SnapshotMutableFloatStateImpl(initial: Float) : PrimitiveStateImpl<Float>(initial, "MutableFloatState"), O0.g0_2 {
    override var floatValue: Float
        get() = read()
        set(v) = write(v)
}

/** derivedStateOf: recomputed at each read, so the reader records the states the calculation reads. */
class DerivedStateImpl(private val calculation: () -> Any?) : O0.Y0_2 {
    override val value: Any? get() = calculation()
    override fun toString() = "DerivedState"
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)
fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatStateImpl(value)

@Suppress("UNCHECKED_CAST")
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedStateImpl(calculation) as State<T>

fun <T> mutableStateListOf(): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList()

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value
@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) { this.value = value }
@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue
@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) { intValue = value }
@Suppress("NOTHING_TO_INLINE")
inline operator fun FloatState.getValue(thisObj: Any?, property: KProperty<*>): Float = floatValue
@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableFloatState.setValue(thisObj: Any?, property: KProperty<*>, value: Float) { floatValue = value }

private val NotYet = Any()

/** Emits block() now and again each time a state it read changes (distinct values only). */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val signal = Channel<Unit>(Channel.CONFLATED)
    val reader = object : StateReader() {
        override fun onStateChanged() { signal.trySend(Unit) }
    }
    var last: Any? = NotYet
    try {
        while (true) {
            reader.clearReads()
            val v = reader.observeReads(block)
            if (v != last) {
                last = v
                emit(v)
            }
            signal.receive()
        }
    } finally {
        reader.clearReads()
    }
}
