/*
 * Keeps a three-view layout in step with two bound variables by way of a bitmask of dirty flags.
 * Each setter stores its value, sets its bit and asks for a rebind. executeBindings later takes
 * and clears the whole mask under the object lock, and refreshes only the views whose inputs
 * changed. The views come from the array that mapBindings fills. The constructor ends with
 * invalidateAll, so the first pass writes every view.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a GenericTableViewModel to a title TextView and an ExtraTableWidget inside a LinearLayout
 * root. The view actions are handed on to the ExtraTableWidget.
 */
public class NewDetailGenericTableBindingImpl extends NewDetailGenericTableBinding  {

    /**
     * Both tables are null because the layout has no included sub-layouts and no views found only
     * by id, so mapBindings works from tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final cz.obrirel.mapy.newpoidetail.widget.ExtraTableWidget mboundView2;

    public NewDetailGenericTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots mapBindings fills: the private constructor reads slot 0 as the
        // root LinearLayout, slot 1 as the title TextView and slot 2 as the table widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewDetailGenericTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings matched frees each view's tag slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cz.obrirel.mapy.newpoidetail.widget.ExtraTableWidget) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x4 alone is enough because it lies in
                // both masks of executeBindings: 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4, so the
                // title, header visibility, table and actions are all rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the variables until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is viewActions and 51 is viewModel. Any other id returns false, so the caller knows
        // this layout has no such variable.
        if (48 == variableId) {
            // A value of the wrong type throws ClassCastException at this cast, while null passes
            // through and clears the variable.
            setViewActions((cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.newpoidetail.viewmodel.item.GenericTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so a new actions object re-runs only setViewActions
            // and leaves the title and table alone.
            mDirtyFlags |= 0x1L;
        }
        // The id passed here matches the one setVariable maps to this variable, so listeners on
        // the binding see the same property id.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.newpoidetail.viewmodel.item.GenericTableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to react to, and false asks
        // for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel is null: no title text, the header hidden and a null
        // table handed to the widget.
        boolean viewModelWithHeader = false;
        cz.obrirel.mapy.newpoidetail.view.IPoiDetailViewActions viewActions = mViewActions;
        cz.obrirel.mapy.newpoidetail.viewmodel.item.GenericTableViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        cz.obrirel.mapapp.poidetail.data.NGenericTable viewModelTable = null;

        // 0x6 is the viewModel bit 0x2 or the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.withHeader
                    viewModelWithHeader = viewModel.getWithHeader();
                    // read viewModel.table
                    viewModelTable = viewModel.getTable();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            // The title view is shown only when withHeader is true, so with a null view model it
            // stays hidden.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView1, viewModelWithHeader);
            this.mboundView2.setTable(viewModelTable);
        }
        // 0x5 is the actions bit 0x1 or the full-rebind bit 0x4, and the widget receives the
        // actions even when they are null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setViewActions(viewActions);
        }
    }
    // dirty flags: 0x1L viewActions, 0x2L viewModel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
