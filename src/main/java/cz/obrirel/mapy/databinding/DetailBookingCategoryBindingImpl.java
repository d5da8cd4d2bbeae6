/*
 * Maps the inflated views into the parent's fields, tracks changed inputs in a dirty-flag bit set,
 * and on rebind formats the view model's category into the hotelStars text. setViewModel and
 * invalidateAll set bits and request a rebind. executeBindings later reads and clears those bits
 * under the same lock and applies the text only when one of them was set.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poidetail.viewmodel.item.BookingCategoryViewModel;

public class DetailBookingCategoryBindingImpl extends DetailBookingCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The icon view is found by its id and stored at index 2 of the three-slot array that
    // mapBindings fills; header and hotelStars take slots 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
  }

  /**
   * Bit 0x1 marks a changed view model and bit 0x2 a full invalidation; the constructor's
   * invalidateAll replaces the initial -1 with 0x2.
   */
  private long mDirtyFlags = -1;

  public DetailBookingCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DetailBookingCategoryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Removes the tags that mapBindings read to locate these two views.
    this.header.setTag(null);
    this.hotelStars.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending view-model bit is dropped; the 0x3 mask in
      // executeBindings still matches 0x2, so the text is reapplied anyway.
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
    // 51 is the generated id of the viewModel variable
    if (51 == variableId) {
      setViewModel((BookingCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BookingCategoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id that setVariable checks, so observers of the viewModel property learn of
    // the change.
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
      // Copying and zeroing the flags inside the lock means a change made while this method runs
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelCategory = 0;
    java.lang.String hotelStarsJavaLangStringStarHotelViewModelCategory = null;
    cz.obrirel.mapy.poidetail.viewmodel.item.BookingCategoryViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model the category stays 0 and the text is still formatted with it;
            // a category of 4 gives getString(R.string.star_hotel, 4).
            if (viewModel != null) {
              // read viewModel.category
              viewModelCategory = viewModel.getCategory();
            }

            // read @string/star_hotel(viewModel.category)
            hotelStarsJavaLangStringStarHotelViewModelCategory = hotelStars.getResources().getString(R.string.star_hotel, viewModelCategory);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelStars, hotelStarsJavaLangStringStarHotelViewModelCategory);
    }
  }
}
