package cz.obrirel.mapy.flow.backstack

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import cz.obrirel.mapy.flow.FlowController
import cz.obrirel.mapy.utils.Log
import java.util.ArrayList
import java.util.LinkedList

/**
 * Defines backstack composited of entries.
 */
class BackStack(
    private val fragmentManager: FragmentManager,
    private val flowController: FlowController,
    savedInstanceState: Bundle?
) {

    /**
     * Backstack change listener called when the stack was changed.
     */
    interface IBackStackChangeListener {

        /**
         * Called when the stack was changed.
         *
         * @param backStack the changed stack
         */
        fun onBackStackChanged(backStack: BackStack)
    }

    /**
     * Only one listener is kept; setting another replaces it.
     */
    private var backStackChangeListener: IBackStackChangeListener? = null
    private val entries: LinkedList<BackStackEntry> = LinkedList()

    /**
     * @return Returns true if the stack is empty
     */
    val isEmpty: Boolean
        get() = entries.isEmpty()

    /**
     * @return Returns stack size.
     */
    val size: Int
        get() = entries.size

    /**
     * Set back stack change listener.
     * @param backStackChangeListener called when the stack was changed
     */
    fun setBackStackChangeListener(backStackChangeListener: IBackStackChangeListener) {
        this.backStackChangeListener = backStackChangeListener
    }

    /**
     * Add a new back stack entry into the stack.
     *
     * @param entry the entry to add.
     */
    fun addEntry(entry: BackStackEntry) {
        // The last entry is the top of the stack; back() and hasEntryOnTop read from this end.
        entries.addLast(entry)
        backStackChangeListener?.onBackStackChanged(this)
    }

    /**
     * Simulate back button press. The back action works as back action, for example it can go back to the backstack
     * entry or it can close this flow and go back to the previous flow.
     */
    fun back() {
        if (entries.isEmpty()) {
            return
        }
        var transaction = fragmentManager.beginTransaction()
        transaction = entries.removeLast().onBack(fragmentManager, transaction, flowController)
        // An entry may act without touching the transaction, so an empty one is left uncommitted.
        if (!transaction.isEmpty) {
            transaction.commit()
        }
        backStackChangeListener?.onBackStackChanged(this)
    }

    /**
     * Simulate back button press and go back to the last backstack entry for provided [Fragment] tag. All backstack entries in between
     * will be removed.
     *
     * @param tag the [Fragment] tag.
     */
    @SuppressWarnings("WeakerAccess")
    fun back(tag: String) {
        // Pops from the top until no entry with this tag remains, so the matching entry itself is
        // removed too. With duplicate tags, the lowest match decides where it stops. With no match
        // nothing is popped, but the listener is still called.
        while (hasEntry(tag)) {
            val transaction = fragmentManager.beginTransaction()
            val t = entries.removeLast().onBack(fragmentManager, transaction, flowController)
            if (!t.isEmpty) {
                t.commit()
            }
        }
        backStackChangeListener?.onBackStackChanged(this)
    }

    /**
     * Simulate back button press and go back to the last backstack entry for provided class. All backstack entries in between
     * will be removed.
     *
     * @param clazz the entry class
     */
    fun back(clazz: Class<*>) {
        // Same loop as back(tag), matched by fragment class.
        while (hasEntry(clazz)) {
            val transaction = fragmentManager.beginTransaction()
            val t = entries.removeLast().onBack(fragmentManager, transaction, flowController)
            if (!t.isEmpty) {
                t.commit()
            }
        }
        backStackChangeListener?.onBackStackChanged(this)
    }

    /**
     * Removes last entry for provided [Fragment] tag.
     *
     * @param tag the [Fragment] tag.
     */
    @SuppressWarnings("WeakerAccess")
    fun remove(tag: String) {
        val entry = findEntry(tag)
        entry?.let { removeEntry(it) }
            ?: Log.i("BackStack", "Has no entry with tag %s to remove", tag)
    }

    /**
     * Removes last entry for provided [Fragment] class.
     *
     * @param clazz the [Fragment] class
     */
    fun remove(clazz: Class<*>) {
        val entry = findEntry(clazz)
        entry?.let { removeEntry(it) }
            ?: Log.i("BackStack", "Has no entry with class %s to remove", clazz.toString())
    }

    /**
     * Removes provided backstack entry.
     *
     * @param entry the entry to remove
     */
    private fun removeEntry(entry: BackStackEntry) {
        var transaction = fragmentManager.beginTransaction()
        entries.remove(entry)
        transaction = entry.onRemove(fragmentManager, transaction, flowController)
        if (!transaction.isEmpty) {
            transaction.commit()
        }
        backStackChangeListener?.onBackStackChanged(this)
    }

    fun clear() {
        // Pops the whole fragment manager back stack synchronously, not only the fragments tracked
        // here.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val changed = entries.isNotEmpty()
        entries.clear()
        // The listener is skipped when nothing was tracked, though the fragment back stack is
        // still popped.
        if (changed) {
            backStackChangeListener?.onBackStackChanged(this)
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    fun getEntryAt(index: Int): BackStackEntry {
        return entries[index]
    }

    private fun findEntry(tag: String): BackStackEntry? {
        return entries.findLast { entry -> entry.tag == tag }
    }

    private fun findEntry(clazz: Class<*>): BackStackEntry? {
        return entries.findLast { entry -> entry.fragmentClass == clazz }
    }

    @SuppressWarnings("WeakerAccess")
    private fun hasEntry(tag: String): Boolean {
        return entries.any { entry -> entry.tag == tag }
    }

    fun hasEntry(clazz: Class<*>): Boolean {
        return entries.any { entry -> entry.fragmentClass == clazz }
    }

    fun saveInstanceState(outState: Bundle) {
        // putParcelableArrayList takes an ArrayList, so the entries are copied into one.
        outState.putParcelableArrayList(STATE_ENTRIES, ArrayList(entries))
    }

    @SuppressWarnings("WeakerAccess")
    fun hasEntryOnTop(tag: String?): Boolean {
        // A null tag never matches, so this returns false.
        return tag != null && entries.isNotEmpty() && tag == entries[entries.size - 1].tag
    }

    fun hasEntryOnTop(clazz: Class<*>): Boolean {
        return entries.isNotEmpty() && clazz == entries[entries.size - 1].fragmentClass
    }

    override fun toString(): String {
        val sb = StringBuilder()
        for (entry in entries) {
            sb.append(entry.toString())
            sb.append(" ")
        }
        return sb.toString()
    }

    /**
     * Keeps the part before the first underscore, so tags "search_12" and "detail" give
     * "search|detail".
     */
    fun getTags(): String = entries.joinToString("|") { it.tag.split("_").firstOrNull() ?: "..." }

    companion object {
        private const val STATE_ENTRIES = "stateEntries"
    }

    /**
     * Must stay below the declaration of entries, because initializers run in declaration order. A
     * missing key restores no entries.
     */
    init {
        if (savedInstanceState != null) {
            val stateEntries: List<StandardBackStackEntry> = savedInstanceState.getParcelableArrayList(STATE_ENTRIES) ?: ArrayList()
            entries.addAll(stateEntries)
        }
    }
}
