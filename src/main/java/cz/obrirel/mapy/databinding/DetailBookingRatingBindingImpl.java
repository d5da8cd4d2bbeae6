/*
 * Binds a booking rating model and click callbacks to the rating layout. setModel and setCallbacks
 * store their value, set dirty flag 0x1 or 0x2 and request a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the flags. On mask 0x5 it reads the rating and count, formats
 * the rating text and the plural count label, and shows the root only for a non-null, non-empty
 * rating. The click listener is attached on a full invalidation. Each click reads the current
 * callbacks field, so swapping callbacks needs no view update.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class DetailBookingRatingBindingImpl extends DetailBookingRatingBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers bookingIcon by id in slot 3; slots 0 to 2 hold the root, text and ratingCount.
        sViewsWithIds.put(R.id.bookingIcon, 3);
    }
    @NonNull
    private final com.google.android.flexbox.FlexboxLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DetailBookingRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views into the bindings array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailBookingRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.flexbox.FlexboxLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingCount.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Created once here and attached to ratingCount during a binding pass with flag 0x4.
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Runs the first pass, which is when the click listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 also matches the 0x5 mask, so a full invalidation refreshes the texts
                // and visibility and attaches the listener too.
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
        // 59 is routed to setModel and 8 to setCallbacks. Any other id returns false.
        if (59 == variableId) {
            setModel((cz.obrirel.mapy.poidetail.viewmodel.PoiBookingRatingModel) variable);
        }
        else if (8 == variableId) {
            setCallbacks((cz.obrirel.mapy.poidetail.view.IBookingRatingCallbacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.PoiBookingRatingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setCallbacks(@Nullable cz.obrirel.mapy.poidetail.view.IBookingRatingCallbacks Callbacks) {
        this.mCallbacks = Callbacks;
        synchronized(this) {
            // No view reads callbacks during binding; with only 0x2 set, neither 0x5 nor 0x4
            // matches, so the pass changes nothing.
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
            dirtyFlags = mDirtyFlags;
            // Clearing before evaluation lets a change made during this pass schedule another one.
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.viewmodel.PoiBookingRatingModel model = mModel;
        java.lang.String modelRating = null;
        java.lang.String textResourcesGetStringRatingOutOfTenModelRating = null;
        java.lang.String ratingCountResourcesGetQuantityStringRatingCountModelRatingCount = null;
        int modelRatingCount = 0;
        boolean modelRatingNotNull = false;
        boolean modelRatingIsEmpty = false;
        boolean notModelRatingIsEmpty = false;
        boolean ratingVisible = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // Without a model the rating stays null and the count stays 0, so the texts are
                // formatted with null and 0 and the root is hidden.
                if (model != null) {
                    // read model.getRating()
                    modelRating = model.getRating();
                    // read model.getRatingCount()
                    modelRatingCount = model.getRatingCount();
                }
                // read model.rating != null
                modelRatingNotNull = (modelRating) != (null);


                // read text.resources.getString(R.string.rating_out_of_ten, model.rating)
                textResourcesGetStringRatingOutOfTenModelRating = text.getResources().getString(R.string.rating_out_of_ten, modelRating);
                // read ratingCount.resources.getQuantityString(R.plurals.rating_count, modelRatingCount, modelRatingCount)
                ratingCount.getResources().getQuantityString(R.plurals.rating_count, modelRatingCount, modelRatingCount);
                // read ratingCount.resources.getQuantityString(R.plurals.rating_count, modelRatingCount, modelRatingCount)
                ratingCountResourcesGetQuantityStringRatingCountModelRatingCount = ratingCount.getResources().getQuantityString(R.plurals.rating_count, modelRatingCount, modelRatingCount);
            // Records the rating null-check result as flag 0x10 when the rating exists and 0x8
            // when it is null; only 0x10 leads to the isEmpty read below.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelRatingNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (modelRating != null) {
                    // read model.rating.isEmpty()
                    modelRatingIsEmpty = modelRating.isEmpty();
                }
                // For a rating such as "8.6" isEmpty is false, so this becomes true; an empty
                // string gives false.
                notModelRatingIsEmpty = !modelRatingIsEmpty;
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read model.rating != null ? !model.rating.isEmpty() : false
                ratingVisible = modelRatingNotNull ? notModelRatingIsEmpty : false;
        }

        // The texts are set even when the root is hidden, so they are already current if a later
        // model shows it.
        if ((dirtyFlags & 0x5L) != 0) {

            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.mboundView0, ratingVisible);
            // getQuantityString picks the plural form that the locale uses for the count, for
            // example one form for 1 and another for 12, and passes the count as the format
            // argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCount, ratingCountResourcesGetQuantityStringRatingCountModelRatingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, textResourcesGetStringRatingOutOfTenModelRating);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // full invalidations, not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ratingCount.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callbacks != null
        boolean callbacksJavaLangObjectNull = false;
        // callbacks
        cz.obrirel.mapy.poidetail.view.IBookingRatingCallbacks callbacks = mCallbacks;


        callbacksJavaLangObjectNull = (callbacks) != (null);
        // With no callbacks set, the click does nothing.
        if (callbacksJavaLangObjectNull) {










            callbacks.onReviewsClicked();
        }
    }
    /**
     * Starts as all ones, so every mask matches until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callbacks
        flag 2 (0x4L): null
        flag 3 (0x8L): model.rating == null
        flag 4 (0x10L): model.rating != null
    flag mapping end*/
}
