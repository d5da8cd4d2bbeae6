/*
 * Concrete application window binding. It locates the root and fifteen id-bearing views in one
 * pass and passes them to the parent's fields. It keeps the root ConstraintLayout in a private
 * field of its own. The layout binds no variables or expressions, so invalidateAll, requestRebind
 * and executeBindings only set and clear a single dirty bit.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class FragmentApplicationwindowBindingImpl extends FragmentApplicationwindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each id maps to a slot from 1 to 15 in the bindings
        // array, and slot 0 is reserved for the root view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trackerStartButton, 1);
        sViewsWithIds.put(R.id.zoomLevelWidget, 2);
        sViewsWithIds.put(R.id.exitFullScreenButton, 3);
        sViewsWithIds.put(R.id.actionButtons, 4);
        sViewsWithIds.put(R.id.mapStyleSwitchButtons, 5);
        sViewsWithIds.put(R.id.mapStyleSwitchExtended, 6);
        sViewsWithIds.put(R.id.styleSwitchIconBg, 7);
        sViewsWithIds.put(R.id.styleSwitchIcon, 8);
        sViewsWithIds.put(R.id.styleSwitchText, 9);
        sViewsWithIds.put(R.id.mapStyleSwitch, 10);
        sViewsWithIds.put(R.id.locationButton, 11);
        sViewsWithIds.put(R.id.menuButton, 12);
        sViewsWithIds.put(R.id.distance, 13);
        sViewsWithIds.put(R.id.mainNotificationSnackbar, 14);
        sViewsWithIds.put(R.id.ortofotoDate, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentApplicationwindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a sixteen-element array (fifteen ids
        // plus the root) that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentApplicationwindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers must match the mapping above. For example, trackerStartButton is put at
        // slot 1, so bindings[1] becomes the LabelButton argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (cz.obrirel.mapy.widget.fab.FloatingActionButton) bindings[3]
            , (cz.obrirel.mapy.widget.LocationButton) bindings[11]
            , (cz.obrirel.mapy.widget.NotificationSnackBarView) bindings[14]
            , (cz.obrirel.mapy.widget.fab.FloatingActionButton) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cz.obrirel.mapy.widget.fab.FloatingActionButton) bindings[12]
            , (cz.obrirel.mapy.widget.OutlineTextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (cz.obrirel.mapy.widget.LabelButton) bindings[1]
            , (cz.obrirel.libmapy.widget.ZoomLevelWidget) bindings[2]
            );
        // The root has no id entry, so it is read from slot 0 and kept here because the parent
        // class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view, so the binding
        // can later be found from that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. The lock pairs with the ones in hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due. Reading under the lock gives a
            // consistent view with concurrent writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing, and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and a change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets no views. Clearing the flags completes the rebind, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
