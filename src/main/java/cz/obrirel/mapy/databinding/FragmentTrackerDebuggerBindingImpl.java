/*
 * Wires the tracker debugger screen to its view model and actions. Three click listeners send
 * toolbar, close and speed clicks into CardViewActions or the view model, a progress bar follows
 * the view model's running flag, and the speed button's image follows the selected-speed LiveData.
 * Setters and field-change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes a copy of those bits and clears them, re-reads only the sources whose
 * bit groups are set, re-registers observers, and pushes the values to the views.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.BR;
import cz.obrirel.mapy.R;

public class FragmentTrackerDebuggerBindingImpl extends FragmentTrackerDebuggerBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only pickFileButton (5) and tracks (6) are looked up by id. Indices 1 to 4 are located
        // by mapBindings from the layout's binding tags, and index 0 is the root, which gives an
        // array of 7.
        sViewsWithIds.put(R.id.pickFileButton, 5);
        sViewsWithIds.put(R.id.tracks, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Private progress bar whose visibility executeBindings sets from viewModel.running.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback187;

    public FragmentTrackerDebuggerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTrackerDebuggerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching onFieldChange: slot 0 is viewModel.running and slot 1 is
        // viewModel.selectedSpeed.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.speedButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback189 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        mCallback187 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10. Every group mask in executeBindings includes 0x10, so a full
                // invalidation re-reads running and selectedSpeed and reattaches the click
                // listeners.
                mDirtyFlags = 0x10L;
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
        // 48 and 51 are the property ids the two setters also pass to notifyPropertyChanged. Any
        // other id leaves the state unchanged and returns false.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.mvvm.CardViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.mvvm.CardViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // 0x4 marks viewActions. No mask in executeBindings tests this bit, because the click
            // handler reads mViewActions at click time.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells outside observers of this binding about the change, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks viewModel. It is part of both the 0x19 and 0x1a masks, so a new view model
            // re-reads running and selectedSpeed and moves the observers onto its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration or
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRunning((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedSpeed((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Double, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRunning(androidx.databinding.ObservableBoolean ViewModelRunning, int fieldId) {
        // BR._all means the whole ObservableBoolean changed. Returning true makes the base class
        // request a rebind, and bit 0x1 then drives only the progress-bar branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSpeed(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Double, java.lang.Integer>> ViewModelSelectedSpeed, int fieldId) {
        // A LiveData change also arrives as BR._all, and bit 0x2 then drives only the speed-image
        // branch.
        if (fieldId == BR._all) {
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
            // Copying and clearing under the lock means a change flagged while the views update
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelRunning = null;
        kotlin.Pair<java.lang.Double, java.lang.Integer> viewModelSelectedSpeedValue = null;
        java.lang.Integer viewModelSelectedSpeedValueSecond = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRunning = false;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Double, java.lang.Integer>> viewModelSelectedSpeed = null;
        cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel viewModel = mViewModel;
        int viewModelSelectedSpeedValueSecondInt0 = 0;

        // 0x1b is 0x1|0x2|0x8|0x10, that is, any reason to re-read the view model's data. For
        // example, after only setViewModel the flags are 0x8, which passes both inner masks.
        if ((dirtyFlags & 0x1bL) != 0) {



                // 0x19 covers running itself, the view model, and a full invalidation.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.running
                            viewModelRunning = viewModel.getRunning();
                        }
                        // Called even with null, so that a previously observed ObservableBoolean
                        // is unregistered when the view model or its field goes away.
                        updateRegistration(0, viewModelRunning);


                        if (viewModelRunning != null) {
                            // read viewModel.running.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelRunning = viewModelRunning.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.selectedSpeed
                            viewModelSelectedSpeed = viewModel.getSelectedSpeed();
                        }
                        // Registers the LiveData in slot 1 so that its changes reach
                        // onFieldChange. LiveData is only observed while the binding has a
                        // lifecycle owner.
                        updateLiveDataRegistration(1, viewModelSelectedSpeed);


                        if (viewModelSelectedSpeed != null) {
                            // read viewModel.selectedSpeed.getValue()
                            viewModelSelectedSpeedValue = viewModelSelectedSpeed.getValue();
                        }


                        if (viewModelSelectedSpeedValue != null) {
                            // read viewModel.selectedSpeed.getValue().second
                            viewModelSelectedSpeedValueSecond = viewModelSelectedSpeedValue.getSecond();
                        }


                        // read safeUnbox(viewModel.selectedSpeed.getValue().second)
                        viewModelSelectedSpeedValueSecondInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedSpeedValueSecond);
                }
        }
        // The listeners are attached only when 0x10 is set. Later passes leave them as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeButton.setOnClickListener(mCallback188);
            this.speedButton.setOnClickListener(mCallback189);
            this.toolbar.setOnClickListener(mCallback187);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or a null running field leaves the flag false here.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelRunning);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Takes the Integer half of the selected-speed pair; the Double half is never read in
            // this class.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersImageViewKt.setImageRes(this.speedButton, viewModelSelectedSpeedValueSecondInt0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.mvvm.CardViewActions viewActions = mViewActions;
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel
        cz.obrirel.mapy.tracker.debugger.viewmodel.ITrackerDebuggerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull1 = false;



        // A null target makes the click do nothing rather than throw.
        switch(sourceId) {
            case 2: {
                // viewActions != null
                viewActionsJavaLangObjectNull1 = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull1) {
                    // viewActions.back()
                    viewActions.back();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toggleSpeed()
                    viewModel.toggleSpeed();
                }
                break;
            }
            case 1: {
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {
                    // viewActions.openCard()
                    viewActions.openCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.running
        flag 1 (0x2L): viewModel.selectedSpeed
        flag 2 (0x4L): viewActions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
