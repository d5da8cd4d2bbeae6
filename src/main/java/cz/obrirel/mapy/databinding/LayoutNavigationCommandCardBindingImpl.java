/*
 * Maps the navigation command card onto its binding and coordinates its two included child
 * bindings. The LinearLayout root holds the included command panel and finish panel in slots 1 and
 * 2, and the lanes container in slot 3. The children are watched as local fields 0 and 1, and
 * invalidation, pending checks and the lifecycle owner are all passed down to them.
 * executeBindings has nothing of its own to apply, so each pass clears its flags and then runs the
 * pending bindings of command and then of finishPanel.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNavigationCommandCardBindingImpl extends LayoutNavigationCommandCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the four slots of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes sit inside the view at index 0, the root; the tags, slot indexes and
        // layout ids are matched by position, so command goes to slot 1 and the finish panel to
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_navigation_command_panel", "navigation_finish_panel"},
            new int[] {1, 2},
            new int[] {cz.obrirel.mapy.R.layout.layout_navigation_command_panel, cz.obrirel.mapy.R.layout.navigation_finish_panel});
        sViewsWithIds = new android.util.SparseIntArray();
        // The lanes container is not an include; it is found by id and placed in slot 3.
        sViewsWithIds.put(cz.obrirel.mapy.R.id.lanesContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutNavigationCommandCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 1 and 2 with child binding objects, not views, which is why the
        // constructor casts them to binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationCommandCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observed fields 0 and 1, which onFieldChange maps to
        // command and finishPanel.
        super(bindingComponent, root, 2
            , (cz.obrirel.mapy.databinding.LayoutNavigationCommandPanelBinding) bindings[1]
            , (cz.obrirel.mapy.databinding.NavigationFinishPanelBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Registers each child with this binding so that its changes and rebinds run through the
        // card; without it the included panels would not be refreshed by the card's passes.
        setContainedBinding(this.command);
        setContainedBinding(this.finishPanel);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the children are invalidated too, so a single call
                // refreshes the whole card.
                mDirtyFlags = 0x4L;
        }
        command.invalidateAll();
        finishPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the card, even when its own flags are
        // zero.
        if (command.hasPendingBindings()) {
            return true;
        }
        if (finishPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included panels can observe lifecycle-bound data as the
        // card does.
        super.setLifecycleOwner(lifecycleOwner);
        command.setLifecycleOwner(lifecycleOwner);
        finishPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two children; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommand((cz.obrirel.mapy.databinding.LayoutNavigationCommandPanelBinding) object, fieldId);
            case 1 :
                return onChangeFinishPanel((cz.obrirel.mapy.databinding.NavigationFinishPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommand(cz.obrirel.mapy.databinding.LayoutNavigationCommandPanelBinding Command, int fieldId) {
        // Only a whole-binding change, BR._all, marks bit 0x1 and returns true; any other field id
        // returns false and sets no flag.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinishPanel(cz.obrirel.mapy.databinding.NavigationFinishPanelBinding FinishPanel, int fieldId) {
        // Same rule for the finish panel, marking bit 0x2.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but not tested, because the card has no expressions of its own
            // and each pass only forwards to the children.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(command);
        // Runs after command's pass, so the finish panel is always bound second.
        executeBindingsOn(finishPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): command
        flag 1 (0x2L): finishPanel
        flag 2 (0x4L): null
    flag mapping end*/
}
