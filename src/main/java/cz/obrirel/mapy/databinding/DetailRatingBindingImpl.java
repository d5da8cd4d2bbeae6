/*
 * Binds a PoiRatingModel and an IDetailRatingCallbacks to the rating row. The model's rating
 * drives the RatingBar, and its review count picks the plural text of ratingCount. Three click
 * listeners send taps on the image, ratingCount and rateButton to the callbacks. Setters record a
 * dirty bit (model 0x1, callbacks 0x2) and request a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the views those bits cover, while bit 0x4 marks the full
 * pass that attaches the listeners.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.view.IDetailRatingCallbacks;
import cz.obrirel.mapy.poidetail.viewmodel.PoiRatingModel;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DetailRatingBindingImpl extends DetailRatingBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No slot is filled by id lookup, so there is no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback100;
    @NonNull
    private final android.view.View.OnClickListener mCallback99;
    @NonNull
    private final android.view.View.OnClickListener mCallback101;

    public DetailRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are root 0, image 1, ratingBar 2, ratingCount 3, rateButton 4; the superclass
        // takes rateButton, ratingBar, ratingCount, so slots 4, 2, 3 are passed in that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.RatingBar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rateButton.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingCount.setTag(null);

        setRootTag(root);
        // listeners
        mCallback100 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
        mCallback99 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        mCallback101 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the full pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks tested in executeBindings (0x5 and 0x4), so this one
                // bit redoes the model views and the listeners.
                mDirtyFlags = 0x4L;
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
        // 26 and 8 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type makes the cast throw ClassCastException, and any other id returns false.
        if (26 == variableId) {
            setModel((PoiRatingModel) variable);
        }
        else if (8 == variableId) {
            setCallbacks((IDetailRatingCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PoiRatingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable IDetailRatingCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // Bit 0x2 falls in neither mask of executeBindings, so this rebind changes no view;
            // clicks read mCallbacks directly instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter called during the
            // pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelReviewCount = 0;
        java.lang.String textViewBindingAdapterGetTextRatingCountAndroidStringRatingCountModelReviewCount = null;
        float modelRating = 0f;
        cz.obrirel.mapy.poidetail.viewmodel.PoiRatingModel model = mModel;

        // Runs for a model change (0x1) or a full pass (0x4); for example, dirty 0x2 skips it and
        // dirty 0x4 enters it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, rating and count stay 0 and the plural is built for 0, so
                // ratingCount gets the zero-count text instead of keeping its old one.
                if (model != null) {
                    // read model.reviewCount
                    modelReviewCount = model.getReviewCount();
                    // read model.rating
                    modelRating = model.getRating();
                }


                // read @plurals/rating_count:modelReviewCount
                textViewBindingAdapterGetTextRatingCountAndroidStringRatingCountModelReviewCount = ratingCount.getResources().getQuantityString(R.plurals.rating_count, modelReviewCount, Integer.valueOf(modelReviewCount));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback99);
            this.rateButton.setOnClickListener(mCallback101);
            this.ratingCount.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, modelRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, textViewBindingAdapterGetTextRatingCountAndroidStringRatingCountModelReviewCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks != null
        boolean callbacksJavaLangObjectNull1 = false;
        // callbacks
        cz.obrirel.mapy.poidetail.view.IDetailRatingCallbacks callbacks = mCallbacks;
        // callbacks != null
        boolean callbacksJavaLangObjectNull2 = false;



        // callbacks was read once into a local, so the null check and the call see the same object
        // even if setCallbacks runs meanwhile. A null callbacks makes the click do nothing, and an
        // unknown source id matches no case.
        switch(sourceId) {
            case 1: {
                // callbacks != null
                callbacksJavaLangObjectNull2 = (callbacks) != (null);
                if (callbacksJavaLangObjectNull2) {



                    callbacks.onFirmyLogoClicked();
                }
                break;
            }
            case 2: {
                // callbacks != null
                callbacksJavaLangObjectNull = (callbacks) != (null);
                if (callbacksJavaLangObjectNull) {



                    callbacks.onRatingClicked();
                }
                break;
            }
            case 3: {
                // callbacks != null
                callbacksJavaLangObjectNull1 = (callbacks) != (null);
                if (callbacksJavaLangObjectNull1) {



                    callbacks.onRateButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): null
    flag mapping end*/
}
