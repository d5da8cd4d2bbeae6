/*
 * Keeps the menu header views in step with an IMenuViewModel and forwards clicks to
 * IMenuDrawerViewActions. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 0x1 marks the user info LiveData, 0x2 the avatar
 * LiveData, 0x4 the view actions, 0x8 the view model and 0x10 a full refresh. Both click listeners
 * go through _internalCallbackOnClick, which picks the action by the source id given at
 * construction.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.BR;
import cz.obrirel.mapy.generated.callback.OnClickListener;

public class LayoutMenuHeaderBindingImpl extends LayoutMenuHeaderBinding implements OnClickListener.Listener {

    /**
     * Both stay null: this layout gives mapBindings no included layouts and no extra views to look
     * up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutMenuHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array; the private constructor reads indexes 0 to
        // 5 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutMenuHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, matching local field ids 0 and 1 handled
        // in onFieldChange. Index 0 is the root ConstraintLayout, 1 the photo, 2 login, 3
        // userName, 4 accountName and 5 closeButton.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Tags are cleared once the views are mapped, and setRootTag then links the root view back
        // to this binding.
        this.accountName.setTag(null);
        this.accountPhoto.setTag(null);
        this.closeButton.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 2);
        mCallback101 = new OnClickListener(this, 1);
        // Schedules the first binding pass, so the views show their initial state before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: a full refresh replaces any partial bits, and 0x10 alone
            // passes all four mask checks in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; the read takes the same lock
            // as every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 48 routes to setViewActions and 51 to setViewModel. Any other id returns false,
        // telling the caller the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions) variable);
        } else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x4, which no mask in executeBindings tests. The click handler reads
     * mViewActions when a click happens, so a new value takes effect on the next click.
     */
    public void setViewActions(@Nullable cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes executeBindings re-read both
     * LiveData objects and move their registrations to the new ones.
     */
    public void setViewModel(@Nullable cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user info LiveData and 1 the avatar LiveData, the same slots passed
        // to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<cz.obrirel.mapy.account.UserInfo>) object, fieldId);
            case 1:
                return onChangeViewModelAvatar((androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<cz.obrirel.mapy.account.UserInfo> ViewModelUserInfo, int fieldId) {
        // Only a whole-object change sets the bit; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatar(androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> ViewModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel viewModel = mViewModel;
        boolean viewModelIsNull = false;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.account.UserInfo> viewModelUserInfo = null;
        java.lang.String userInfoAccountName = null;
        java.lang.String viewModelUserInfoName = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelAvatar = null;
        androidx.lifecycle.LiveData<cz.obrirel.mapy.imgloading.model.IImageSource> viewModelAvatar1 = null;
        cz.obrirel.mapy.account.UserInfo viewModelUserInfoValue = null;
        boolean viewModelUserInfoValueIsNull = false;

        // 0x1b is the union of the two masks below, so the reads are skipped when only bit 0x4 is
        // set.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Runs for a user info change (0x1), a new view model (0x8) or a full refresh (0x10).
            // A null view model or null user info leaves both strings null and makes
            // viewModelUserInfoValueIsNull true.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel != null
                viewModelIsNull = (viewModel) == (null);
                if (!viewModelIsNull) {
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Called even when the LiveData is null, so a LiveData from an earlier view model
                // is unregistered.
                updateLiveDataRegistration(0, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoValue = viewModelUserInfo.getValue();
                }
                if (viewModelUserInfoValue != null) {
                    // read viewModel.userInfo.getValue().getAccountName()
                    userInfoAccountName = viewModelUserInfoValue.getAccountName();
                    // read viewModel.userInfo.getValue().getName()
                    viewModelUserInfoName = viewModelUserInfoValue.getName();
                }
                // read viewModel.userInfo.getValue() == null
                viewModelUserInfoValueIsNull = viewModelUserInfoValue == null;
            }
            // Runs for an avatar change (0x2), a new view model or a full refresh; viewModelAvatar
            // stays null when the view model or its LiveData is null.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel != null
                viewModelIsNull = (viewModel) == (null);
                if (!viewModelIsNull) {
                    viewModelAvatar1 = viewModel.getAvatar();
                }
                updateLiveDataRegistration(1, viewModelAvatar1);

                if (viewModelAvatar1 != null) {
                    // read viewModel.avatar.getValue()
                    viewModelAvatar = viewModelAvatar1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.accountPhoto, viewModelAvatar, "roundWhenCrop", null);
        }
        // Listeners are attached only on a full refresh, because the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback101);
            this.closeButton.setOnClickListener(mCallback102);
        }
        // Example: with no user info, both names get null text and true is passed to setInvisible
        // for each of them, while login gets true from setVisible.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, userInfoAccountName);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.accountName, viewModelUserInfoValueIsNull);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.login, viewModelUserInfoValueIsNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelUserInfoName);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setInvisible(this.userName, viewModelUserInfoValueIsNull);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions viewActions = null;


        // Each case copies mViewActions into a local once and checks it for null, so a click
        // before setViewActions, or after it is set to null, does nothing.
        switch(sourceId) {
            case 2: {
                // viewActions
                viewActions = mViewActions;
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewActions.onCloseButtonClicked();
                }
                break;
            }
            case 1: {
                // viewActions
                viewActions = mViewActions;
                // viewActions != null
                viewActionsJavaLangObjectNull = (viewActions) != (null);
                if (viewActionsJavaLangObjectNull) {


                    viewActions.onHeaderClicked();
                }
                break;
            }
        }
    }
}
