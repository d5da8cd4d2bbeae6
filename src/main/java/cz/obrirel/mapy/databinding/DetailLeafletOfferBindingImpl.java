/*
 * Concrete binding for detail_leaflet_offer that copies four values from a LeafletViewModel onto
 * the views: the description becomes the expiration text, endsToday sets that text's bold state,
 * the image goes through an image-source adapter, and the title fills the title view. Setters and
 * invalidateAll record pending work in a dirty-flag bit mask under the instance lock and request a
 * rebind. executeBindings later takes the mask, clears it, and applies the values only when a
 * relevant bit is set. Bit 0x1 marks a new view model and bit 0x2 a full invalidation.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailLeafletOfferBindingImpl extends DetailLeafletOfferBinding {

    /**
     * Both are null, so every view in the bindings array is located by its binding tag rather than
     * through an include or a plain id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailLeafletOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, 1 the image, 2
        // the title and 3 the expiration text. The private constructor casts by that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailLeafletOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers once mapping is done. setRootTag then
        // attaches this binding to the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        this.prospectExpiration.setTag(null);
        this.prospectImage.setTag(null);
        this.prospectTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A pending 0x1 bit is dropped, which is
                // harmless because 0x2 alone already passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 51 is accepted; any other id leaves the binding untouched and returns false.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.poidetail.viewmodel.item.LeafletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.poidetail.viewmodel.item.LeafletViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps an earlier invalidation bit. For example, 0x2 | 0x1 = 0x3, which still
            // leads to a single pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 51 are notified first; the views themselves change only when the
        // requested rebind runs.
        notifyPropertyChanged(51);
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
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits for another pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        cz.obrirel.mapy.poidetail.viewmodel.item.LeafletViewModel viewModel = mViewModel;
        boolean viewModelEndsToday = false;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: both texts become null, bold
                // is false and the image source is null.
                if (viewModel != null) {
                    // read viewModel.endsToday
                    viewModelEndsToday = viewModel.getEndsToday();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The expiration view shows the model's description string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prospectExpiration, viewModelDescription);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setBold(this.prospectExpiration, viewModelEndsToday);
            // Null is passed for the adapter's two further arguments.
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.prospectImage, viewModelImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prospectTitle, viewModelTitle);
        }
    }
}
