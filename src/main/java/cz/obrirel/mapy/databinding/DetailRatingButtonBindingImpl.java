/*
 * Binds the rating button. It forwards the width, analytics position, view actions and loading
 * LiveData to the root widget. It also derives the button's icon tint, background tint, text and
 * loader visibility from the loading flag. The LiveData sits in observable slot 0, so a change in
 * its value arrives through onFieldChange, marks the same dirty bit as replacing the LiveData, and
 * schedules a pass. executeBindings then takes the accumulated bits, recomputes only the values
 * whose masks match, and touches only the views that depend on them.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import cz.obrirel.kommons.kexts.ContextExtensionsKt;
import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.widget.RatingButtonWidget;
import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions;
import cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt;

public class DetailRatingButtonBindingImpl extends DetailRatingButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container has an id without a binding expression; slots 0 to 2 hold the root
        // widget, button and loader, found by their binding tags.
        sViewsWithIds.put(R.id.containerRatingButton, 3);
    }
    @NonNull
    private final RatingButtonWidget mboundView0;

    public DetailRatingButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailRatingButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot in which setRatingSentLoading registers the
        // LiveData.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (MaterialButton) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.mboundView0 = (RatingButtonWidget) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingButton.setTag(null);
        this.ratingButtonLoader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (35 == variableId) {
            setRatingSentLoading((LiveData<Boolean>) variable);
        }
        else if (2 == variableId) {
            setAnalyticsPosition((String) variable);
        }
        else if (48 == variableId) {
            setViewActions((IBaseRatingViewActions) variable);
        }
        else if (30 == variableId) {
            setMinButtonWidth((Float) variable);
        }
        else if (7 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatingSentLoading(@Nullable LiveData<Boolean> RatingSentLoading) {
        // Registering before storing the field removes the observer from any previous LiveData
        // and, once a lifecycle owner is set, observes the new one in slot 0; passing null only
        // unregisters.
        updateLiveDataRegistration(0, RatingSentLoading);
        this.mRatingSentLoading = RatingSentLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setAnalyticsPosition(@Nullable String AnalyticsPosition) {
        this.mAnalyticsPosition = AnalyticsPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewActions(@Nullable IBaseRatingViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setMinButtonWidth(@Nullable Float MinButtonWidth) {
        this.mMinButtonWidth = MinButtonWidth;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRatingSentLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingSentLoading(LiveData<Boolean> RatingSentLoading, int fieldId) {
        // A field id of 0 means the LiveData's value itself changed; returning true makes the base
        // class request a rebind with bit 0x1 now set.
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
            mDirtyFlags = 0;
        }
        LiveData<Boolean> ratingSentLoading = mRatingSentLoading;
        String analyticsPosition = mAnalyticsPosition;
        IBaseRatingViewActions viewActions = mViewActions;
        Float minButtonWidth = mMinButtonWidth;
        String buttonText = mButtonText;
        Boolean ratingSentLoadingJavaLangBooleanFalse = null;
        boolean ratingSentLoadingViewDataBindingSafeUnboxRatingSentLoadingValue = false;
        int ratingButtonIconTint = 0;
        int ratingButtonBackgroundTint = 0;

        // 0x31 combines the loading, text and full-rebind bits, because the text depends on the
        // loading state and even a change to the text alone needs the current flag. A null
        // LiveData or a null value unboxes to false, meaning not loading.
        if ((dirtyFlags & 0x31L) != 0) {
                    ratingSentLoadingJavaLangBooleanFalse = (ratingSentLoading != null) ? ratingSentLoading.getValue() : null;
                    ratingSentLoadingViewDataBindingSafeUnboxRatingSentLoadingValue = ViewDataBinding.safeUnbox(ratingSentLoadingJavaLangBooleanFalse);

            if ((dirtyFlags & 0x21L) != 0) {
                if(ratingSentLoadingViewDataBindingSafeUnboxRatingSentLoadingValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if(ratingSentLoadingViewDataBindingSafeUnboxRatingSentLoadingValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The tints depend only on the loading flag, so they use the narrower 0x21 mask. For
            // example, after setButtonText alone dirtyFlags is 0x10: the text is recomputed but
            // the tints are left as they are.
            if ((dirtyFlags & 0x21L) != 0) {
                    ratingButtonIconTint = ViewDataBinding.getColorFromResource(ratingButton, ratingSentLoadingViewDataBindingSafeUnboxRatingSentLoadingValue ? R.color.color_icon_disabled : R.color.color_star_yellow);
                    // While loading, both tints use fixed disabled colours; otherwise the icon
                    // takes the star colour and the background a colour resolved from the
                    // primaryBackgroundColor theme attribute.
                    ratingButtonBackgroundTint = ((ratingSentLoadingViewDataBindingSafeUnboxRatingSentLoadingValue) ? (ViewDataBinding.getColorFromResource(ratingButton, R.color.color_background_disabled)) : (ContextExtensionsKt.getThemeColor(getRoot().getContext(), R.attr.primaryBackgroundColor, true)));
            }
        }
        // When not loading, buttonText keeps the variable's value, so a null variable reaches
        // setText as null.
        if ((dirtyFlags & 0x31L) != 0) {
            // while the rating is being sent the button shows an empty text next to the loader
            if(ratingSentLoadingViewDataBindingSafeUnboxRatingSentLoadingValue) {
                        buttonText = this.ratingButton.getResources().getString(R.string.empty);
            }
        }
        else {
            buttonText = null;
        }
        // Each widget setter runs only when its own bit or the full-rebind bit 0x20 is set; for
        // the width that is mask 0x28.
        if ((dirtyFlags & 0x28L) != 0) {
            mboundView0.setMinButtonWidth(minButtonWidth);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            mboundView0.setAnalyticsPosition(analyticsPosition);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The widget gets the LiveData object itself, while the button and loader below use
            // the already unboxed flag.
            mboundView0.setRatingSentLoading(ratingSentLoading);
            this.ratingButton.setIconTint(Converters.convertColorToColorStateList(ratingButtonIconTint));
            ViewBindAdaptersViewKt.setVisible(this.ratingButtonLoader, ratingSentLoadingViewDataBindingSafeUnboxRatingSentLoadingValue);
            // setBackgroundTintList exists on View only from API 21, so older devices get no
            // background tint from this pass.
            if(getBuildSdkInt() >= 21) {
                this.ratingButton.setBackgroundTintList(Converters.convertColorToColorStateList(ratingButtonBackgroundTint));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            mboundView0.setViewActions(viewActions);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.ratingButton, buttonText);
        }
    }
    // bits: 0x1 ratingSentLoading, 0x2 analyticsPosition, 0x4 viewActions, 0x8 minButtonWidth, 0x10 buttonText, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
