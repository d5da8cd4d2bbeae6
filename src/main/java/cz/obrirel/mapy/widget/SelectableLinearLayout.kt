package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import cz.obrirel.kommons.kexts.children

/**
 * The linear layout which allows to select it's children.
 */
class SelectableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The current selected view.
     */
    var selectedView: View? = null
        private set

    /**
     * Is invoked for every child whose selection state changes.
     */
    var onViewSelectionChanged: ((View) -> Unit)? = null

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Every added child gets a click listener that selects it, replacing any click listener
        // the child had before it was added.
        child.setOnClickListener { selectView(it) }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        // Drops the reference without calling onViewSelectionChanged, because the removed view is
        // no longer part of the group.
        if (child == selectedView)
            selectedView = null
    }

    /**
     * Selects the view at the given index.
     * @param index The index of the view.
     */
    fun selectViewAtIndex(index: Int) {
        // Indexes at or past childCount are ignored, so a call made before the children are added
        // does nothing.
        if (childCount <= index) return
        selectView(children[index])
    }


    /**
     * Selects the view with given tag.
     * @param tag The view tag.
     */
    fun selectViewByTag(tag: Any) {
        children.find { it.tag == tag }?.let {
            selectView(it)
        }
    }

    /**
     * Select the given view in this group.
     */
    fun selectView(view: View) {
        // The old view is deselected and reported first. Selecting the view that is already
        // selected reports it twice: once unselected, then selected.
        selectedView?.let {
            it.isSelected = false
            onViewSelectionChanged?.invoke(it)
        }
        view.isSelected = true
        onViewSelectionChanged?.invoke(view)
        // Assigned after the callbacks, so inside a callback selectedView still points to the
        // previous view.
        selectedView = view
    }

    /**
     * Clears the current view selection.
     */
    fun clearSelection() {
        selectedView?.let {
            it.isSelected = false
            onViewSelectionChanged?.invoke(it)
        }
        selectedView = null
    }
}
