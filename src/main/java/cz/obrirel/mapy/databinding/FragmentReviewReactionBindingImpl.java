/*
 * Connects the review reply screen's views to an IReviewReactionViewModel. The constructor takes
 * the views found in the inflated layout and marks everything dirty. executeBindings then reads
 * the view model's loading, remaining-length, reply-text and form-validity LiveData and pushes
 * their values into the views. Changes to the observed LiveData come back through onFieldChange as
 * dirty bits that request the next rebind. Edits in the reply field flow the other way, through an
 * inverse listener into replyText, and a click on save calls sendReply. mDirtyFlags is the shared
 * state; it is read and cleared under the object's lock, so each rebind applies the changes queued
 * since the last one.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

/**
 * Implementing Listener lets the OnClickListener created with id 1 route save clicks into
 * _internalCallbackOnClick.
 */
public class FragmentReviewReactionBindingImpl extends FragmentReviewReactionBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. The values 8 and 9 are their slots in
        // the array filled by mapBindings, which is why bindings[8] and bindings[9] reach the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remainContainer, 8);
        sViewsWithIds.put(R.id.privacyAgreement, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reactionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.replyText
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reactionInput);
            // The view model is copied into a local before the null checks. While no view model is
            // set, or while replyText is null, the typed text is not stored anywhere.
            cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReplyText = viewModel.getReplyText();
                if (viewModelReplyText != null) {
                    viewModelReplyText.setValue(text);
                }
            }
        }
    };

    public FragmentReviewReactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, covering slots 0 to 9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReviewReactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching local field ids 0 to 3 handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to locate each view,
        // so the views carry no leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.reactionInput.setTag(null);
        this.reactionLoadingIndicator.setTag(null);
        this.save.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Without this call the views would stay unbound until some variable changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It discards the all-ones initial value, and 0x40
                // is part of every mask tested in executeBindings, so every block runs on the next
                // pass.
                mDirtyFlags = 0x40L;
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
        // Any other id returns false, so the caller learns that this binding has no such variable.
        // A value of the wrong type fails at the cast.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewActions(@Nullable cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions ViewActions) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mViewActions.
        this.mViewActions = ViewActions;
    }
    public void setViewModel(@Nullable cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is included in every mask, so a new view model causes all of its values to be
            // re-read and every LiveData observer to be re-registered against it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Unknown slots return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRemainingMessageLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelReplyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true makes the base
        // class schedule a rebind, and setting 0x1 limits that rebind to the loading blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainingMessageLength(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainingMessageLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReplyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed together under the lock. A change that arrives
            // while the views are being updated then sets new bits for the next pass instead of
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemainingMessageLengthAndroidPluralsRemaingCount2ViewModelRemainingMessageLength = null;
        int viewModelRemainingMessageLength = 0;
        boolean viewModelLoadingBoolean = false;
        java.lang.String viewModelReplyText = null;
        java.lang.String viewModelRemainingMessageLengthString = null;
        cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel viewModel = mViewModel;
        int viewModelMaxMessageLength = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingMessageLength1 = null;
        java.lang.Integer viewModelRemainingMessageLengthGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReplyText1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        boolean viewModelIsFormValidBoolean = false;
        boolean viewModelLoadingBoolean1 = false;

        // 0x6f combines the four LiveData bits, the view-model bit 0x20 and the full-invalidate
        // bit 0x40. If none of these is set, all reads are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: 0x61 is 0x40, 0x20 and 0x1 together, so loading is re-read after
            // invalidateAll, after a new view model, or after loading itself changes. A change to
            // replyText alone (0x4) skips this block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering in slot 0 keeps the binding observing the current view model's
                    // loading LiveData, and its changes come back as local field id 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingBoolean1 = !viewModelLoadingBoolean;
            }
            // getMaxMessageLength is a plain getter rather than LiveData. It is refreshed only
            // when the view model is replaced or everything is invalidated (0x60).
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMaxMessageLength()
                        viewModelMaxMessageLength = viewModel.getMaxMessageLength();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remainingMessageLength
                        viewModelRemainingMessageLength1 = viewModel.getRemainingMessageLength();
                    }
                    updateLiveDataRegistration(1, viewModelRemainingMessageLength1);


                    if (viewModelRemainingMessageLength1 != null) {
                        // read viewModel.remainingMessageLength.getValue()
                        viewModelRemainingMessageLengthGetValue = viewModelRemainingMessageLength1.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.remainingMessageLength.getValue())
                    viewModelRemainingMessageLength = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingMessageLengthGetValue);
                    // read @plurals/remaing_count2 for viewModel.remainingMessageLength.getValue()
                    viewModelRemainingMessageLengthAndroidPluralsRemaingCount2ViewModelRemainingMessageLength = mboundView7.getResources().getQuantityString(R.plurals.remaing_count2, viewModelRemainingMessageLength);
                    // read String.valueOf(viewModel.remainingMessageLength.getValue())
                    viewModelRemainingMessageLengthString = java.lang.String.valueOf(viewModelRemainingMessageLength);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyText
                        viewModelReplyText1 = viewModel.getReplyText();
                    }
                    updateLiveDataRegistration(2, viewModelReplyText1);


                    if (viewModelReplyText1 != null) {
                        // read viewModel.replyText.getValue()
                        viewModelReplyText = viewModelReplyText1.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(3, viewModelIsFormValid);


                    // If isFormValid is null, the flag stays false and save ends up disabled.
                    if (viewModelIsFormValid != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormValid.getValue())
                        viewModelIsFormValidBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValid.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // All view updates happen after every read is finished, each guarded by the same mask
            // as its read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRemainingMessageLengthString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRemainingMessageLengthAndroidPluralsRemaingCount2ViewModelRemainingMessageLength);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.reactionInput, (int) viewModelMaxMessageLength);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactionInput, viewModelReplyText);
        }
        // Only invalidateAll sets 0x40, so the toolbar tint, the text watcher and the click
        // listener are attached on a full invalidate rather than on every value change.
        if ((dirtyFlags & 0x40L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
            // Only the inverse-binding listener is passed; the three null callbacks mean the
            // watcher does nothing except report edits to replyText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reactionInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reactionInputandroidTextAttrChanged);
            this.save.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same validity value drives both the enabled state and the activated state of
            // save.
            this.save.setEnabled(viewModelIsFormValidBoolean);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setIsActivated(this.save, viewModelIsFormValidBoolean);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two calls use opposite values, so the scrollable content and the progress
            // indicator are never visible together.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView4, viewModelLoadingBoolean1);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.reactionLoadingIndicator, viewModelLoadingBoolean);
        }
    }
    /**
     * sourceId is not checked, because the only click callback this binding creates uses id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.sendReply();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.remainingMessageLength
        flag 2 (0x4L): viewModel.replyText
        flag 3 (0x8L): viewModel.isFormValid
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
