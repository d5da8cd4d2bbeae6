/*
 * Connects the toolbar layout to its title, view model and view-actions variables, and observes
 * two LiveData<Boolean> values from the view model, collapsable and syncInProgress. Setters and
 * LiveData change callbacks each set one bit in mDirtyFlags and request a rebind. executeBindings
 * copies and clears the bits under the lock, re-reads only the values whose bits are set and
 * re-registers the LiveData observers. It then updates the drag holder, the title, the sync button
 * and the sync indicator. Clicks on the close and sync buttons arrive through two OnClickListener
 * wrappers and are routed by source id in _internalCallbackOnClick.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.mvvm.IScreenViewActions;
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsScreenViewModel;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

public class LayoutMymapsToolbarBindingImpl extends LayoutMymapsToolbarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar has no binding tag, so it is found by id and placed in slot 6, the last of
        // the seven slots.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View.OnClickListener mCallback128;
    @NonNull
    private final View.OnClickListener mCallback129;

    public LayoutMymapsToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMymapsToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields: slot 0 is collapsable and slot 1 is syncInProgress,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[5]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (ProgressBar) bindings[3]
            , (Toolbar) bindings[6]
            , (FrameLayout) bindings[0]
            );
        this.cardDragHolder.setTag(null);
        this.closeButton.setTag(null);
        // The title TextView has no public field, so it is kept here from slot 1 for
        // executeBindings to write to.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.syncButton.setTag(null);
        this.syncIndicator.setTag(null);
        this.toolbarContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 1);
        // Like the close listener above, this one carries a source id: 2 here and 1 there.
        // _internalCallbackOnClick uses the id to tell the sync button from the close button.
        mCallback129 = new OnClickListener(this, 2);
        // Runs after both listeners exist, because the full pass it schedules attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set. Every mask in executeBindings includes it, so one full
                // pass re-reads every value and also attaches the click listeners, which no other
                // bit does.
                mDirtyFlags = 0x20L;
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
        // Ids 42, 48 and 51 are the ones the setters report through notifyPropertyChanged; any
        // other id returns false and is ignored.
        if (42 == variableId) {
            setTitle((String) variable);
        }
        else if (48 == variableId) {
            setViewActions((IScreenViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((IMyMapsScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewActions(@Nullable IScreenViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IMyMapsScreenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x10, which is in masks 0x31 and 0x32. Both LiveData values
            // are then fetched again from it, and their observers move to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on updateLiveDataRegistration having stored these
                // LiveData objects under slots 0 and 1.
                return onChangeViewModelCollapsable((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSyncInProgress((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCollapsable(LiveData<Boolean> ViewModelCollapsable, int fieldId) {
        // Only fieldId 0 marks the value dirty; returning true signals that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSyncInProgress(LiveData<Boolean> ViewModelSyncInProgress, int fieldId) {
        if (fieldId == 0) {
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
        String title = mTitle;
        boolean viewModelSyncInProgressVisible = false;
        LiveData<Boolean> viewModelSyncInProgress = null;
        LiveData<Boolean> viewModelCollapsable = null;
        IMyMapsScreenViewModel viewModel = mViewModel;
        boolean viewModelCollapsableInvisibleBoolean = false;
        boolean viewModelSyncInProgressGet = false;

        // 0x3f covers all six bits, so the reads below are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means a collapsable change (0x1), a new view model (0x10) or a full pass
            // (0x20); a title-only change (0x4) skips this block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collapsable
                        viewModelCollapsable = viewModel.getCollapsable();
                    }
                    // Registering a null LiveData drops the observer held in slot 0, so a removed
                    // view model no longer triggers updates.
                    updateLiveDataRegistration(0, viewModelCollapsable);


                    // read !ViewDataBinding.safeUnbox(viewModel.collapsable.getValue())
                    viewModelCollapsableInvisibleBoolean = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelCollapsable != null ? viewModelCollapsable.getValue() : null));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.syncInProgress
                        viewModelSyncInProgress = viewModel.getSyncInProgress();
                    }
                    updateLiveDataRegistration(1, viewModelSyncInProgress);


                    // read ViewDataBinding.safeUnbox(viewModel.syncInProgress.getValue())
                    viewModelSyncInProgressGet = ViewDataBinding.safeUnbox(viewModelSyncInProgress != null ? viewModelSyncInProgress.getValue() : null);

                    // read !ViewDataBinding.safeUnbox(viewModel.syncInProgress.getValue())
                    viewModelSyncInProgressVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelSyncInProgress != null ? viewModelSyncInProgress.getValue() : null));
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindAdaptersViewKt.setInvisible(this.cardDragHolder, viewModelCollapsableInvisibleBoolean);
        }
        // Listeners are set only on a full pass, since mCallback128 and mCallback129 are created
        // once and never replaced.
        if ((dirtyFlags & 0x20L) != 0) {
            this.closeButton.setOnClickListener(mCallback128);
            this.syncButton.setOnClickListener(mCallback129);
        }
        // 0x24 means the title changed or a full pass is running; changes to the other variables
        // leave the text untouched.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindAdaptersViewKt.setVisible(this.syncButton, viewModelSyncInProgressVisible);
            ViewBindAdaptersViewKt.setVisible(this.syncIndicator, viewModelSyncInProgressGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        IScreenViewActions viewActions = mViewActions;
        IMyMapsScreenViewModel viewModel = mViewModel;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // source 1: close button, source 2: sync button
        if (sourceId == 1) {
            // Without viewActions, the close click does nothing and raises no exception.
            viewActionsJavaLangObjectNull = (viewActions) != (null);
            if (viewActionsJavaLangObjectNull) {
                viewActions.back();
            }
        }
        else if (sourceId == 2) {
            // The same holds for sync: without a view model the click is ignored. Source ids other
            // than 1 and 2 take no action.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.requestSync();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.collapsable
        flag 1 (0x2L): viewModel.syncInProgress
        flag 2 (0x4L): title
        flag 3 (0x8L): viewActions
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
