/*
 * Keeps the rating screen's loading indicator, remaining-length label and rating input in step
 * with the view model. setModel sets the model flag and asks for a rebind. executeBindings then
 * reads the model's max length, the loadInProgress ObservableBoolean and the
 * remainingMessageLength ObservableInt, registers the two observables in local slots 0 and 1, and
 * writes only the views whose flag masks match. Later changes to either observable come back
 * through onFieldChange, set that slot's flag and trigger another pass, so the model itself need
 * not be set again.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDetailRatingBindingImpl extends FragmentDetailRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without expressions are found by id; slots 1 to 3 carry bound
        // values and are found by their binding tags instead.
        sViewsWithIds.put(cz.obrirel.mapy.R.id.toolbar, 4);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.ratingBar, 5);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.privacyAgreementSwitch, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDetailRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three bound views at 1 to 3 and the id-mapped views at 4 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Tags on the views with expressions are cleared once mapping is done, here for the
        // indicator, root, input and label.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingInput.setTag(null);
        this.remainingLength.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps every mask in executeBindings (0xc, 0xd, 0xe), so the first pass
                // writes all three views.
                mDirtyFlags = 0x8L;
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
        // 59 is the id that setModel passes to notifyPropertyChanged; any other id returns false.
        if (59 == variableId) {
            setModel((cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in all three masks, so a new model refreshes max length, loading state and
            // remaining text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelRemainingMessageLength((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadInProgress(androidx.databinding.ObservableBoolean ModelLoadInProgress, int fieldId) {
        // ObservableBoolean.set reports under BR._all, so only that id marks flag 0x1; other ids
        // return false and no rebind follows.
        if (fieldId == cz.obrirel.mapy.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRemainingMessageLength(androidx.databinding.ObservableInt ModelRemainingMessageLength, int fieldId) {
        // Same for the ObservableInt: BR._all sets 0x2, which only mask 0xe contains.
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
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poirating.viewmodel.IPoiRatingViewModel model = mModel;
        int modelMaxMessageLength = 0;
        androidx.databinding.ObservableBoolean modelLoadInProgress = null;
        boolean modelLoadInProgressGet = false;
        androidx.databinding.ObservableInt modelRemainingMessageLength = null;
        java.lang.String modelRemainingMessageLengthText = null;

        // 0xc means the model changed or everything was invalidated; max length is a plain getter,
        // so it is not re-read when an observable changes.
        if ((dirtyFlags & 0xcL) != 0) {
            if (model != null) {
                // read model.maxMessageLength
                modelMaxMessageLength = model.getMaxMessageLength();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            if (model != null) {
                // read model.loadInProgress
                modelLoadInProgress = model.getLoadInProgress();
            }
            // Slot 0 is registered again on each pass, so a new model's observable replaces the
            // old one's; a null model passes null and the listener is dropped.
            updateRegistration(0, modelLoadInProgress);
            if (modelLoadInProgress != null) {
                // read model.loadInProgress.get()
                modelLoadInProgressGet = modelLoadInProgress.get();
            }
        }

        // Example: the model's remaining length changes to 42, the flags become 0x2, only this
        // block and its write match, and the label shows "42".
        if ((dirtyFlags & 0xeL) != 0) {
            if (model != null) {
                // read model.remainingMessageLength
                modelRemainingMessageLength = model.getRemainingMessageLength();
            }
            updateRegistration(1, modelRemainingMessageLength);
            if (modelRemainingMessageLength != null) {
                // read String.valueOf(model.remainingMessageLength.get())
                modelRemainingMessageLengthText = java.lang.String.valueOf(modelRemainingMessageLength.get());
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Writes come after all reads, and when the model is null the defaults 0, false and
            // null are written.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.ratingInput, modelMaxMessageLength);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.loadingIndicator, modelLoadInProgressGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingLength, modelRemainingMessageLengthText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelLoadInProgress
        flag 1 (0x2L): modelRemainingMessageLength
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
