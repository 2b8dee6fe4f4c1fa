/*
 * Small standalone helpers that map stage, JSON token and device type numbers to names, build
 * strings, run a callback on one element of a sequence or unsigned array, seed map entries with
 * empty lists, and throw. They share no state, and none calls another, so they can be used in any
 * order.
 */
@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")

package app.include

import kotlin.collections.IntIterator
import kotlin.ranges.IntRange
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.sequences.Sequence

fun readBooleanFlag(accessor: Flags.BooleanFlagField, bits: Int, name: String): Boolean = accessor.get(bits)

// Unknown values are named "null"
fun runStageName(stage: Int): String = when (stage) {
    1 -> "INITIALIZE"
    2 -> "SWITCH_TO_SOURCE_SERVICE"
    3 -> "DECODE_DATA"
    else -> "null"
}

/**
 * Uses the same fallback as runStageName: any number outside 1 to 6, including 0 and negatives,
 * yields the string null.
 */
fun decodeStageName(stage: Int): String = when (stage) {
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

fun jsonTokenName(token: Int): String = when (token) {
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}

/**
 * Unlike the other lookups, an unknown value such as 0 or 4 throws NullPointerException instead of
 * returning a name.
 */
fun deviceTypeName(type: Int): String = when (type) {
    1 -> "ctv"
    2 -> "mobile"
    3 -> "other"
    else -> throw NullPointerException()
}

fun lengthOf(sequence: CharSequence, sequenceName: String, block: Any?.() -> Any?, blockName: String): Int = sequence.length

/**
 * UInt addition wraps on overflow, so UInt.MAX_VALUE.addUInt(1u) gives 0u.
 */
fun UInt.addUInt(other: UInt): UInt = this + other

/**
 * Uses last, not the size, so (2..5).endPlus(3) is 8, and an empty 5..2 range still gives 2 + 3 =
 * 5.
 */
fun IntRange.endPlus(offset: Int): Int = last + offset

/**
 * An index outside the sequence throws before op is called; otherwise op's result is returned as
 * it is.
 */
fun CharSequence.applyToCharAt(index: Int, op: Char.() -> Any?): Any? = op(this[index])

fun UByteArray.applyToByteAt(index: Int, op: UByte.() -> Any?): Any? = op(this[index])

fun UIntArray.applyToIntAt(index: Int, op: UInt.() -> Any?): Any? = op(this[index])

fun ULongArray.applyToLongAt(index: Int, op: ULong.() -> Any?): Any? = op(this[index])

fun UShortArray.applyToShortAt(index: Int, op: UShort.() -> Any?): Any? = op(this[index])

/**
 * For example, concatInt("id=", 42) gives "id=42".
 */
fun concatInt(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()

fun concatIntString(prefix: String, number: Int, suffix: String): String = StringBuilder(prefix).append(number).append(suffix).toString()

fun concatPair(prefix: String, suffix: String): String = prefix + suffix

fun concatFour(prefix: String, mid: String, mid2: String, suffix: String): String =
    StringBuilder(prefix).append(mid).append(mid2).append(suffix).toString()

fun concatFive(prefix: String, mid: String, mid2: String, mid3: String, suffix: String): String =
    StringBuilder(prefix).append(mid).append(mid2).append(mid3).append(suffix).toString()

/**
 * Writes into the caller's builder, so calls accumulate: with a builder holding a, the arguments 1
 * and ',' return a1, and the builder keeps that text.
 */
fun appendIntChar(builder: StringBuilder, value: Int, ch: Char): String {
    builder.append(value).append(ch)
    return builder.toString()
}

fun newBuilderOf(value: String): StringBuilder = StringBuilder().append(value)

fun newBuilderOfPair(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)

fun newBuilderWithMarker(prefix: String, marker: SimpleTypeMarker, suffix: String): StringBuilder =
    StringBuilder(prefix).append(marker).append(suffix)

/**
 * Any list already stored under key is replaced; the LinkedHashMap keeps the key's original
 * position. Returns the new empty list so the caller can fill it in place.
 */
fun putNewList(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> =
    ArrayList<Any?>().also { map[key] = it }

fun MutableMap<Any?, ArrayList<Any?>>.putNewListInMap(key: Any?): ArrayList<Any?> =
    ArrayList<Any?>().also { put(key, it) }

fun Iterable<Any?>.iteratorOf(iterableName: String, block: Any?.() -> Any?, blockName: String): Iterator<Any?> = iterator()

fun Sequence<Any?>.sequenceIteratorOf(sequenceName: String, block: Any?.() -> Any?, blockName: String): Iterator<Any?> = iterator()

// noImpl() always throws; the exception is returned for callers that throw it themselves
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNREACHABLE_CODE")
fun noImplException(): kotlin.KotlinNothingValueException {
    kotlinx.coroutines.flow.noImpl()
    return kotlin.KotlinNothingValueException()
}

/**
 * Both ends are inclusive, so (3, 5) yields 3, 4 and 5, and a first greater than last yields
 * nothing.
 */
fun intRangeIterator(first: Int, last: Int): IntIterator = IntRange(first, last).iterator()

/**
 * Appends name as one more segment, so a parent of a.b with name c gives a.b.c.
 */
fun childFqName(name: String, parent: FqName, unused: String): FqName = parent.child(Name.identifier(name))

/**
 * The Nothing return type lets callers use it wherever a value of any type is expected.
 */
fun throwClassCast(value: Any?): Nothing = throw ClassCastException()
