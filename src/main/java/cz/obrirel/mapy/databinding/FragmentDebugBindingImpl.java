/*
 * Binds the debug screen layout: it captures the layout's views into fields, shows the view
 * model's userId StateFlow value in a text view, and routes five click listeners to the view model
 * or the view-actions object. Setters and StateFlow changes set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and refreshes only the parts they
 * cover. All clicks go through one dispatcher that switches on the listener id and reads viewModel
 * and viewActions at click time, so a click whose target is null does nothing.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.generated.callback.OnClickListener;

/**
 * Implementing Listener lets each OnClickListener made in the constructor call back into
 * _internalCallbackOnClick with its own id.
 */
@SuppressWarnings("deprecation")
public class FragmentDebugBindingImpl extends FragmentDebugBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and the value is their slot in the
        // bindings array, here 6 to 10; slots 0 to 5 hold the root and the five views this class
        // drives itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.obrirel.mapy.R.id.debugActions, 6);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.debugEventFilter, 7);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.debugScrollTop, 8);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.debugEventList, 9);
        sViewsWithIds.put(cz.obrirel.mapy.R.id.debugActionButtons, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageButton clearButton;
    @NonNull
    private final android.widget.ImageButton sharedDataButton;
    @NonNull
    private final android.widget.ImageButton debugSettingsButton;
    @NonNull
    private final android.widget.ImageButton profileButton;
    @NonNull
    private final android.widget.TextView userIdText;
    // listeners
    private OnClickListener mCallback1;
    private OnClickListener mCallback5;
    private OnClickListener mCallback2;
    private OnClickListener mCallback3;
    private OnClickListener mCallback4;

    public FragmentDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, so the count must stay one above the highest slot
        // used here or in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views from mapBindings, indexed by slot; each cast fixes which slot holds which
     * view, so the casts must agree with the slot table.
     */
    private FragmentDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the userId StateFlow, registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view has been captured into a field.
        this.rootLayout.setTag(null);
        this.clearButton = (android.widget.ImageButton) bindings[1];
        this.clearButton.setTag(null);
        this.sharedDataButton = (android.widget.ImageButton) bindings[2];
        this.sharedDataButton.setTag(null);
        this.debugSettingsButton = (android.widget.ImageButton) bindings[3];
        this.debugSettingsButton.setTag(null);
        this.profileButton = (android.widget.ImageButton) bindings[4];
        this.profileButton.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[5];
        this.userIdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 4);
        // Each listener calls _internalCallbackOnClick with the id passed here, and that id is
        // what the switch matches; the field suffix is not the id, so mCallback1 carries 4
        // (profile) and mCallback4 carries 1 (clear).
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        // The first executeBindings therefore attaches the listeners and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with bit 3 alone, which is enough: 0x8
                // & 0xd is nonzero, so the next pass refreshes the text as well as attaching the
                // listeners.
                mDirtyFlags = 8L;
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
        // These ids match the ones the setters pass to notifyPropertyChanged; an unknown id
        // returns false and leaves both fields unchanged.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.debug.view.DebugViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.debug.viewmodel.DebugViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.debug.view.DebugViewActions ViewActions) {
        // Bit 0x2 is in neither mask used by executeBindings (0x2 & 0xd and 0x2 & 0x8 are both 0),
        // so a new viewActions updates no view; it takes effect because clicks read mViewActions
        // when they happen.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.debug.viewmodel.DebugViewModel ViewModel) {
        // Bit 0x4 lies inside the 0xd mask, so a new view model makes the next pass read its
        // userId flow, move the StateFlow registration to it and update the text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the userId StateFlow registered in executeBindings; no other field is
        // observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserId((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserId(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelUserId, int fieldId) {
        // Only fieldId 0 counts as a change; it sets bit 0x1, which the 0xd mask picks up on the
        // next pass to reload the text.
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
            // The bits are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.debug.viewmodel.DebugViewModel viewModel = mViewModel;
        java.lang.String viewModelUserIdGet = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelUserId = null;

        // 0xd covers bits 0, 2 and 3: the flow emitted, the view model changed, or everything was
        // invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                }
                // This runs even when viewModelUserId is null, so field 0 always tracks the
                // current flow or none; onFieldChange expects field id 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUserId);


                // With no view model or no flow, the text is set to null.
                if (viewModelUserId != null) {
                    // read viewModel.userId.getValue()
                    viewModelUserIdGet = viewModelUserId.getValue();
                }
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation (bit
        // 3) and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clearButton.setOnClickListener(mCallback4);
            this.sharedDataButton.setOnClickListener(mCallback2);
            this.debugSettingsButton.setOnClickListener(mCallback3);
            this.profileButton.setOnClickListener(mCallback1);
            this.userIdText.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, viewModelUserIdGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given in the constructor: 1 clears the view model, 2 opens shared
        // data, 3 opens debug settings, 4 opens the profile and 5 copies the user id; in every
        // case a null target skips the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                cz.obrirel.mapy.debug.viewmodel.DebugViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.debug.view.DebugViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {




                    viewActions.openSharedData();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.debug.view.DebugViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {




                    viewActions.openDebugSettings();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.debug.view.DebugViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {




                    viewActions.openFajfkaPublicProfile();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewActions
                cz.obrirel.mapy.debug.view.DebugViewActions viewActions = mViewActions;
                // viewActions != null
                boolean viewActionsJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.userId != null
                boolean viewModelUserIdJavaLangObjectNull = false;
                // viewModel.userId
                kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelUserId = null;
                // viewModel
                cz.obrirel.mapy.debug.viewmodel.DebugViewModel viewModel = mViewModel;



                viewActionsJavaLangObjectNull = (viewActions) != (null);
                // Copying needs viewActions, viewModel and its userId flow to be non-null; if any
                // is missing the click is ignored.
                if (viewActionsJavaLangObjectNull) {




                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelUserId = viewModel.getUserId();

                        viewModelUserIdJavaLangObjectNull = (viewModelUserId) != (null);
                        if (viewModelUserIdJavaLangObjectNull) {




                            // The copied text is the flow's value at click time, which can differ
                            // from the text last shown if a rebind is still pending.
                            viewActions.copyToClipboard("RUS ID", viewModelUserId.getValue());
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userId
        flag 1 (0x2L): viewActions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
