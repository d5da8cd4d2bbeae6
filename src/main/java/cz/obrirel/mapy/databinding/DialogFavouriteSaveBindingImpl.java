/*
 * Binds the favourite save dialog, which includes two layout_radio_button_description layouts,
 * saveAsPath and saveAsTrack, as child bindings. One ObservableBoolean, saveAsPathValue, decides
 * their checked state: saveAsPath gets its value and saveAsTrack gets the inverse, so the two
 * always receive opposite values. Changes to that boolean arrive through onFieldChange, raise flag
 * 0x4, and are applied on the next executeBindings, while the fixed radio titles are set only on a
 * full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to both children so they stay in step with this binding.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFavouriteSaveBindingImpl extends DialogFavouriteSaveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the number of slots in the bindings array. setIncludes registers the two included
        // layouts under view index 0, the root, and places their bindings in slots 1 and 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_radio_button_description", "layout_radio_button_description"},
            new int[] {1, 2},
            new int[] {cz.obrirel.mapy.R.layout.layout_radio_button_description, cz.obrirel.mapy.R.layout.layout_radio_button_description});
        // Views with ids get fixed slots 3 to 21, so the constructor can cast each one by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.toolbar, 3);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.titleHint, 4);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.titleLayout, 5);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.titleInput, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.notesHint, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.notesLayout, 8);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.notesInput, 9);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.saveAsHint, 10);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.folderHint, 11);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.folders, 12);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.folderInputLayout, 13);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.folderNameLayout, 14);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.folderNameInput, 15);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.createFolderButton, 16);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.tracklinkReminderLayout, 17);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.linkTrackDivider, 18);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.linkTrackTitle, 19);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.linkTrackMessage, 20);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.linkTrackSwitch, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFavouriteSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array from the includes and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogFavouriteSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to track three observed fields, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (cz.obrirel.mapy.widget.SelectableLinearLayout) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (cz.obrirel.mapy.databinding.LayoutRadioButtonDescriptionBinding) bindings[1]
            , (cz.obrirel.mapy.databinding.LayoutRadioButtonDescriptionBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks saveAsPath and saveAsTrack as contained in this binding, so a rebind they request
        // is forwarded to this one.
        setContainedBinding(this.saveAsPath);
        setContainedBinding(this.saveAsTrack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It sets the radio titles and, because it is part of
                // 0xc, also the checked state.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full refresh also redraws their own views.
        saveAsPath.invalidateAll();
        saveAsTrack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts too, even when this binding's own flags are clear.
        if (saveAsPath.hasPendingBindings()) {
            return true;
        }
        if (saveAsTrack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37, saveAsPathValue, is accepted; any other id returns false.
        if (37 == variableId) {
            setSaveAsPathValue((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSaveAsPathValue(@Nullable androidx.databinding.ObservableBoolean SaveAsPathValue) {
        // updateRegistration stops observing any previous boolean and starts observing this one
        // under local id 2, so its later set calls reach onChangeSaveAsPathValue.
        updateRegistration(2, SaveAsPathValue);
        this.mSaveAsPathValue = SaveAsPathValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same owner, so all three bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        saveAsPath.setLifecycleOwner(lifecycleOwner);
        saveAsTrack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 stand for the child bindings and 2 for the boolean; returning true
        // asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSaveAsPath((cz.obrirel.mapy.databinding.LayoutRadioButtonDescriptionBinding) object, fieldId);
            case 1 :
                return onChangeSaveAsTrack((cz.obrirel.mapy.databinding.LayoutRadioButtonDescriptionBinding) object, fieldId);
            case 2 :
                return onChangeSaveAsPathValue((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSaveAsPath(cz.obrirel.mapy.databinding.LayoutRadioButtonDescriptionBinding SaveAsPath, int fieldId) {
        // Only a whole-object change (BR._all) of the child raises a flag; any other field id
        // returns false and causes no rebind.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveAsTrack(cz.obrirel.mapy.databinding.LayoutRadioButtonDescriptionBinding SaveAsTrack, int fieldId) {
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveAsPathValue(androidx.databinding.ObservableBoolean SaveAsPathValue, int fieldId) {
        // ObservableBoolean reports set() as BR._all, which raises flag 0x4 here.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean saveAsPathValue = mSaveAsPathValue;
        // Stays false when no boolean is set, so saveAsPath is unchecked and saveAsTrack is
        // checked.
        boolean saveAsPathValueGet = false;

        // 0xc is 0x4 plus 0x8, meaning a changed boolean or a full refresh. Example: when the
        // value is flipped, the flags become 0x4, 0x4 & 0xc is nonzero, and the checked states are
        // rewritten while the titles behind 0x8 are left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            if (saveAsPathValue != null) {
                // read saveAsPathValue.get()
                saveAsPathValueGet = saveAsPathValue.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            this.saveAsPath.setChecked(saveAsPathValueGet);
            this.saveAsTrack.setChecked(!saveAsPathValueGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The titles come from string resources through the root's Resources and are set only
            // on a full refresh, because nothing else changes them.
            this.saveAsPath.setTitleText(getRoot().getResources().getString(cz.obrirel.mapy.R.string.mymaps_path_title));
            this.saveAsTrack.setTitleText(getRoot().getResources().getString(cz.obrirel.mapy.R.string.save_dialog_save_as_track));
        }
        // Runs the children's bindings after this binding has pushed the checked state and titles
        // into them, so each child applies the new values in the same pass.
        executeBindingsOn(saveAsPath);
        executeBindingsOn(saveAsTrack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): saveAsPath
        flag 1 (0x2L): saveAsTrack
        flag 2 (0x4L): saveAsPathValue
        flag 3 (0x8L): null
    flag mapping end*/
}
