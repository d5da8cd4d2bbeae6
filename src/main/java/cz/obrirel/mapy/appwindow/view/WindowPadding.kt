/*
 * Holds four non-negative window paddings and notifies observers synchronously whenever one side
 * actually changes. Setting several sides fires one callback per changed side, so observers can
 * see intermediate states. equals and hashCode use only the four values and ignore the observers.
 */
package cz.obrirel.mapy.appwindow.view

import java.util.LinkedList

class WindowPadding {

    private val observers = LinkedList<IPaddingObserver>()

    var topPadding: Int = 0
        set(value) {
            val oldValue = field
            // Negative input clamps to 0. For example, setting -5 when the field is already 0
            // leaves it at 0 and fires no callback, because only a real change notifies.
            field = if (value < 0) 0 else value
            if (oldValue != field) {
                observers.forEach { it.onPaddingChanged(this) }
            }
        }
    var bottomPadding: Int = 0
        set(value) {
            val oldValue = field
            field = if (value < 0) 0 else value
            if (oldValue != field) {
                observers.forEach { it.onPaddingChanged(this) }
            }
        }
    var leftPadding: Int = 0
        set(value) {
            val oldValue = field
            field = if (value < 0) 0 else value
            if (oldValue != field) {
                observers.forEach { it.onPaddingChanged(this) }
            }
        }
    var rightPadding: Int = 0
        set(value) {
            val oldValue = field
            field = if (value < 0) 0 else value
            if (oldValue != field) {
                observers.forEach { it.onPaddingChanged(this) }
            }
        }

    fun addObserver(observer: IPaddingObserver) {
        observers.add(observer)
    }

    fun removeObserver(observer: IPaddingObserver) {
        observers.remove(observer)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance of any subclass never equals a WindowPadding.
        if (other?.javaClass != WindowPadding::class.java) return false
        other as WindowPadding
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (leftPadding != other.leftPadding) return false
        if (rightPadding != other.rightPadding) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: top 1, bottom 2, left 0, right 0 gives 1*31+2 = 33, then 33*31 = 1023, then
        // 1023*31 = 31713. The hash follows the current values, so it changes whenever a padding
        // is set.
        var result = topPadding
        result = 31 * result + bottomPadding
        result = 31 * result + leftPadding
        result = 31 * result + rightPadding
        return result
    }

    interface IPaddingObserver {

        fun onPaddingChanged(windowPadding: WindowPadding)

    }
}
