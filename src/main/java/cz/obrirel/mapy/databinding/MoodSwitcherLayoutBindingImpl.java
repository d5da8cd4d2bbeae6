/*
 * Concrete binding for mood_switcher_layout that only locates its views: the three icons by id and
 * the MoodTypeSwitch as the root in slot 0. The layout has no variables and no observed fields, so
 * setVariable, onFieldChange and executeBindings do no binding work, and executeBindings only
 * clears the dirty flag set by invalidateAll.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MoodSwitcherLayoutBindingImpl extends MoodSwitcherLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the three icons are found by id in slots 1 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.moodSmile, 1);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.moodBored, 2);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.moodFrown, 3);
    }
    private long mDirtyFlags = -1L;

    public MoodSwitcherLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MoodSwitcherLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; slot 0 is the root MoodTypeSwitch.
        super(bindingComponent, root, 0
            , (cz.obrirel.mapy.widget.TintableStateImageView) bindings[2]
            , (cz.obrirel.mapy.widget.TintableStateImageView) bindings[3]
            , (cz.obrirel.mapy.widget.TintableStateImageView) bindings[1]
            , (cz.obrirel.mapy.widget.MoodTypeSwitch) bindings[0]
            );
        // Clears the tag used to locate the root during mapping.
        this.moodTypeTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the only state this binding has, a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind, so clearing the flag is the whole pass and hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
