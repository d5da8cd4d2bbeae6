/*
 * Binds the map style switch fragment layout. The constructor looks up ten views (slots 0 to 9) by
 * id, hands them to the parent constructor, tags the root and schedules a first binding pass. The
 * two variables, view actions and view model, are only stored, and no view reads them. A binding
 * pass therefore just clears the dirty flags, and hasPendingBindings reports true only between
 * invalidateAll and the next executeBindings.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class FragmentMapstyleswitchBindingImpl extends FragmentMapstyleswitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 has no entry
        // here because it holds the root, which the private constructor casts to RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarPlaceholder, 1);
        sViewsWithIds.put(R.id.touchableZone, 2);
        sViewsWithIds.put(R.id.cardLayout, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.primaryStyles, 6);
        sViewsWithIds.put(R.id.secondaryStyles, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.mapSettingsButton, 9);
    }

    public FragmentMapstyleswitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine ids above. There are no included layouts, so
        // sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMapstyleswitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable sources are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (cz.telsavan.cardlayout.view.CardLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Clears the layout tag left on the root after lookup. setRootTag then stores this binding
        // on the root so a later bind on that view can find it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this binding sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x4L;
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
        // Id 48 selects the actions and id 51 the view model. Any other id leaves the binding
        // untouched and returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.mapstyleswitch.view.IMapStyleSwitchViewActions ViewActions) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads neither field.
        this.mViewActions = ViewActions;
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.mapstyleswitch.viewmodel.IMapStyleSwitchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
