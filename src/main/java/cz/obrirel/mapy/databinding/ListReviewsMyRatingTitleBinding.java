/*
 * Gives typed access to the single TextView of the list_reviews_my_rating_title layout. It has no
 * bindable variables, so beyond the view field it offers only entry points. The inflate overloads
 * forward DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads
 * wrap a view that is already inflated.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;

public abstract class ListReviewsMyRatingTitleBinding extends ViewDataBinding {

	/**
	 * Resolved once when the binding is built, and final for the binding's lifetime.
	 */
	public final TextView reviewsMyRatingTitle;

	protected ListReviewsMyRatingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView reviewsMyRatingTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.reviewsMyRatingTitle = reviewsMyRatingTitle;
	}

	@NonNull
	public static ListReviewsMyRatingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListReviewsMyRatingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The parent and the attach flag pass straight through to inflateInternal.
		return ViewDataBinding.<ListReviewsMyRatingTitleBinding>inflateInternal(inflater, R.layout.list_reviews_my_rating_title, root, attachToRoot, component);
	}

	@NonNull
	public static ListReviewsMyRatingTitleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListReviewsMyRatingTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflated without a parent and returned unattached.
		return ViewDataBinding.<ListReviewsMyRatingTitleBinding>inflateInternal(inflater, R.layout.list_reviews_my_rating_title, null, false, component);
	}

	@NonNull
	public static ListReviewsMyRatingTitleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ListReviewsMyRatingTitleBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only when the view came from list_reviews_my_rating_title.
		return (ListReviewsMyRatingTitleBinding)bind(component, view, R.layout.list_reviews_my_rating_title);
	}

}
