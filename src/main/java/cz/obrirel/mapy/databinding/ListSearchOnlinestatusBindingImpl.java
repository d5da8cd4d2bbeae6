/*
 * Binds a search-list row for online status to an OnlineStatusViewModel. A progress bar is visible
 * only while the status is Loading, and a message TextView is filled through setHtmlText from an
 * integer. Setters and observable-field callbacks OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views they select: 0x1
 * status field, 0x2 message field, 0x4 viewActions, 0x8 viewModel, 0x10 full invalidation. A click
 * on the root layout passes the current status value to the view actions.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListSearchOnlinestatusBindingImpl extends ListSearchOnlinestatusBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public ListSearchOnlinestatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three tagged views into bindings[0..2]. Both lookup tables are
        // null, so views are found only through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListSearchOnlinestatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 is the status field and slot 1 is the message field,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.searchStatusMessage.setTag(null);
        this.searchStatusProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Schedules a first full bind, so the click listener is attached and the model values are
        // read before the row is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone still matches the masks 0x19 and 0x1a in
                // executeBindings, so a full invalidation re-reads status and message and also
                // re-attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by observable changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 48 and 51 select viewActions and viewModel. Any other id returns false so the caller
        // knows this binding has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 48: viewActions
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.search.view.ISearchViewActions) variable);
        }
        // 51: viewModel
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.search.view.ISearchViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // None of the masks in executeBindings includes 0x4, so a new viewActions changes no
            // view. The click handler reads mViewActions at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both 0x19 and 0x1a, so a new model re-reads and re-registers both its
            // status and message fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the slots registered in executeBindings. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel.Status>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel.Status> ViewModelStatus, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.databinding.ObservableInt ViewModelMessage, int fieldId) {
        // 0: any property changed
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
        // Takes and clears the bits under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel viewModel = mViewModel;
        int viewModelMessageInt = 0;
        cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel.Status viewModelStatusGet = null;
        boolean viewModelStatusAndroidViewVisibleBooleanTrueViewGoneBoolean = false;
        androidx.databinding.ObservableField<cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel.Status> viewModelStatus = null;
        androidx.databinding.ObservableInt viewModelMessage = null;

        // 0x1b covers status, message, viewModel and full invalidation. It excludes only the
        // viewActions bit.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    // Moves listener slot 0 to the current status field and drops the previous
                    // one. A null model or field leaves the slot unregistered.
                    updateRegistration(0, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
                // read viewModel.status.get() == Status.Loading
                viewModelStatusAndroidViewVisibleBooleanTrueViewGoneBoolean = viewModelStatusGet == cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel.Status.Loading;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Same re-registration for slot 1. When the model or field is missing, the
                    // message value stays 0.
                    updateRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageInt = viewModelMessage.get();
                    }
            }
        }
        // The listener is final and reads its variables lazily, so it needs attaching only on a
        // full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Gets 0 when the model or message field is null.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.searchStatusMessage, viewModelMessageInt);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Visible only for Loading. Every other status, or no model, passes false.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.searchStatusProgress, viewModelStatusAndroidViewVisibleBooleanTrueViewGoneBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions
        cz.obrirel.mapy.search.view.ISearchViewActions viewActions = mViewActions;
        // viewModel
        cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel viewModel = mViewModel;

        // The click is ignored when viewActions, the model or its status field is null. The status
        // value itself may still be null when passed on.
        if (viewActions != null) {
            if (viewModel != null) {
                // viewModel.status
                androidx.databinding.ObservableField<cz.obrirel.mapy.search.viewmodel.item.OnlineStatusViewModel.Status> viewModelStatus = viewModel.getStatus();
                if (viewModelStatus != null) {
                    viewActions.onOnlineStatusClicked(viewModelStatus.get());
                }
            }
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
