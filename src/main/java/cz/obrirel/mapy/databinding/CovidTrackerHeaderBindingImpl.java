/*
 * Drives the header of the COVID tracker card from an ICovidTrackerViewModel. It picks the title
 * text from isTrackerRunning and sends root clicks to the view actions. Changes set bits in
 * mDirtyFlags and request a rebind. executeBindings clears the bits, re-reads isTrackerRunning,
 * re-registers it in slot 0 and sets the title. The click listener is created once in the
 * constructor and attached only on a full refresh (0x8); it reads mViewActions at the moment of
 * the click.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt;

/**
 * Implements Listener so that mCallback61 can call back into _internalCallbackOnClick.
 */
public class CovidTrackerHeaderBindingImpl extends CovidTrackerHeaderBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bindings, placed in slots 2 and 3; slot 0 is the root and slot 1 is the
        // title.
        sViewsWithIds.put(R.id.covidSharingIcon, 2);
        sViewsWithIds.put(R.id.expandButton, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public CovidTrackerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 4: the root, the title, and the two id-mapped icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CovidTrackerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed slot, used for the isTrackerRunning LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout is kept here so the click listener can be set on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.trackerStateTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x8 is in both masks tested (0xd and 0x8).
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
        // Any other id returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.covid.view.ICovidTrackerViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.covid.view.ICovidTrackerViewActions ViewActions) {
        // The 0x2 bit is tested by no mask in executeBindings. The click callback reads
        // mViewActions at click time, so a new value takes effect without a rebind.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel ViewModel) {
        // Bit 0x4 falls in mask 0xd, so a new model re-reads isTrackerRunning and resets the
        // title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTrackerRunning((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTrackerRunning(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTrackerRunning, int fieldId) {
        // Only fieldId 0 counts as a change; it sets 0x1, which is in mask 0xd, so the title text
        // is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags under the lock, so changes made during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTrackerRunning = null;
        java.lang.Boolean viewModelIsTrackerRunningGetValue = null;
        cz.obrirel.mapy.covid.viewmodel.ICovidTrackerViewModel viewModel = mViewModel;
        android.content.res.Resources trackerStateTitleViewResources = null;
        java.lang.String trackerStateTitleViewResourcesGetString = null;
        boolean viewModelIsTrackerRunningValueUnboxed = false;

        // Runs for a LiveData change (0x1), a new model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isTrackerRunning
                    viewModelIsTrackerRunning = viewModel.isTrackerRunning();
                }


                // Binds slot 0 to the current LiveData on every pass; a null model passes null,
                // which clears the slot.
                updateLiveDataRegistration(0, viewModelIsTrackerRunning);


                if (viewModelIsTrackerRunning != null) {
                    // read viewModel.isTrackerRunning.getValue()
                    viewModelIsTrackerRunningGetValue = viewModelIsTrackerRunning.getValue();
                }


                // read viewModel.isTrackerRunning.getValue().booleanValue()
                viewModelIsTrackerRunningValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTrackerRunningGetValue);
            // Sets bits only in the local copy, recording which string branch is taken.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsTrackerRunningValueUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // For example, a value of true gives covid_title_sharing_full, while false, null
                // or a null model gives covid_title_not_sharing_full. Either way the title always
                // receives a string.
                if (viewModelIsTrackerRunningValueUnboxed) {
                        trackerStateTitleViewResources = trackerStateTitle.getResources();
                        // read trackerStateTitle.getResources().getString(R.string.covid_title_sharing_full)
                        trackerStateTitleViewResourcesGetString = trackerStateTitleViewResources.getString(R.string.covid_title_sharing_full);
                }
                else {
                        trackerStateTitleViewResources = trackerStateTitle.getResources();
                        // read trackerStateTitle.getResources().getString(R.string.covid_title_not_sharing_full)
                        trackerStateTitleViewResourcesGetString = trackerStateTitleViewResources.getString(R.string.covid_title_not_sharing_full);
                }
        }
        // Uses the same mask as the read above, so the text is set exactly when it has been
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

                ViewBindAdaptersTextViewKt.setHtmlText(this.trackerStateTitle, trackerStateTitleViewResourcesGetString);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Attached only on a full refresh; the listener object never changes, so it does
                // not need re-attaching.
                this.mboundView0.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call see the same object.
        cz.obrirel.mapy.covid.view.ICovidTrackerViewActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {


            // A click with no view actions set does nothing.
            viewActions.toggleCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
