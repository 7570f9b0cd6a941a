@file:JvmName("CollectionsKt")
@file:JvmMultifileClass

package kotlin.collections

import okio.ByteString

// Static bridges into the collection extensions of this facade.

fun <T> a(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.addAll(elements)
}

fun <T> b(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.addAll(elements)
}

fun <T> c(list: MutableList<in T>, elements: Array<out T>) {
    list.addAll(elements)
}

/**
 * The list must be sorted ascending; a missing element returns minus its insertion point, minus
 * one.
 */
fun d(list: List<ByteString>, element: ByteString): Int = list.binarySearch(element)

/**
 * Gives the size for a Collection, otherwise 10.
 */
fun e(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)

fun <T> f(list: List<T>, count: Int): List<T> = list.drop(count)

fun <T> g(list: List<T>): List<T> = list.dropLast(1)

fun <T> h(list: List<T>, other: List<T>): Set<T> = list.intersect(other)

fun <T> i(list: List<T>, buffer: StringBuilder, separator: CharSequence): Appendable =
    list.joinTo(buffer, separator)

// Each set bit of the mask stands for an omitted argument that takes its default.
fun <T> j(
    iterable: Iterable<T>,
    separator: CharSequence?,
    prefix: CharSequence?,
    postfix: CharSequence?,
    transform: ((T) -> CharSequence)?,
    mask: Int
): String =
    iterable.joinToString(
        separator = if ((mask and 1) != 0) ", " else separator!!,
        prefix = if ((mask and 2) != 0) "" else prefix!!,
        postfix = if ((mask and 4) != 0) "" else postfix!!,
        transform = if ((mask and 32) != 0) null else transform
    )

fun <T : Comparable<T>> k(list: List<T>): T? = list.maxOrNull()

fun <T : Comparable<T>> l(list: ArrayList<T>): T? = list.minOrNull()

fun <T> m(iterable: MutableIterable<T>, predicate: (T) -> Boolean) {
    iterable.removeAll(predicate)
}

fun <T> n(list: MutableList<T>, predicate: (T) -> Boolean) {
    list.removeAll(predicate)
}

/**
 * Throws NoSuchElementException on an empty list.
 */
fun <T> o(list: ArrayList<T>): T = list.removeFirst()

fun <T> p(list: ArrayList<T>) {
    // Does nothing on an empty list.
    list.removeLastOrNull()
}

fun <T> q(set: MutableSet<T>, predicate: (T) -> Boolean) {
    set.retainAll(predicate)
}

fun <T> r(list: List<T>): List<T> = list.reversed()

fun <T> s(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

fun <T> t(list: List<T>, count: Int): List<T> = list.take(count)

fun u(list: List<Boolean>): BooleanArray = list.toBooleanArray()

fun <T> v(list: List<T>): HashSet<T> = list.toHashSet()

fun w(list: ArrayList<Int>): IntArray = list.toIntArray()

fun <T> x(set: Set<T>): MutableSet<T> = set.toMutableSet()

/**
 * The result stops at the shorter list's length.
 */
fun <T, R> y(list: List<T>, other: ArrayList<R>): List<Pair<T, R>> = list.zip(other)
