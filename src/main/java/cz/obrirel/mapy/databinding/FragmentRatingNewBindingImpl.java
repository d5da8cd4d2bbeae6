/*
 * Binds the new-rating screen layout to an IRatingNewViewModel and an IRatingNewViewActions.
 * Setting either variable, or a change in one of four LiveData read from the view model, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock and updates only the views whose masks intersect them. The LiveData are
 * observed under local field ids 0 to 3, which onFieldChange maps back to their bits. Two click
 * listeners route close-button and send-button clicks through _internalCallbackOnClick to whatever
 * view actions are set when the click happens.
 */
package cz.obrirel.mapy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.obrirel.mapy.R;

/**
 * Implements the callback Listener interface so the two OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their source ids.
 */
public class FragmentRatingNewBindingImpl extends FragmentRatingNewBinding implements cz.obrirel.mapy.generated.callback.OnClickListener.Listener {

  /**
   * The layout includes no other layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array: the views in slots 11 to 18 are found by id,
   * while mapBindings fills slots 0 to 10 without an entry in this table.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(cz.obrirel.mapy.R.id.cardNewRating, 11);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.containerNewRating, 12);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.ratingContainer, 13);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.containerEditRating, 14);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.infoText, 15);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.reviewContainer, 16);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.ratingInputLayout, 17);
    sViewsWithIds.put(cz.obrirel.mapy.R.id.remainContainer, 18);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView7;
  /**
   * mboundView7 and mboundView8 (slots 7 and 8) are not exposed by the base class. They show the
   * remaining message length as a number and as a quantity string.
   */
  @NonNull
  private final android.widget.TextView mboundView8;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback157;
  /**
   * Listeners for closeButton (source id 1) and sendRatingButton (source id 2). They are created
   * once in the constructor and attached only when a pass sees the 0x40 bit.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback158;

  /**
   * mapBindings walks root and fills a 19-slot array (slots 0 to 18), which the private
   * constructor casts into the typed views.
   */
  public FragmentRatingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentRatingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, matching LiveData slots 0 to 3 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.ImageButton) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RatingBar) bindings[3]
        , (android.widget.RatingBar) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.ScrollView) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        );
    // Clears the tags on the bound views once mapBindings has located them.
    this.author.setTag(null);
    this.closeButton.setTag(null);
    this.licenceAgree.setTag(null);
    this.licenceAgree2.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.ratingBar.setTag(null);
    this.ratingBarSummary.setTag(null);
    this.ratingInput.setTag(null);
    // The scroll view keeps a string tag, while the other bound views have theirs cleared.
    this.scrollable.setTag("scrollable");
    this.sendRatingButton.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback157 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 1);
    mCallback158 = new cz.obrirel.mapy.generated.callback.OnClickListener(this, 2);
    // Sets only the 0x40 bit, which every mask in executeBindings includes. The first pass
    // therefore binds every view and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags: 0x40 alone already selects every branch in
        // executeBindings, so keeping earlier bits would change nothing.
        mDirtyFlags = 0x40L;
    }
    // requestRebind defers executeBindings to a later binding pass instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one left by a setter before its scheduled pass
      // has run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 and 51 are the same ids the setters pass to notifyPropertyChanged. Any other id returns
    // false, meaning this layout has no such variable.
    if (48 == variableId) {
      setViewActions((cz.obrirel.mapy.poirating.ratingnew.view.IRatingNewViewActions) variable);
    }
    else if (51 == variableId) {
      setViewModel((cz.obrirel.mapy.poirating.ratingnew.viewmodel.IRatingNewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks 0x10, so the next pass re-reads getLinkLicenceHandler and re-renders both licence texts.
   * Clicks pick up the new actions without a rebind, because the callbacks read mViewActions when
   * they fire.
   */
  public void setViewActions(@Nullable cz.obrirel.mapy.poirating.ratingnew.view.IRatingNewViewActions ViewActions) {
    this.mViewActions = ViewActions;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  /**
   * Marks 0x20, which every view-model mask includes. The next pass re-reads all four LiveData and
   * moves the observers to them, and re-reads the max length and review. With a null view model
   * the values fall back to rating 0, empty-form false, remaining length 0, a null author and a
   * null review.
   */
  public void setViewModel(@Nullable cz.obrirel.mapy.poirating.ratingnew.viewmodel.IRatingNewViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 myRating, 1 isFormEmpty, 2
    // remainingMessageLength, 3 author. Returning true tells the base class a rebind is needed;
    // unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMyRating((androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.MyRating>) object, fieldId);
      case 1 :
        return onChangeViewModelIsFormEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelRemainingMessageLength((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelAuthor((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * LiveData changes arrive with fieldId BR._all. Only then is bit 0x1 set, which refreshes just
   * the two rating bars; any other field id is ignored.
   */
  private boolean onChangeViewModelMyRating(androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.MyRating> ViewModelMyRating, int fieldId) {
    if (fieldId == cz.obrirel.mapy.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 refreshes only the send button's text, text colour and background tint.
   */
  private boolean onChangeViewModelIsFormEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFormEmpty, int fieldId) {
    if (fieldId == cz.obrirel.mapy.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 refreshes only the two remaining-length views, mboundView7 and mboundView8.
   */
  private boolean onChangeViewModelRemainingMessageLength(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRemainingMessageLength, int fieldId) {
    if (fieldId == cz.obrirel.mapy.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 refreshes only the author line.
   */
  private boolean onChangeViewModelAuthor(androidx.lifecycle.LiveData<java.lang.String> ViewModelAuthor, int fieldId) {
    if (fieldId == cz.obrirel.mapy.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change arriving while views are being
    // updated sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once into locals, so a setter called during the pass cannot mix old
    // and new objects within it.
    cz.obrirel.mapy.poirating.ratingnew.view.IRatingNewViewActions viewActions = mViewActions;
    cz.obrirel.mapy.poirating.ratingnew.viewmodel.IRatingNewViewModel viewModel = mViewModel;
    java.lang.Integer viewModelRemainingMessageLengthGetValue = null;
    int viewModelIsFormEmptyViewSendRatingButtonGetResourcesGetColorRatingAddCommentViewSendRatingButtonGetContextGetColorRatingNoComment = 0;
    float viewModelMyRatingRating = 0f;
    cz.obrirel.mapy.poirating.data.MyRating viewModelMyRatingGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingMessageLengthGetValue = 0;
    java.lang.CharSequence viewModelRemainingMessageLengthGetValueInt = null;
    java.lang.Boolean viewModelIsFormEmptyGetValue = null;
    androidx.lifecycle.LiveData<cz.obrirel.mapy.poirating.data.MyRating> viewModelMyRating = null;
    int viewModelRatingMessageLength = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelAuthor = null;
    java.lang.String viewModelReview = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFormEmpty = null;
    int isFormEmptyViewSendRatingButtonGetResourcesGetColorButtonLightGreenTintViewGetContextGetThemeColorAccentedBackgroundColor = 0;
    java.lang.String authorGetResourcesGetStringRatingRatingAs = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormEmptyGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelRemainingMessageLength = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelAuthorGetValue = null;
    java.lang.String isFormEmptyViewMboundView8GetResourcesGetStringRemaingCount2ViewModelRemainingMessageLengthGetValue2 = null;
    java.lang.String isFormEmptyViewSendRatingButtonGetResourcesGetStringRatingNoCommentViewSendRatingButtonGetResourcesGetStringRatingAddComment = null;
    cz.obrirel.mapy.linkhandler.ILinkHandler viewActionsLinkLicenceHandler = null;

    // 0x50 is the viewActions bit (0x10) or a full invalidation (0x40). A null viewActions leaves
    // the link handler null for both licence texts.
    if ((dirtyFlags & 0x50L) != 0) {
        // read viewActions.linkLicenceHandler
        viewActionsLinkLicenceHandler = null;
        if ((dirtyFlags & 0x50L) != 0) {
          if (viewActions != null) {
            // read viewActions.getLinkLicenceHandler()
            viewActionsLinkLicenceHandler = viewActions.getLinkLicenceHandler();
          }
        }
    }
    // 0x6f covers the four LiveData bits, the view-model bit and the full-invalidation bit. Each
    // inner block narrows this to one LiveData plus 0x60.
    if (((dirtyFlags & 0x6fL) != 0)) {


        if (((dirtyFlags & 0x61L) != 0)) {
                // read viewModel.getMyRating()
                viewModelMyRating = null;
            if ((dirtyFlags & 0x61L) != 0) {
              if (viewModel != null) {
                // read viewModel.getMyRating()
                viewModelMyRating = viewModel.getMyRating();
              }
            }
            // Registering slot 0 on each pass follows the view model's current LiveData. Passing
            // null when there is no view model drops the old observer.
            updateLiveDataRegistration(0, viewModelMyRating);


            // If the LiveData has no value yet or is null, the rating stays at 0f.
            if (viewModelMyRating != null) {
                // read viewModel.getMyRating().getValue()
                viewModelMyRatingGetValue = viewModelMyRating.getValue();
            }


            if (viewModelMyRatingGetValue != null) {
                // read viewModel.getMyRating().getValue().getRating()
                viewModelMyRatingRating = viewModelMyRatingGetValue.getRating();
            }
        }
        if (((dirtyFlags & 0x62L) != 0)) {
                // read viewModel.isFormEmpty()
                viewModelIsFormEmpty = null;
            if ((dirtyFlags & 0x62L) != 0) {
              if (viewModel != null) {
                // read viewModel.isFormEmpty()
                viewModelIsFormEmpty = viewModel.isFormEmpty();
              }
            }
            updateLiveDataRegistration(1, viewModelIsFormEmpty);


            // safeUnbox below turns a null Boolean into false, so an unset isFormEmpty is drawn as
            // a non-empty form.
            if (viewModelIsFormEmpty != null) {
                // read viewModel.isFormEmpty().getValue()
                viewModelIsFormEmptyGetValue = viewModelIsFormEmpty.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormEmpty().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormEmptyGetValue);
            // Trace of the button choices below: true gives the rating_no_comment text, the
            // accentedTextColor theme colour and the button_light_green_tint background. False or
            // null gives rating_add_comment, color_white and the accentedBackgroundColor theme
            // colour.
            if((dirtyFlags & 0x62L) != 0) {
              if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormEmptyGetValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormEmpty().getValue()) ? viewSendRatingButton.getResources().getString(R.string.rating_no_comment) : viewSendRatingButton.getResources().getString(R.string.rating_add_comment)
                isFormEmptyViewSendRatingButtonGetResourcesGetStringRatingNoCommentViewSendRatingButtonGetResourcesGetStringRatingAddComment = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormEmptyGetValue) ? (sendRatingButton.getResources().getString(R.string.rating_no_comment)) : (sendRatingButton.getResources().getString(R.string.rating_add_comment)));


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormEmpty().getValue()) ? @attr/accentedTextColor : @color/color_white
                viewModelIsFormEmptyViewSendRatingButtonGetResourcesGetColorRatingAddCommentViewSendRatingButtonGetContextGetColorRatingNoComment = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormEmptyGetValue) ? (cz.obrirel.kommons.kexts.ContextExtensionsKt.getThemeColor(getRoot().getContext(), R.attr.accentedTextColor, true)) : (getColorFromResource(sendRatingButton, R.color.color_white)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFormEmpty().getValue()) ? @color/button_light_green_tint : @attr/accentedBackgroundColor
                isFormEmptyViewSendRatingButtonGetResourcesGetColorButtonLightGreenTintViewGetContextGetThemeColorAccentedBackgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormEmptyGetValue) ? (getColorFromResource(sendRatingButton, R.color.button_light_green_tint)) : (cz.obrirel.kommons.kexts.ContextExtensionsKt.getThemeColor(getRoot().getContext(), R.attr.accentedBackgroundColor, true)));
        }
        // 0x60 means only a new view model or a full invalidation. Max length and review are plain
        // getters, not observed, so later changes to them show up only after one of those bits is
        // set again.
        if (((dirtyFlags & 0x60L) != 0)) {



            if (viewModel != null) {
                // read viewModel.getMaxMessageLength()
                viewModelRatingMessageLength = viewModel.getMaxMessageLength();
                // read viewModel.getReview()
                viewModelReview = viewModel.getReview();
            }
        }
        // safeUnbox maps a null remaining length to 0. With no value, mboundView7 shows "0" and
        // mboundView8 gets the remaing_count2 plural for quantity 0. With 25 it shows "25" and the
        // plural form chosen for 25.
        if (((dirtyFlags & 0x64L) != 0)) {


                // read viewModel.getRemainingMessageLength()
                viewModelRemainingMessageLength = null;
            if ((dirtyFlags & 0x64L) != 0) {
              if (viewModel != null) {
                // read viewModel.getRemainingMessageLength()
                viewModelRemainingMessageLength = viewModel.getRemainingMessageLength();
              }
            }
            updateLiveDataRegistration(2, viewModelRemainingMessageLength);


            if (viewModelRemainingMessageLength != null) {
                // read viewModel.getRemainingMessageLength().getValue()
                viewModelRemainingMessageLengthGetValue = viewModelRemainingMessageLength.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRemainingMessageLength().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingMessageLengthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemainingMessageLengthGetValue);


                // read mboundView8.getResources().getQuantityString(R.plurals.remaing_count2, androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRemainingMessageLength().getValue()))
                isFormEmptyViewMboundView8GetResourcesGetStringRemaingCount2ViewModelRemainingMessageLengthGetValue2 = mboundView8.getResources().getQuantityString(R.plurals.remaing_count2, androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingMessageLengthGetValue);
                // read java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getRemainingMessageLength().getValue()))
                viewModelRemainingMessageLengthGetValueInt = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelRemainingMessageLengthGetValue);
        }
        // The author value is the format argument of rating_rating_as, and the result is passed to
        // setHtmlText on the author view.
        if (((dirtyFlags & 0x68L) != 0)) {


                // read viewModel.getAuthor()
                viewModelAuthor = null;
            if ((dirtyFlags & 0x68L) != 0) {
              if (viewModel != null) {
                // read viewModel.getAuthor()
                viewModelAuthor = viewModel.getAuthor();
              }
            }
            updateLiveDataRegistration(3, viewModelAuthor);


            if (viewModelAuthor != null) {
                // read viewModel.getAuthor().getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelAuthorGetValue = viewModelAuthor.getValue();
            }


                // read author.getResources().getString(R.string.rating_rating_as, viewModel.getAuthor().getValue())
                authorGetResourcesGetStringRatingRatingAs = author.getResources().getString(R.string.rating_rating_as, androidxDatabindingViewDataBindingSafeUnboxViewModelAuthorGetValue);
        }
    }
    // batch finished

    if ((dirtyFlags & 0x68L) != 0) {

        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.author, authorGetResourcesGetStringRatingRatingAs);
    }
    // Only a full invalidation sets 0x40, so the listeners are attached once per invalidateAll.
    // setViewActions needs no reattachment because the listeners read mViewActions when clicked.
    if ((dirtyFlags & 0x40L) != 0) {

        this.closeButton.setOnClickListener(mCallback157);
        this.sendRatingButton.setOnClickListener(mCallback158);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        // Each licence text embeds rating_privacy_agreement_url in its own string and receives the
        // current link handler, which is null when no view actions are set.
        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.licenceAgree, this.licenceAgree.getResources().getString(R.string.rating_starts_privacy_agreement, this.licenceAgree.getResources().getString(R.string.rating_privacy_agreement_url)), viewActionsLinkLicenceHandler);

        cz.obrirel.mapy.viewbinding.viewbindadapters.ViewBindAdaptersTextViewKt.setHtmlText(this.licenceAgree2, this.licenceAgree2.getResources().getString(R.string.rating_comment_privacy_agreement, this.licenceAgree2.getResources().getString(R.string.rating_privacy_agreement_url)), viewActionsLinkLicenceHandler);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelRemainingMessageLengthGetValueInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, isFormEmptyViewMboundView8GetResourcesGetStringRemaingCount2ViewModelRemainingMessageLengthGetValue2);
    }
    // Both bars show the same value. 0x61 fires on a myRating change, a new view model or a full
    // invalidation.
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, viewModelMyRatingRating);
        androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBarSummary, viewModelMyRatingRating);
    }
    // The input's text is set only on these bits, so LiveData updates such as remaining-length
    // changes never overwrite what the user is typing.
    if ((dirtyFlags & 0x60L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.ratingInput, viewModelRatingMessageLength);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingInput, viewModelReview);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        this.sendRatingButton.setTextColor(viewModelIsFormEmptyViewSendRatingButtonGetResourcesGetColorRatingAddCommentViewSendRatingButtonGetContextGetColorRatingNoComment);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendRatingButton, isFormEmptyViewSendRatingButtonGetResourcesGetStringRatingNoCommentViewSendRatingButtonGetResourcesGetStringRatingAddComment);
        // setBackgroundTintList exists only from API 21. On older devices the tint is skipped,
        // while the text and text colour above still apply.
        if (getBuildSdkInt() >= 21) {
            this.sendRatingButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(isFormEmptyViewSendRatingButtonGetResourcesGetColorButtonLightGreenTintViewGetContextGetThemeColorAccentedBackgroundColor));
        }
    }
  }
  /**
   * Called by the OnClickListener instances with the id given at construction. mViewActions is
   * read into a local so the null check and the call see the same object.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Source 1 is closeButton and calls onCloseCross. A null viewActions makes the click do
      // nothing.
      case 1: {
        // localize variables for thread safety
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.poirating.ratingnew.view.IRatingNewViewActions viewActions = mViewActions;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {




            viewActions.onCloseCross();
        }
        break;
      }
      // Source 2 is sendRatingButton and calls onCloseButton; a null viewActions again makes it do
      // nothing.
      case 2: {
        // localize variables for thread safety
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;
        // viewActions
        cz.obrirel.mapy.poirating.ratingnew.view.IRatingNewViewActions viewActions = mViewActions;



        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {




            viewActions.onCloseButton();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.myRating
      flag 1 (0x2L): viewModel.isFormEmpty
      flag 2 (0x4L): viewModel.remainingMessageLength
      flag 3 (0x8L): viewModel.author
      flag 4 (0x10L): viewActions
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.isFormEmpty == false
      flag 8 (0x100L): viewModel.isFormEmpty == true
      flag 9 (0x200L): viewModel.isFormEmpty == false
      flag 10 (0x400L): viewModel.isFormEmpty == true
      flag 11 (0x800L): viewModel.isFormEmpty == false
      flag 12 (0x1000L): viewModel.isFormEmpty == true
    flag mapping end*/
}
