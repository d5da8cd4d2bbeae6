/*
 * Declares the typed view references and bindable variables for the review-reaction layout, and
 * the static inflate and bind entry points that create the binding. The concrete subclass supplies
 * the variable setters. The getters return what those setters stored in mViewModel and
 * mViewActions. The overloads without a component delegate to the versions that take one, using
 * DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.poirating.reviewreaction.view.IReviewReactionViewActions;
import cz.obrirel.mapy.poirating.reviewreaction.viewmodel.IReviewReactionViewModel;

public abstract class FragmentReviewReactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextInputEditText reactionInput;

  @NonNull
  public final ProgressBar reactionLoadingIndicator;

  @NonNull
  public final LinearLayout remainContainer;

  @NonNull
  public final TextView save;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored by the subclass's setViewModel and read by getViewModel. It holds null until a model is
   * set.
   */
  @Bindable
  protected IReviewReactionViewModel mViewModel;

  @Bindable
  protected IReviewReactionViewActions mViewActions;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments come from the bindings array in layout order.
   */
  protected FragmentReviewReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyAgreement, TextInputEditText reactionInput,
      ProgressBar reactionLoadingIndicator, LinearLayout remainContainer, TextView save,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyAgreement = privacyAgreement;
    this.reactionInput = reactionInput;
    this.reactionLoadingIndicator = reactionLoadingIndicator;
    this.remainContainer = remainContainer;
    this.save = save;
    this.toolbar = toolbar;
  }

  /**
   * Left to the generated subclass, which also marks its bindings dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable IReviewReactionViewModel viewModel);

  @Nullable
  public IReviewReactionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewActions(@Nullable IReviewReactionViewActions viewActions);

  @Nullable
  public IReviewReactionViewActions getViewActions() {
    return mViewActions;
  }

  @NonNull
  public static FragmentReviewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, attached only if attachToRoot is true, and the binding
    // matching R.layout.fragment_review_reaction is returned.
    return ViewDataBinding.<FragmentReviewReactionBinding>inflateInternal(inflater, R.layout.fragment_review_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentReviewReactionBinding>inflateInternal(inflater, R.layout.fragment_review_reaction, null, false, component);
  }

  @NonNull
  public static FragmentReviewReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast assumes the view's binding was
    // generated for fragment_review_reaction.
    return (FragmentReviewReactionBinding)bind(component, view, R.layout.fragment_review_reaction);
  }
}
