/*
 * Binary searches over the first size elements of a sorted int or long array, and holds shared
 * empty arrays. Each search returns the match index, or the bitwise inverse of the insertion point
 * when the value is absent, so a negative result always means not found.
 */
package R

object SortedArrays {
    val EMPTY_INTS = IntArray(0)
    val EMPTY_LONGS = LongArray(0)
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
        var low: Int = 0
        var high: Int = size - 1
        while (low <= high) {
            // ushr keeps the midpoint correct even when low + high overflows Int.
            val mid: Int = (low + high) ushr 1
            val midValue: Int = array.get(mid)
            if (midValue < value) {
                low = mid + 1
            } else if (midValue > value) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // Example: for [2, 5, 9] and value 6, low ends at 2, so -3 is returned, and inv() of that
        // gives the insertion point 2 back.
        return low.inv()
    }

    fun binarySearchLongs(array: LongArray, value: Long, size: Int): Int {
        var low: Int = 0
        var high: Int = size - 1
        while (low <= high) {
            val mid: Int = (low + high) ushr 1
            val midValue: Long = array.get(mid)
            if (midValue < value) {
                low = mid + 1
            } else if (midValue > value) {
                high = mid - 1
            } else {
                return mid
            }
        }
        return low.inv()
    }
}
