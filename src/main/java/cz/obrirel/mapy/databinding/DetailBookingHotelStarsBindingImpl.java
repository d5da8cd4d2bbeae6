/*
 * Fills the hotel stars text from a PoiBookingCategoryModel. setModel stores the model, sets dirty
 * flag 0x1 and asks for a rebind, while invalidateAll sets flag 0x2. executeBindings then takes
 * and clears the flags under the lock. If either flag was set, it formats R.string.star_hotel with
 * the star count into hotelStars.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class DetailBookingHotelStarsBindingImpl extends DetailBookingHotelStarsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the icon by its id so that mapBindings puts it in slot 2 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
    }

    public DetailBookingHotelStarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from root: slots 0 and 1 come from the layout and slot 2
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailBookingHotelStarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags left on header and hotelStars once they have been located.
        this.header.setTag(null);
        this.hotelStars.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the text is set even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x2. executeBindings tests mask 0x3, so this is handled
                // like a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, including the initial all-ones value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the id routed to setModel. Any other id is rejected with false.
        if (59 == variableId) {
            setModel((cz.obrirel.mapy.poidetail.viewmodel.PoiBookingCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.PoiBookingCategoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed.
        notifyPropertyChanged(59);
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
            // Clearing before evaluation lets a change made during this pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        cz.obrirel.mapy.poidetail.viewmodel.PoiBookingCategoryModel model = mModel;
        int modelGetStars = 0;
        java.lang.String javaLangStringStarHotelTopstarsJavaLangObject = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the star count stays 0, so the string is still formatted, with 0
                // as its argument.
                if (model != null) {
                    // read model.getStars()
                    modelGetStars = model.getStars();
                }


                // read @string/star_hotel with model.getStars()
                javaLangStringStarHotelTopstarsJavaLangObject = hotelStars.getResources().getString(R.string.star_hotel, modelGetStars);
        }
        // The text is written only when the model or a full invalidation marked the binding dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelStars, javaLangStringStarHotelTopstarsJavaLangObject);
        }
    }
    /**
     * Starts as all ones, so every flag counts as dirty until the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
