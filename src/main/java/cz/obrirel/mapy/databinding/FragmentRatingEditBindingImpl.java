/*
 * Keeps the rating-edit views in step with an IRatingEditViewModel and sends save clicks to an
 * IRatingEditViewActions. Setters and three observed LiveData values each set one bit of
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, and each mask
 * it tests picks which values to reread and which views to rewrite. The save button's listener and
 * the toolbar icon tint are set only when the full-refresh bit 0x20 is set. The click callback
 * reads mViewActions when the click happens, not when bindings run.
 */
package cz.obrirel.mapy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.generated.callback.OnClickListener;
import cz.obrirel.mapy.poirating.ratingedit.view.IRatingEditViewActions;
import cz.obrirel.mapy.poirating.ratingedit.viewmodel.IRatingEditViewModel;

public class FragmentRatingEditBindingImpl extends FragmentRatingEditBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 11 to 17 are views found by id; slots 0 to 10 are also filled by mapBindings, and the
    // constructor clears their tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.formContent, 11);
    sViewsWithIds.put(R.id.ratingContainer, 12);
    sViewsWithIds.put(R.id.chooseStarCount, 13);
    sViewsWithIds.put(R.id.reviewContainer, 14);
    sViewsWithIds.put(R.id.ratingInputLayout, 15);
    sViewsWithIds.put(R.id.remainContainer, 16);
    sViewsWithIds.put(R.id.licence, 17);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * This view shows the plural text for the remaining length, and mboundView9 shows the bare
   * number.
   */
  @NonNull
  private final android.widget.TextView mboundView10;

  @NonNull
  private final android.widget.TextView mboundView9;

  // listeners
  private final View.OnClickListener mCallback62;

  /**
   * The all-ones start makes hasPendingBindings true even before the constructor's invalidateAll
   * narrows the value to 0x20.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRatingEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the length of the bindings array, slots 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentRatingEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 observed fields are accountName, remainingMessageLength and myRatingDate, in
    // registration slots 0, 1 and 2.
    super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RatingBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.oldRatingInfo.setTag(null);
    this.ratingBar.setTag(null);
    this.ratingInput.setTag(null);
    this.save.setTag(null);
    this.subtitle.setTag(null);
    this.title.setTag(null);
    this.toolbar.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback62 = new OnClickListener(this, 1);
    // mCallback62 is assigned just above, before this call schedules the first pass that attaches
    // it to the save button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is contained in every mask executeBindings tests (0x37, 0x31, 0x30, 0x32, 0x34,
      // 0x20), so a full refresh rewrites every bound view.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones start value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 48 selects the actions and 51 the view model, the same ids passed to notifyPropertyChanged;
    // any other id returns false.
    if (48 == variableId) {
      setViewActions((IRatingEditViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((IRatingEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewActions(@Nullable IRatingEditViewActions viewActions) {
    this.mViewActions = viewActions;
    synchronized(this) {
      // Bit 0x8 falls outside every mask in executeBindings, so a new actions object changes no
      // view; the click callback simply reads the new value on the next click.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable IRatingEditViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x10 lies inside 0x37, 0x31, 0x30, 0x32 and 0x34, so a new view model makes every value be
      // read again; only the 0x20 block is skipped.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case number matches the slot used in updateLiveDataRegistration, so each LiveData
    // change sets its own bit: 0x1, 0x2 or 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAccountName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelRemainingMessageLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelMyRatingDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAccountName(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelAccountName, int fieldId) {
    // Only fieldId 0 counts as a value change; anything else returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRemainingMessageLength(
      androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainingMessageLength, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelMyRatingDate(
      androidx.lifecycle.LiveData<java.lang.String> ViewModelMyRatingDate, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so changes that arrive mid-pass set
      // fresh bits for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IRatingEditViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAccountName = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingMessageLength = null;
    // These defaults reach the views when the view model is null: rating 0, maximum length 0 and
    // null strings.
    float viewModelRating = 0.0f;
    java.lang.String viewModelMyRatingDateGet = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelMyRatingDate = null;
    java.lang.String viewModelAccountNameGet = null;
    java.lang.Integer viewModelRemainingMessageLengthGet = null;
    int viewModelMaxMessageLength = 0;
    java.lang.String viewModelReview = null;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelSubtitle = null;
    java.lang.String remainingCountQuantityText = null;
    java.lang.String remainingCountText = null;
    java.lang.String oldRatingInfoText = null;

    // 0x37 covers every bit except 0x8, so a change to the view actions alone skips all reads.
    if ((dirtyFlags & 0x37L) != 0) {

      if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
            // read viewModel.accountName
            viewModelAccountName = viewModel.getAccountName();
          }
          // Registration runs even when the LiveData is null, so the observer on a previous
          // model's LiveData is dropped.
          updateLiveDataRegistration(0, viewModelAccountName);


          if (viewModelAccountName != null) {
            // read viewModel.accountName.getValue()
            viewModelAccountNameGet = viewModelAccountName.getValue();
          }
      }
      // These plain getters are not observed, so they are read again only when a new view model is
      // set or after a full refresh (0x10 or 0x20), never because the values change.
      if ((dirtyFlags & 0x30L) != 0) {

          if (viewModel != null) {
            // read viewModel.review
            viewModelReview = viewModel.getReview();
            // read viewModel.maxMessageLength
            viewModelMaxMessageLength = viewModel.getMaxMessageLength();
            // read viewModel.rating
            viewModelRating = viewModel.getRating();
            // read viewModel.title
            viewModelTitle = viewModel.getTitle();
            // read viewModel.subtitle
            viewModelSubtitle = viewModel.getSubtitle();
          }
      }
      if ((dirtyFlags & 0x32L) != 0) {

          if (viewModel != null) {
            // read viewModel.remainingMessageLength
            viewModelRemainingMessageLength = viewModel.getRemainingMessageLength();
          }
          // Slot 1 pairs with case 1 in onFieldChange, so a new length value sets bit 0x2.
          updateLiveDataRegistration(1, viewModelRemainingMessageLength);


          if (viewModelRemainingMessageLength != null) {
            // read viewModel.remainingMessageLength.getValue()
            viewModelRemainingMessageLengthGet = viewModelRemainingMessageLength.getValue();
          }
          // safeUnbox turns a null Integer into 0, so with no value the plural form for 0 is
          // chosen and mboundView9 shows "0"; a value of 120 gives "120" and the plural form for
          // 120.
          remainingCountQuantityText = this.mboundView10.getResources().getQuantityString(R.plurals.remaing_count2, ViewDataBinding.safeUnbox(viewModelRemainingMessageLengthGet));
          remainingCountText = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelRemainingMessageLengthGet));
      }
      if ((dirtyFlags & 0x34L) != 0) {

          if (viewModel != null) {
            // read viewModel.myRatingDate
            viewModelMyRatingDate = viewModel.getMyRatingDate();
          }
          updateLiveDataRegistration(2, viewModelMyRatingDate);


          if (viewModelMyRatingDate != null) {
            // read viewModel.myRatingDate.getValue()
            viewModelMyRatingDateGet = viewModelMyRatingDate.getValue();
          }
          // A null date is passed as the format argument unchanged, not skipped.
          oldRatingInfoText = this.oldRatingInfo.getResources().getString(R.string.rating_rating_date_info, viewModelMyRatingDateGet);
      }
    }
    // Each write block tests the same mask as the block above that computed its value, so no view
    // receives a value that was not computed in this pass.
    if ((dirtyFlags & 0x32L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, remainingCountQuantityText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, remainingCountText);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldRatingInfo, oldRatingInfoText);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRating);
      // The length filter is set before the text because TextView.setText runs the view's input
      // filters, so the review is cut to the new maximum.
      androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.ratingInput, viewModelMaxMessageLength);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingInput, viewModelReview);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
      // The title goes through the project's setHtmlText adapter, while the subtitle is set as
      // plain text.
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.title, viewModelTitle);
    }
    // Only invalidateAll and the all-ones start set 0x20, so the listener and the tint are applied
    // only on a full refresh.
    if ((dirtyFlags & 0x20L) != 0) {

      this.save.setOnClickListener(mCallback62);
      cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersToolbarKt.setNavigationIconTintAttr(this.toolbar, R.attr.iconTintColor);
    }
    // 0x31 matches the mask used above to read accountName: its own change, a new model or a full
    // refresh.
    if ((dirtyFlags & 0x31L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelAccountNameGet);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewActions != null
    boolean viewActionsJavaLangObjectNull = false;
    // viewActions
    IRatingEditViewActions viewActions = mViewActions;



    // mViewActions is read once into a local variable, so a setViewActions call during the click
    // cannot change it between the null check and the call.
    viewActionsJavaLangObjectNull = (viewActions) != (null);
    if (viewActionsJavaLangObjectNull) {




      // sourceId is not checked; this binding creates only one callback, with id 1, and it is
      // attached to the save button. Nothing happens when no actions object is set.
      viewActions.onSaveClicked();
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.accountName
      flag 1 (0x2L): viewModel.remainingMessageLength
      flag 2 (0x4L): viewModel.myRatingDate
      flag 3 (0x8L): viewActions
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
