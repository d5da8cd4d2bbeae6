/*
 * Keeps the photo-detail views in step with a GalleryItemViewModel: the author and date captions,
 * the image, the info panel, the like button and the loading spinner. Setting the view model, or a
 * change in either of its two observed LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock, reads only the
 * values behind the set bits, and writes only the affected views. The loading and like LiveData
 * are re-registered on each pass that touches them, so replacing the view model moves the
 * observers to the new instance.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public class ListPhotodetailBindingImpl extends ListPhotodetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. likeButtonImage carries no binding expression, so it is
        // located by its id and stored at slot 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.likeButtonImage, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListPhotodetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root ConstraintLayout, 1 to 7 are the bound views and 8 is
        // likeButtonImage; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListPhotodetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes viewModel.loading and slot 1 observes viewModel.like,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (cz.obrirel.mapy.widget.CustomImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each setTag(null) drops the lookup tag the layout gave the view for mapBindings, once
        // the view has been found.
        this.author.setTag(null);
        this.date.setTag(null);
        this.likeButton.setTag(null);
        this.likeButtonText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoDetailImage.setTag(null);
        this.photoDetailProgress.setTag(null);
        this.photoInfo.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces one full pass even if setViewModel is never called. With a null view model, the
        // captions are formatted with null arguments and every setVisible call gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit and is part of all three masks in executeBindings
                // (0xd, 0xe, 0xc), so one pass refreshes every group. A plain assignment is enough
                // because the other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one bit is set; the bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51 is the id setViewModel notifies with. Any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (51 == variableId) {
            setViewModel((cz.obrirel.mapy.gallery.viewmodel.GalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.obrirel.mapy.gallery.viewmodel.GalleryItemViewModel ViewModel) {
        // The field is written before the bit is set and before listeners are notified, so any
        // pass those steps trigger sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 alone matches all three masks, because every value in executeBindings is read
            // through the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for like.
        // Returning true counts the change as handled, and the base class then requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLike((androidx.lifecycle.MutableLiveData<cz.obrirel.mapy.gallery.data.ImageGalleryLike>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 (BR._all) is the id a LiveData change arrives with; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches only mask 0xd, so a loading change rewrites only the progress
                    // bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLike(androidx.lifecycle.MutableLiveData<cz.obrirel.mapy.gallery.data.ImageGalleryLike> ViewModelLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches only mask 0xe, so a like change rewrites only the like button's
                    // selected state and count text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then zeroed under the lock. A bit set by another thread
            // after this point starts a new pass instead of being lost in this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelLoading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModelLike
        androidx.lifecycle.MutableLiveData<cz.obrirel.mapy.gallery.data.ImageGalleryLike> viewModelLike = null;
        // viewModel
        cz.obrirel.mapy.gallery.viewmodel.GalleryItemViewModel viewModel = mViewModel;
        // viewModelLoading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // unboxed viewModel.loading.getValue()
        boolean viewModelIsLoading = false;
        // viewModelLike.getValue()
        cz.obrirel.mapy.gallery.data.ImageGalleryLike viewModelLikeGetValue = null;
        // viewModelLikeGetValueCount
        int viewModelLikeGetValueCount = 0;
        // viewModelLike.getValue() != null
        boolean viewModelLikeGetValueJavaLangObjectNull = false;
        // imageCallbacks
        cz.obrirel.mapy.imgloading.IImageCallbacks imageCallbacks = null;
        // viewModelLikeGetValue.isVoted()
        boolean viewModelLikeGetValueIsVoted = false;
        // viewModelLikeGetValueCountJavaLangString
        java.lang.String viewModelLikeGetValueCountJavaLangString = null;
        // image
        cz.obrirel.mapy.gallery.data.ImageGalleryItem image = null;
        // hasInfo
        boolean hasInfo = false;
        // image.getAuthor()
        java.lang.String imageGetAuthor = null;
        // imageSource
        cz.obrirel.mapy.imgloading.model.UrlImageSource imageSource = null;
        // author.getResources()
        android.content.res.Resources authorGetResources = null;
        // date
        java.lang.String date = null;
        // hasDate
        boolean hasDate = false;
        // author.getResources().getString(R.string.author_name, imageGetAuthor)
        java.lang.String authorGetResourcesGetStringAuthorImageGetAuthor = null;
        // date.getResources()
        android.content.res.Resources dateGetResources = null;
        // date.getResources().getString(R.string.photo_taken, date)
        java.lang.String dateGetResourcesGetStringPhotoTakenDate = null;
        // hasAuthor
        boolean hasAuthor = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is invalidate, viewModel and loading. Example: only loading changed, so
            // dirtyFlags is 0x1. Then 0x1 & 0xd = 0x1 enters this block, while 0x1 & 0xe and 0x1 &
            // 0xc are both 0, so the like and view-model blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the observer in slot 0 to the current LiveData, or drops it when the
                    // view model or its LiveData is null. Without this step, later loading changes
                    // would never reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A null LiveData or a null value leaves viewModelLoadingGetValue null.
                    // safeUnbox turns that into false, so the progress bar gets setVisible false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.like
                        viewModelLike = viewModel.getLike();
                    }
                    // Same as slot 0, but for the like LiveData; its changes arrive as
                    // localFieldId 1.
                    updateLiveDataRegistration(1, viewModelLike);


                    if (viewModelLike != null) {
                        // read viewModel.like.getValue()
                        viewModelLikeGetValue = viewModelLike.getValue();
                    }

                        viewModelLikeGetValueJavaLangObjectNull = (viewModelLikeGetValue) != (null);
                    // With no like value, the count stays 0 and voted stays false, so the text
                    // becomes "0" and the button is not selected.
                    if (viewModelLikeGetValueJavaLangObjectNull) {




                        // read viewModel.like.getValue().getCount()
                        viewModelLikeGetValueCount = viewModelLikeGetValue.getCount();
                        // read viewModel.like.getValue().isVoted()
                        viewModelLikeGetValueIsVoted = viewModelLikeGetValue.isVoted();
                    }


                    // read Integer.toString(viewModel.like.getValue().getCount())
                    viewModelLikeGetValueCountJavaLangString = java.lang.Integer.toString(viewModelLikeGetValueCount);
            }
            // The values in this block are read straight from the view model and are not observed.
            // They refresh only on invalidateAll or when a new view model is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageCallbacks
                        imageCallbacks = viewModel.getImageCallbacks();
                        // read viewModel.image
                        image = viewModel.getImage();
                        // read viewModel.hasInfo
                        hasInfo = viewModel.getHasInfo();
                        // read viewModel.date
                        date = viewModel.getDate();
                        // read viewModel.imageSource
                        imageSource = viewModel.getImageSource();
                        // read viewModel.hasDate
                        hasDate = viewModel.getHasDate();
                        // read viewModel.hasAuthor
                        hasAuthor = viewModel.getHasAuthor();
                    }


                    // image can be null; in that case the argument formatted into author_name
                    // stays null.
                    if (image != null) {
                        // read viewModel.image.getAuthor()
                        imageGetAuthor = image.getAuthor();
                    }


                    // read date.getResources()
                    dateGetResources = this.date.getResources();
                    // read date.getResources().getString(R.string.photo_taken, date)
                    dateGetResourcesGetStringPhotoTakenDate = dateGetResources.getString(R.string.photo_taken, date);
                    // read author.getResources()
                    authorGetResources = author.getResources();
                    // read author.getResources().getString(R.string.author_name, imageGetAuthor)
                    authorGetResourcesGetStringAuthorImageGetAuthor = authorGetResources.getString(R.string.author_name, imageGetAuthor);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // View writes come only after all reads, and each group uses the same mask as its read
            // block, so a view is touched only when its inputs were recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.author, authorGetResourcesGetStringAuthorImageGetAuthor);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.author, hasAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateGetResourcesGetStringPhotoTakenDate);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.date, hasDate);
            cz.obrirel.mapy.viewbinding.ImageSourceBindAdaptersKt.setImageSource(this.photoDetailImage, imageSource, null, imageCallbacks);
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.photoInfo, hasInfo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The voted state goes into the view's selected state.
            this.likeButton.setSelected(viewModelLikeGetValueIsVoted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeButtonText, viewModelLikeGetValueCountJavaLangString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for a loading change as well as on invalidateAll or a new view model, since all
            // three bits are in mask 0xd.
            cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersViewKt.setVisible(this.photoDetailProgress, viewModelIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.like
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
