package cz.obrirel.mapy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.annotation.IdRes
import cz.obrirel.kommons.kexts.children

/**
 * This class is very similar to [RadioGroup], however adding from inflation does not get lost.
 * Additionally, tags are accepted instead of IDs
 */
class GeneralRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /** True value of checked tag. Contains null if tag is null or the checked view does not have a valid tag type **/
    var checkedTag: String? = null
        private set

    @set:IdRes
    private var checkedId = View.NO_ID
    private var protectFromCheckedChange = false
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private val childOnCheckedChangeListener: CheckedStateTracker = CheckedStateTracker()
    private val passThroughListener: PassThroughHierarchyChangeListener = PassThroughHierarchyChangeListener()

    var onCheckedTagChanged: ((String?)->Unit)? = null

    init {
        // Calls super directly, because this class's override only stores the listener inside the
        // pass-through.
        super.setOnHierarchyChangeListener(passThroughListener)
        orientation = VERTICAL
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        // the user listener is delegated to our pass-through listener
        passThroughListener.onHierarchyChangeListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != View.NO_ID) {
            // The flag stops CheckedStateTracker from reacting to this programmatic check;
            // listeners are notified once, afterwards.
            protectFromCheckedChange = true
            setCheckedStateForView(checkedId, true)
            protectFromCheckedChange = false
            setCheckedId(checkedId)
        } else if (checkedTag != null) {
            protectFromCheckedChange = true
            check(checkedTag)
            protectFromCheckedChange = false
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        // Buttons are searched recursively, so a checked button nested in a layout also becomes
        // the selection, unchecking the previous one.
        findRadioButtons(child).forEach { found ->
            if (found.isChecked) {
                protectFromCheckedChange = true
                if (checkedId != View.NO_ID) {
                    setCheckedStateForView(checkedId, false)
                }
                protectFromCheckedChange = false
                if (found.id == View.NO_ID) {
                    found.id = View.generateViewId()
                }
                checkedTag = found.tag as? String
                setCheckedId(found.id)
            }
        }
        // Added after the scan; onChildViewAdded then gives the buttons ids and the group's
        // checked listener.
        super.addView(child, index, params)
    }

    /**
     * <p>Sets the selection to the radio button whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the selection.</p>
     *
     * @param id the unique id of the radio button to select in this group
     *
     */
    fun check(@IdRes id: Int) {
        // don't even bother
        if (id != View.NO_ID && id == checkedId) {
            return
        }
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false)
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true)
        }
        setCheckedId(id)
    }

    /**
     * <p>This is a wrapper around [.check] that allows to
     * check using tag instead of IDs. This is different from the official [RadioGroup] way.
     * If an attempt is made to check a [RadioButton] which does not have a valid [String] tag,
     * then we will pretend to not find it. This is the only way to support both IDs and tags,
     * without duplicate checks.</p>
     *
     * @param checkedTag the tag of the radio button to select in this group
     *
     */
    fun check(checkedTag: String?) {
        // Tags are compared by value, so null over null returns early too.
        if (checkedTag == this.checkedTag) {
            return
        }
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false)
        }
        var checkedButton: RadioButton? = null
        if (checkedTag != null) {
            checkedButton = findViewWithTag<RadioButton>(checkedTag)
            // A tag no button carries still unchecks the previous button and is stored as
            // checkedTag.
            if (checkedButton != null) {
                setCheckedStateForView(checkedButton.id, true)
                setCheckedId(checkedButton.id)
            }
        }
        this.checkedTag = checkedTag
        if (checkedButton == null) {
            setCheckedId(View.NO_ID)
        }
    }

    /**
     * The id listener is called before the tag listener; checkedTag must already hold the new tag.
     */
    private fun setCheckedId(@IdRes id: Int) {
        checkedId = id
        onCheckedChangeListener?.onCheckedChanged(this, checkedId)
        onCheckedTagChanged?.invoke(this.checkedTag)
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        val checkedView = findViewById<View>(viewId)
        if (checkedView != null && checkedView is RadioButton) {
            checkedView.isChecked = checked
            if (checked) {
                val tag = checkedView.tag
                // A tag that is not a String is recorded as null.
                checkedTag = if (tag is String) tag else null
            }
        }
    }

    private fun findRadioButtons(root: View): List<RadioButton> {
        val found = mutableListOf<RadioButton>()
        when (root) {
            is RadioButton -> {
                found.add(root)
            }
            is ViewGroup -> {
                root.children.forEach { one ->
                    found.addAll(findRadioButtons(one))
                }
            }
        }
        return found
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    interface OnCheckedChangeListener {
        /**
         * Called when the checked radio button has changed. When the
         * selection is cleared, `checkedId` is
         * [.NO_ID].
         *
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        fun onCheckedChanged(group: GeneralRadioGroup, @IdRes checkedId: Int)
    }

    /**
     * Unchecking the previous button fires this listener again; protectFromCheckedChange stops
     * that nested call.
     */
    private inner class CheckedStateTracker : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // prevents from infinite recursion
            if (protectFromCheckedChange) {
                return
            }
            protectFromCheckedChange = true
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false)
            }
            protectFromCheckedChange = false
            val id = buttonView.id
            // Set before setCheckedId so onCheckedTagChanged receives the new tag.
            checkedTag = buttonView.tag as? String
            setCheckedId(id)
        }
    }

    /**
     * <p>A pass-through listener acts upon the events and dispatches them
     * to another listener. This allows the table layout to set its own internal
     * hierarchy change listener without preventing the user to setup his.</p>
     */
    private inner class PassThroughHierarchyChangeListener : OnHierarchyChangeListener {
        var onHierarchyChangeListener: OnHierarchyChangeListener? = null

        /**
         * {@inheritDoc}
         */
        override fun onChildViewAdded(parent: View, child: View) {
            val buttons = findRadioButtons(child)
            buttons.forEach { button ->
                // checks whether a generated ID already exists
                if (button.id == NO_ID) {
                    button.id = View.generateViewId()
                }
                // Replaces any checked listener the button already had.
                button.setOnCheckedChangeListener(childOnCheckedChangeListener)
            }

            onHierarchyChangeListener?.onChildViewAdded(parent, child)
        }

        /**
         * {@inheritDoc}
         */
        override fun onChildViewRemoved(parent: View, child: View) {
            val buttons = findRadioButtons(child)
            buttons.forEach { button ->
                button.setOnCheckedChangeListener(null)
            }

            onHierarchyChangeListener?.onChildViewRemoved(parent, child)
        }
    }
}
