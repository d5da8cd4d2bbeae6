/*
 * Declares the data-binding base for the review-archive form layout. It holds final references to
 * the toolbar, the reason radio group and buttons, the message input, the text views and the
 * loading indicator, plus bindable view-model, view-actions and constants fields that a subclass
 * assigns through the abstract setters. Every static inflate and bind path resolves to
 * R.layout.fragment_review_archive. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.reviewarchive.view.IReviewArchiveViewActions;
import cz.obrirel.mapy.poirating.reviewarchive.viewmodel.IReviewArchiveViewModel;

public abstract class FragmentReviewArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout archiveReviewContainer;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextInputEditText messageInput;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final TextView minimalCharacters;

  @NonNull
  public final RadioButton reasonNotPublic;

  @NonNull
  public final RadioButton reasonNotRelated;

  @NonNull
  public final RadioButton reasonOther;

  @NonNull
  public final RadioButton reasonOutdated;

  @NonNull
  public final RadioGroup reasons;

  @NonNull
  public final TextView sent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposed by getViewModel; only a subclass's setViewModel writes it, so it stays null until one
   * is called.
   */
  @Bindable
  protected IReviewArchiveViewModel mViewModel;

  @Bindable
  protected IReviewArchiveViewActions mViewActions;

  /**
   * Holds the view model's companion object so the layout's expressions can reach its constants
   * through the binding.
   */
  @Bindable
  protected IReviewArchiveViewModel.Companion mConstants;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * may register; the view arguments are stored as given.
   */
  protected FragmentReviewArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout archiveReviewContainer, ProgressBar loadingIndicator,
      TextInputEditText messageInput, TextInputLayout messageInputLayout, TextView minimalCharacters,
      RadioButton reasonNotPublic, RadioButton reasonNotRelated, RadioButton reasonOther,
      RadioButton reasonOutdated, RadioGroup reasons, TextView sent, TextView subtitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveReviewContainer = archiveReviewContainer;
    this.loadingIndicator = loadingIndicator;
    this.messageInput = messageInput;
    this.messageInputLayout = messageInputLayout;
    this.minimalCharacters = minimalCharacters;
    this.reasonNotPublic = reasonNotPublic;
    this.reasonNotRelated = reasonNotRelated;
    this.reasonOther = reasonOther;
    this.reasonOutdated = reasonOutdated;
    this.reasons = reasons;
    this.sent = sent;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the implementing subclass can mark its dirty state and request a rebind along with
   * storing the value.
   */
  public abstract void setViewModel(@Nullable IReviewArchiveViewModel viewModel);

  @Nullable
  public IReviewArchiveViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IReviewArchiveViewActions viewActions);

  @Nullable
  public IReviewArchiveViewActions getViewActions() {
    return mViewActions;
  }

  public abstract void setConstants(@Nullable IReviewArchiveViewModel.Companion constants);

  @Nullable
  public IReviewArchiveViewModel.Companion getConstants() {
    return mConstants;
  }

  @NonNull
  public static FragmentReviewArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewArchiveBinding>inflateInternal(inflater, R.layout.fragment_review_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewArchiveBinding>inflateInternal(inflater, R.layout.fragment_review_archive, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_review_archive layout; the cast in the overload
   * below relies on the binding created for that layout id.
   */
  public static FragmentReviewArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReviewArchiveBinding)bind(component, view, R.layout.fragment_review_archive);
  }
}
