/*
 * Copies the elements of any Collection into Object arrays while tolerating a collection whose
 * size changes during iteration: both functions start from size(), grow by about half when the
 * iterator yields more, and trim when it yields fewer. b follows the toArray(array) contract,
 * reusing the caller's array when it is large enough and nulling the slot after the last element,
 * while a returns a new array, or the shared empty array when there is nothing to copy.
 */
@file:JvmName("i_2")

package g8

import java.util.Arrays

/**
 * Shared zero-length result returned by a() for empty collections, so callers must not expect a
 * fresh array.
 */
@JvmField
val a: Array<Any?> = arrayOfNulls(0)

fun Collection<*>.b(os: Array<Any?>): Array<Any?> {
    val size = this.size
    var array = os
    var u = 0
    if (size == 0) {
        // An empty collection returns os itself, with os[0] set to null when os has any slots.
        if (os.isNotEmpty()) array[0] = null
    } else {
        val it = iterator()
        if (it.hasNext()) {
            if (size <= os.size) {
                array = os
            } else {
                // A larger collection gets a new array of os's runtime component type, so a
                // String[] argument yields a String[].
                val e = os.javaClass.getComponentType() as Class<Any?>
                array = java.lang.reflect.Array.newInstance(e, size) as Array<Any?>
            }

            while (true) {
                array[u++] = it.next()

                if (u == array.size) {
                    if (!it.hasNext()) return array

                    // Growth logic.
                    var t = ((u * 3) + 1) ushr 1
                    if (t <= u) {
                        if (u < Int.MAX_VALUE - 2) {
                            t = Int.MAX_VALUE - 2
                        } else {
                            throw OutOfMemoryError()
                        }
                    }

                    array = Arrays.copyOf(array, t)
                } else {
                    if (it.hasNext()) continue

                    // With spare room in the caller's array, the slot after the last element is
                    // nulled and os is returned; 3 elements in a length-5 os leave os[3] null and
                    // os[4] untouched.
                    if (array === os) {
                        array[u] = null
                        return os
                    }

                    // A newly allocated or grown array is trimmed to the u elements actually read.
                    return Arrays.copyOf(array, u)
                }
            }
        } else {
            if (os.isNotEmpty()) array[0] = null
        }
    }

    return array
}

fun Collection<*>.a(): Array<Any?> {
    val size = this.size
    var a = g8.a
    if (size == 0) return a

    val it = iterator()
    if (!it.hasNext()) return a

    a = arrayOfNulls<Any?>(size)

    var i = 0
    while (true) {
        a[i++] = it.next()

        if (i >= a.size) {
            if (!it.hasNext()) return a

            // Growth logic.
            var t = ((i * 3) + 1) ushr 1
            if (t <= i) {
                if (i < Int.MAX_VALUE - 2) {
                    t = Int.MAX_VALUE - 2
                } else {
                    throw OutOfMemoryError()
                }
            }

            a = Arrays.copyOf(a, t) as Array<Any?>
        } else if (!it.hasNext()) {
            // The iterator yielded fewer elements than size(), so the array is trimmed; size 5
            // yielding 3 gives a length-3 array.
            a = Arrays.copyOf(a, i) as Array<Any?>
            return a
        }
    }
}
