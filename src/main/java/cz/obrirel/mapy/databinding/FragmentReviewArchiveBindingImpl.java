/*
 * Binds the review-archive form's views to an IReviewArchiveViewModel: five LiveData values drive
 * the loading indicator, the send button, the remaining-length counters, the reason radio buttons
 * and the minimal-characters hint. Each observed change or setter call sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. The send button's click goes through a generated callback to
 * _internalCallbackOnClick, which calls archiveReview on whatever view model is bound at that
 * moment.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

public class FragmentReviewArchiveBindingImpl extends FragmentReviewArchiveBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no binding expressions to fixed slots 12 to 15 of the
        // bindings array that mapBindings fills, so the constructor can read them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.archiveReviewContainer, 12);
        sViewsWithIds.put(R.id.subtitle, 13);
        sViewsWithIds.put(R.id.reasons, 14);
        sViewsWithIds.put(R.id.messageInputLayout, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback99;

    /**
     * One bit per source: 0x1 remainingMessageLength, 0x2 isFormValid, 0x4 archiveReason, 0x8
     * loading, 0x10 isMinimalCharactersVisible, 0x80 viewModel, 0x100 full rebind. Starts as all
     * ones so the first pass runs every block.
     */
    private long mDirtyFlags = -1L;

    public FragmentReviewArchiveBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slots 0 to 15 hold the root, the views with expressions, and the
        // four id-only views placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReviewArchiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, matching registration slots 0 to 4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing the tags that inflation left on bound views stops them being taken for binding
        // roots later.
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.messageInput.setTag(null);
        this.minimalCharacters.setTag(null);
        this.reasonNotPublic.setTag(null);
        this.reasonNotRelated.setTag(null);
        this.reasonOther.setTag(null);
        this.reasonOutdated.setTag(null);
        this.sent.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x100 is part of every mask in executeBindings, so
                // every view block runs on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 left by invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        // variable ids: 48 viewActions, 12 constants, 51 viewModel
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions) variable);
        }
        else if (12 == variableId) {
            setConstants((cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel.Companion) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions ViewActions) {
        // Unlike setViewModel, this sets no dirty bit and requests no rebind. No expression in
        // executeBindings reads viewActions.
        this.mViewActions = ViewActions;
    }
    @Override
    public void setConstants(@Nullable cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel.Companion Constants) {
        this.mConstants = Constants;
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel ViewModel) {
        // Setting the bit 0x80 re-reads every LiveData from the new model on the next pass, and
        // re-registers observers so those of the old model are dropped. A null model leaves all
        // values at their defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case must match
        // the order used in executeBindings. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingMessageLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsFormValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelArchiveReason((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsMinimalCharactersVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemainingMessageLength(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainingMessageLength, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0x1 set and true
        // returned, so the framework schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArchiveReason(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelArchiveReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMinimalCharactersVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMinimalCharactersVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel viewModel = mViewModel;
        int viewModelMaxMessageLength = 0;
        java.lang.String viewModelRemainingMessageLengthQuantityString = null;
        java.lang.String viewModelRemainingMessageLengthString = null;
        int viewModelRemainingMessageLengthRemainInt = 0;
        java.lang.Integer viewModelRemainingMessageLengthRemain = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingMessageLength = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormValid = null;
        java.lang.Boolean viewModelIsFormValidValue = null;
        boolean viewModelIsFormValidValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelArchiveReason = null;
        java.lang.Integer viewModelArchiveReasonValue = null;
        int viewModelArchiveReasonValueUnboxed = 0;
        boolean viewModelArchiveReasonOutdated = false;
        boolean viewModelArchiveReasonNotPublic = false;
        boolean viewModelArchiveReasonNotRelated = false;
        boolean viewModelArchiveReasonOther = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        boolean viewModelLoadingValueNot = false;
        boolean viewModelLoadingValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMinimalCharactersVisible = null;
        java.lang.Boolean viewModelIsMinimalCharactersVisibleValue = null;
        boolean viewModelIsMinimalCharactersVisibleVisible = false;

        // 0x19f covers every bit that feeds a read below. A pass with none of these bits set skips
        // all the reads.
        if ((dirtyFlags & 0x19fL) != 0) {


            // Read only when the model itself is new or everything is invalidated.
            // maxMessageLength is a plain value, not observed, so it stays as read until the next
            // such pass.
            if (((dirtyFlags & 0x180L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.maxMessageLength
                        viewModelMaxMessageLength = viewModel.getMaxMessageLength();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.remainingMessageLength
                        viewModelRemainingMessageLength = viewModel.getRemainingMessageLength();
                    }
                    // Registration runs even when the LiveData is null, which removes any observer
                    // left from an earlier model in slot 0.
                    updateLiveDataRegistration(0, viewModelRemainingMessageLength);


                    if (viewModelRemainingMessageLength != null) {
                        // read viewModel.remainingMessageLength.getValue()
                        viewModelRemainingMessageLengthRemain = viewModelRemainingMessageLength.getValue();
                    }

                    // read safeUnbox(viewModel.remainingMessageLength.getValue())
                    viewModelRemainingMessageLengthRemainInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingMessageLengthRemain);


                    // Uses the counter view's resources to pick the plural form. A remaining count
                    // of 37 gives the quantity string for 37 in mboundView10 and the text 37 in
                    // mboundView9.
                    viewModelRemainingMessageLengthQuantityString = (mboundView10.getResources().getQuantityString(R.plurals.remaing_count2, viewModelRemainingMessageLengthRemainInt));
                viewModelRemainingMessageLengthString = java.lang.String.valueOf(viewModelRemainingMessageLengthRemainInt);
            }
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    updateLiveDataRegistration(1, viewModelIsFormValid);


                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.getValue()
                        viewModelIsFormValidValue = viewModelIsFormValid.getValue();
                    }

                    // read safeUnbox(viewModel.isFormValid.getValue())
                    viewModelIsFormValidValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValidValue);
            }
            if (((dirtyFlags & 0x184L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.archiveReason
                        viewModelArchiveReason = viewModel.getArchiveReason();
                    }
                    updateLiveDataRegistration(2, viewModelArchiveReason);


                    if (viewModelArchiveReason != null) {
                        // read viewModel.archiveReason.getValue()
                        viewModelArchiveReasonValue = viewModelArchiveReason.getValue();
                    }

                    // read safeUnbox(viewModel.archiveReason.getValue())
                    viewModelArchiveReasonValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelArchiveReasonValue);


                    // read safeUnbox(viewModel.archiveReason.getValue()) == 3
                    viewModelArchiveReasonNotRelated = (viewModelArchiveReasonValueUnboxed) == (3);


                    // read safeUnbox(viewModel.archiveReason.getValue()) == 2
                    viewModelArchiveReasonNotPublic = (viewModelArchiveReasonValueUnboxed) == (2);


                    // read safeUnbox(viewModel.archiveReason.getValue()) == 1
                    viewModelArchiveReasonOutdated = (viewModelArchiveReasonValueUnboxed) == (1);


                    // read safeUnbox(viewModel.archiveReason.getValue()) == 4
                    viewModelArchiveReasonOther = (viewModelArchiveReasonValueUnboxed) == (4);
            }
            if (((dirtyFlags & 0x188L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingValue = viewModelLoading.getValue();
                    }

                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);


                    // read !safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValueUnboxed);
            }
            if (((dirtyFlags & 0x190L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isMinimalCharactersVisible
                        viewModelIsMinimalCharactersVisible = viewModel.isMinimalCharactersVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsMinimalCharactersVisible);


                    if (viewModelIsMinimalCharactersVisible != null) {
                        // read viewModel.isMinimalCharactersVisible.getValue()
                        viewModelIsMinimalCharactersVisibleValue = viewModelIsMinimalCharactersVisible.getValue();
                    }

                    // read safeUnbox(viewModel.isMinimalCharactersVisible.getValue())
                    viewModelIsMinimalCharactersVisibleVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMinimalCharactersVisibleValue);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The indicator and the send button get opposite visibility from the same value, so
            // exactly one of them is visible.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.loadingIndicator, viewModelLoadingValueUnboxed);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.sent, viewModelLoadingValueNot);
        }
        // Both counters come from the same remaining value and are always updated together.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRemainingMessageLengthQuantityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRemainingMessageLengthString);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The input's length limit follows the model's maxMessageLength and stays at 0 when no
            // model is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.messageInput, viewModelMaxMessageLength);
        }
        // Runs only after invalidateAll, because 0x100 is the only bit in this mask. It sets the
        // values that never change: the hint text, the click listener and the toolbar tint.
        if ((dirtyFlags & 0x100L) != 0) {

            // 5 is the minimal message length
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimalCharacters, this.minimalCharacters.getResources().getString(R.string.archive_review_minimal_message_characters, 5));
            this.sent.setOnClickListener(mCallback99);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The hint text is set once, but its visibility follows the observed LiveData on every
            // change.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.minimalCharacters, viewModelIsMinimalCharactersVisibleVisible);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // All four buttons are set on each change, so switching the reason from 1 to 3
            // unchecks reasonOutdated and checks reasonNotRelated in one pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonNotPublic, viewModelArchiveReasonNotPublic);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonNotRelated, viewModelArchiveReasonNotRelated);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonOther, viewModelArchiveReasonOther);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reasonOutdated, viewModelArchiveReasonOutdated);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The enabled and activated states both follow isFormValid, so a disabled button also
            // appears inactive.
            this.sent.setEnabled(viewModelIsFormValidValueUnboxed);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setIsActivated(this.sent, viewModelIsFormValidValueUnboxed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel viewModel = mViewModel;
        // The model is read once into a local, so a concurrent setViewModel cannot make it null
        // between the check and the call. A click while no model is bound does nothing.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.archiveReview();
        }
    }
}
