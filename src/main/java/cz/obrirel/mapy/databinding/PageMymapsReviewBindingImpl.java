/*
 * Binds a review card: a card root holding a constraint layout with a title text, a description
 * text and an included image-list layout. Setting the view model or the view actions writes the
 * field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock. It copies the premise's title, subtitle and image source into the
 * views when the view-model or full-invalidation bit is set, and attaches the card click listener
 * only on a full invalidation. The included image binding is invalidated, checked for pending
 * work, given the lifecycle owner and rebound together with this one, and card clicks go through
 * _internalCallbackOnClick.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class PageMymapsReviewBindingImpl extends PageMymapsReviewBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; index 1 (the constraint layout) includes layout_list_image,
        // whose binding is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_list_image"},
            new int[] {4},
            new int[] {R.layout.layout_list_image});
        // No views are looked up by id, so every slot comes from the tagged views or the include.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 = included image changed, 0x2 = viewActions set, 0x4 = viewModel set, 0x8 = full
     * invalidation. Starting with all bits set makes the binding count as pending until the
     * constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PageMymapsReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots: 0 card, 1 constraint layout, 2 title, 3 description, 4
        // included image binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PageMymapsReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included image binding, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (cz.obrirel.mapy.databinding.LayoutListImageBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The mapped views have their tags cleared once located, and the root receives the
        // binding's own tag below.
        this.description.setTag(null);
        // Registers image as a child binding so its changes come back through onFieldChange with
        // local id 0.
        setContainedBinding(this.image);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the first executeBindings fills the texts and image and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x8 alone already makes executeBindings run both of its
                // branches, so earlier bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own bindings rerun in the same pass.
        image.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 from an image change; otherwise the child's own
            // pending state decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (image.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 51 are the ids this class also passes to notifyPropertyChanged for viewActions
        // and viewModel.
        if (48 == variableId) {
            setViewActions((cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions) variable);
        }
        else if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.publicprofile.reviews.UserPoiReview) variable);
        }
        else {
            // Unknown ids leave everything unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions ViewActions) {
        this.mViewActions = ViewActions;
        synchronized(this) {
            // Bit 0x2 matches no branch in executeBindings; the click handler reads mViewActions
            // at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.obrirel.mapy.publicprofile.reviews.UserPoiReview ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so the next pass rereads the premise.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        image.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImage((cz.obrirel.mapy.databinding.LayoutListImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(cz.obrirel.mapy.databinding.LayoutListImageBinding ImageObj, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1 and asks for a rebind; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPremiseTitle = null;
        cz.obrirel.mapy.imgloading.model.IImageSource viewModelPremiseImageSource = null;
        java.lang.String viewModelPremiseSubtitle = null;
        cz.obrirel.mapy.publicprofile.reviews.UserPoiReviewPremise viewModelPremise = null;
        cz.obrirel.mapy.publicprofile.reviews.UserPoiReview viewModel = mViewModel;

        // Mask 0xc covers viewModel (0x4) and full invalidation (0x8). Example: after setViewModel
        // alone dirtyFlags is 0x4, so 0x4 & 0xc is nonzero and the texts update, while 0x4 & 0x8
        // is 0 and the listener is not set again.
        if ((dirtyFlags & 0xcL) != 0) {



                // read viewModel != null ? viewModel.premise : null
                viewModelPremise = (viewModel != null) ? viewModel.getPremise() : null;

                if ((dirtyFlags & 0xcL) != 0) {
                    // A null view model or premise leaves all three values null, so both texts and
                    // the image source are set to null.
                    if (viewModelPremise != null) {
                        // read viewModel.premise.title
                        viewModelPremiseTitle = viewModelPremise.getTitle();
                        // read viewModel.premise.subtitle
                        viewModelPremiseSubtitle = viewModelPremise.getSubtitle();
                        // read viewModel.premise.imageSource
                        viewModelPremiseImageSource = viewModelPremise.getImageSource();
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelPremiseSubtitle);
            this.image.setImageSource(viewModelPremiseImageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelPremiseTitle);
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Rebinds the included image in the same pass, which also covers a 0x1 change from the
        // child.
        executeBindingsOn(image);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewModel
        cz.obrirel.mapy.publicprofile.reviews.UserPoiReview viewModel = mViewModel;
        // viewActions
        cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions viewActions = mViewActions;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.premise != null
        boolean viewModelPremiseJavaLangObjectNull = false;
        // viewModel.premise
        cz.obrirel.mapy.publicprofile.reviews.UserPoiReviewPremise viewModelPremise = null;

        // Both variables must be non-null; if either is missing the click is ignored.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);


        if ((viewActionsJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {



            // read viewModel.premise
            viewModelPremise = viewModel.getPremise();
            // read viewModel.premise != null
            viewModelPremiseJavaLangObjectNull = (viewModelPremise) != (null);


            // A null premise also ends the click without calling viewActions.
            if (viewModelPremiseJavaLangObjectNull) {


                // read viewModel.premise.description
                cz.obrirel.mapy.poi.PoiDescription viewModelPremiseDescription = viewModelPremise.getDescription();

                // Passes the premise's description as returned, without a null check.
                viewActions.openPoiDetail(viewModelPremiseDescription);
            }
        }
    }
}
