/*
 * Binds the measurement screen layout to a view model and a set of view actions. Setters and
 * observed-field callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and writes only the affected values into the views. The view model's
 * length, title and elevation are observed as ObservableFields, and its sharedByName and
 * folderName as LiveData, each in its own local field slot. The two included layouts, elevation
 * and bottomActions, are child bindings: invalidation, pending checks, lifecycle owner and
 * execution are forwarded to them after this binding's own work.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that the one callback created in the constructor, with source
 * id 1, calls back into _internalCallbackOnClick.
 */
public class FragmentMeasurementBindingImpl extends FragmentMeasurementBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match binding indices 0 to 13 used in the constructor. The root (index 0)
        // includes layout_card_actions at index 9, and the inner ConstraintLayout (index 5)
        // includes layout_elevation at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_actions"},
            new int[] {9},
            new int[] {cz.obrirel.mapy.R.layout.layout_card_actions});
        sIncludes.setIncludes(5, 
            new String[] {"layout_elevation"},
            new int[] {8},
            new int[] {cz.obrirel.mapy.R.layout.layout_elevation});
        // Views that have an id but no expression are assigned indices 10 to 13, so mapBindings
        // puts them at those positions in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.toolbarContainer, 10);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.scrollView, 11);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.icon, 12);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.distanceDivider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner ConstraintLayout at index 5 that hosts the included elevation layout; no expression in
     * this class writes to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public FragmentMeasurementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns a 14-element array in the index order
        // set up above, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, covering the slots 0 to 6 that onFieldChange dispatches on;
        // icon (12) and distanceDivider (13) come from the id map and carry no expressions.
        super(bindingComponent, root, 7
            , (cz.obrirel.mapy.databinding.LayoutCardActionsBinding) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (cz.obrirel.mapy.databinding.LayoutElevationBinding) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (cz.obrirel.mapy.widget.CustomScrollView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Makes this binding the container of each included layout's binding.
        setContainedBinding(this.bottomActions);
        // Views that carry expressions have their tags reset to null once mapBindings has placed
        // them in the array.
        this.closeButton.setTag(null);
        this.distanceUnit.setTag(null);
        this.distanceValue.setTag(null);
        setContainedBinding(this.elevation);
        this.favouriteInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.sharedByInfo.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds this instance.
        setRootTag(root);
        // listeners
        mCallback60 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty bit so the first executeBindings does a full pass, including
        // attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is set, but every mask that executeBindings tests (0x35e, 0x302,
                // 0x304, 0x308, 0x310, 0x340, 0x280 and 0x200) contains it, so this one bit forces
                // every branch. It also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated as well, so their own values are recomputed on the
        // same rebind.
        elevation.invalidateAll();
        bottomActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work means either this binding's bits or either child's; the lock guards
            // only the read of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (elevation.hasPendingBindings()) {
            return true;
        }
        if (bottomActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 51 are the ids of viewActions and viewModel. Any other id returns false, meaning
        // the variable is not used by this layout.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.measurement.view.IMeasurementViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x80, which executeBindings uses only to pass the actions to bottomActions. The close
     * callback reads mViewActions at click time, so it sees a new value without a rebind.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.measurement.view.IMeasurementViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged tells observers of this binding's Bindable property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Marks 0x100, which is part of every view model mask (0x302 to 0x340). A new view model
     * therefore re-reads all five fields and moves the registrations in slots 1, 2, 3, 4 and 6
     * onto the new instances.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations (slots 2 and 4) observe through this owner, and it is forwarded
        // so the included layouts use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        elevation.setLifecycleOwner(lifecycleOwner);
        bottomActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an object in a local field slot reports a change. The slot picks the dirty
        // bit to set, and slots 1, 2, 3, 4 and 6 are the ones registered in executeBindings.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomActions((cz.obrirel.mapy.databinding.LayoutCardActionsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLength((androidx.databinding.ObservableField<cz.obrirel.mapy.utils.unit.ValueUnit>) object, fieldId);
            case 2 :
                return onChangeViewModelSharedByName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFolderName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeElevation((cz.obrirel.mapy.databinding.LayoutElevationBinding) object, fieldId);
            case 6 :
                return onChangeViewModelElevation((androidx.databinding.ObservableField<cz.obrirel.mapy.elevation.ElevationViewModel>) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    /**
     * fieldId 0 is the whole-object change id; any other property id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeBottomActions(cz.obrirel.mapy.databinding.LayoutCardActionsBinding ViewModelBottomActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: calling set() on the length field reports fieldId 0, so 0x2 is set, and the next
     * pass runs only the 0x302 block and rewrites the two distance texts.
     */
    private boolean onChangeViewModelLength(androidx.databinding.ObservableField<cz.obrirel.mapy.utils.unit.ValueUnit> ViewModelLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSharedByName(androidx.lifecycle.LiveData<java.lang.String> ViewModelSharedByName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFolderName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElevation(cz.obrirel.mapy.databinding.LayoutElevationBinding Elevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElevation(androidx.databinding.ObservableField<cz.obrirel.mapy.elevation.ElevationViewModel> ViewModelElevation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works with one consistent pair even if a
        // setter runs meanwhile.
        cz.obrirel.mapy.measurement.view.IMeasurementViewActions viewActions = mViewActions;
        cz.obrirel.mapy.measurement.viewmodel.IMeasurementViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<cz.obrirel.mapy.utils.unit.ValueUnit> viewModelLength = null;
        cz.obrirel.mapy.utils.unit.ValueUnit viewModelLengthGet = null;
        java.lang.String viewModelLengthValue = null;
        java.lang.String viewModelLengthUnit = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSharedByName = null;
        java.lang.String viewModelSharedByNameGetValue = null;
        java.lang.String sharedByInfoText = null;
        boolean viewModelSharedByNameGetValueNotNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFolderName = null;
        java.lang.String viewModelFolderNameGetValue = null;
        java.lang.String favouriteInfoText = null;
        boolean viewModelFolderNameGetValueNotNull = false;
        androidx.databinding.ObservableField<cz.obrirel.mapy.elevation.ElevationViewModel> viewModelElevation = null;
        cz.obrirel.mapy.elevation.ElevationViewModel viewModelElevationGet = null;

        // 0x35e is the union of the view model bit, the full-invalidate bit and the five
        // observed-field bits; when none is set, the view model is not read at all.
        if ((dirtyFlags & 0x35eL) != 0) {
            // Each block re-reads one field when its own bit, the view model bit or 0x200 is set.
            // For example, a title change sets only 0x8, so only the 0x308 block runs and only the
            // toolbar title is rewritten.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.length
                    viewModelLength = viewModel.getLength();
                }
                // Observes the length field in slot 1, which onFieldChange routes to
                // onChangeViewModelLength; the call is made whether or not the field is null.
                updateRegistration(1, viewModelLength);

                if (viewModelLength != null) {
                    // read viewModel.length.get()
                    viewModelLengthGet = viewModelLength.get();
                }

                // With no view model, field or ValueUnit, both strings stay null and both distance
                // views are given null text.
                if (viewModelLengthGet != null) {
                    // read viewModel.length.get().value and unit
                    viewModelLengthValue = viewModelLengthGet.getValue();
                    viewModelLengthUnit = viewModelLengthGet.getUnit();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sharedByName
                    viewModelSharedByName = viewModel.getSharedByName();
                }
                // LiveData is registered with updateLiveDataRegistration, which observes through
                // the lifecycle owner passed to setLifecycleOwner.
                updateLiveDataRegistration(2, viewModelSharedByName);

                if (viewModelSharedByName != null) {
                    // read viewModel.sharedByName.getValue()
                    viewModelSharedByNameGetValue = viewModelSharedByName.getValue();
                }

                // read viewModel.sharedByName.getValue() != null
                viewModelSharedByNameGetValueNotNull = (viewModelSharedByNameGetValue) != (null);
                // The shared_by text is formatted even when the name is null; in that case the
                // not-null flag, applied as visibility, is what hides the view.
                sharedByInfoText = sharedByInfo.getResources().getString(cz.obrirel.mapy.R.string.shared_by, viewModelSharedByNameGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Slot 3 routes title changes to onChangeViewModelTitle.
                updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.folderName
                    viewModelFolderName = viewModel.getFolderName();
                }
                updateLiveDataRegistration(4, viewModelFolderName);

                if (viewModelFolderName != null) {
                    // read viewModel.folderName.getValue()
                    viewModelFolderNameGetValue = viewModelFolderName.getValue();
                }

                // As with sharedBy, the saved_in text is built even for a null folder name, and
                // the flag below controls whether favouriteInfo is shown.
                favouriteInfoText = favouriteInfo.getResources().getString(cz.obrirel.mapy.R.string.saved_in, viewModelFolderNameGetValue);
                // read viewModel.folderName.getValue() != null
                viewModelFolderNameGetValueNotNull = (viewModelFolderNameGetValue) != (null);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.elevation
                    viewModelElevation = viewModel.getElevation();
                }
                // Slot 6 routes elevation field changes to onChangeViewModelElevation.
                updateRegistration(6, viewModelElevation);

                if (viewModelElevation != null) {
                    // read viewModel.elevation.get()
                    viewModelElevationGet = viewModelElevation.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x280L) != 0) {
            // 0x280 is the actions bit plus the full-invalidate bit, so new actions are handed to
            // the included card layout.
            this.bottomActions.setActions(viewActions);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The listener is a fixed object that reads the actions when clicked, so it is
            // attached only on a full invalidation.
            this.closeButton.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceUnit, viewModelLengthUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceValue, viewModelLengthValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // Passes the current ElevationViewModel, which may be null, to the included layout;
            // that layout applies it when executeBindingsOn runs it below.
            this.elevation.setViewModel(viewModelElevationGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteInfo, favouriteInfoText);
            // The text is always written first, then visibility follows whether a folder name
            // exists.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.favouriteInfo, viewModelFolderNameGetValueNotNull);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedByInfo, sharedByInfoText);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.sharedByInfo, viewModelSharedByNameGetValueNotNull);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // A null title from a missing view model or field is passed straight to the toolbar.
            this.toolbar.setTitle(viewModelTitleGet);
        }
        // The children run after this binding has set their inputs, so the elevation view model
        // and actions given above take effect in this same pass.
        executeBindingsOn(elevation);
        executeBindingsOn(bottomActions);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

            // Reads mViewActions at click time, so a click does nothing until actions are set.
            // sourceId is not checked because 1 is the only source in this layout.
            cz.obrirel.mapy.measurement.view.IMeasurementViewActions viewActions = mViewActions;
            // localize variables for thread safety
            // viewActions != null
            boolean viewActionsJavaLangObjectNull = false;
            // viewActions
            cz.obrirel.mapy.measurement.view.IMeasurementViewActions viewActions1 = null;



            viewActions1 = viewActions;

            viewActionsJavaLangObjectNull = (viewActions1) != (null);
            if (viewActionsJavaLangObjectNull) {


                viewActions1.back();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomActions
        flag 1 (0x2L): viewModel.length
        flag 2 (0x4L): viewModel.sharedByName
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.folderName
        flag 5 (0x20L): elevation
        flag 6 (0x40L): viewModel.elevation
        flag 7 (0x80L): viewActions
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
