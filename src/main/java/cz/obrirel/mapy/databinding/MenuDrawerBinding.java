/*
 * Declares the views of the fragment_menudrawer layout and its two bound variables: a menu view
 * model and a view-actions handler. A subclass supplies the setters and the binding logic. The
 * views it holds include the account and main menu containers, the migrated and not-migrated
 * containers, the social links, the scroll view and the included header binding. Every static
 * inflate and bind overload resolves to fragment_menudrawer. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package cz.obrirel.mapy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.obrirel.mapy.R;
import cz.obrirel.mapy.appmenu.view.IMenuDrawerViewActions;
import cz.obrirel.mapy.appmenu.viewmodel.IMenuViewModel;
import cz.obrirel.mapy.widget.CustomScrollView;

public abstract class MenuDrawerBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout accountContent;

	@NonNull
	public final LinearLayout containerMigrated;

	@NonNull
	public final LinearLayout containerNotMigrated;

	@NonNull
	public final TextView facebook;

	@NonNull
	public final TextView instagram;

	@NonNull
	public final LinearLayout mainMenuContent;

	@NonNull
	public final LayoutMenuHeaderBinding menuHeader;

	@NonNull
	public final CustomScrollView scrollView;

	@NonNull
	public final TextView twitter;

	/**
	 * Both variables are written by the subclass setters, and the getters return whatever was last
	 * set, which is null before any set call.
	 */
	@Nullable
	protected IMenuViewModel mViewModel;

	@Nullable
	protected IMenuDrawerViewActions mViewActions;

	/**
	 * localFieldCount is the number of observable slots the subclass tracks. The view arguments
	 * are stored as given.
	 */
	protected MenuDrawerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, LinearLayout accountContent, LinearLayout containerMigrated, LinearLayout containerNotMigrated, TextView facebook, TextView instagram, LinearLayout mainMenuContent, LayoutMenuHeaderBinding menuHeader, CustomScrollView scrollView, TextView twitter) {
		super(bindingComponent, root, localFieldCount);
		this.accountContent = accountContent;
		this.containerMigrated = containerMigrated;
		this.containerNotMigrated = containerNotMigrated;
		this.facebook = facebook;
		this.instagram = instagram;
		this.mainMenuContent = mainMenuContent;
		// menuHeader is a separate binding for the included header layout, not a plain view.
		this.menuHeader = menuHeader;
		this.scrollView = scrollView;
		this.twitter = twitter;
	}

	public abstract void setViewModel(@Nullable IMenuViewModel viewModel);

	@Nullable
	public IMenuViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setViewActions(@Nullable IMenuDrawerViewActions viewActions);

	@Nullable
	public IMenuDrawerViewActions getViewActions() {
		return mViewActions;
	}

	@NonNull
	public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast holds because this layout binds to a MenuDrawerBinding subclass.
		return (MenuDrawerBinding) inflateInternal(inflater, R.layout.fragment_menudrawer, root, attachToRoot, component);
	}

	@NonNull
	public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MenuDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The root is null and attachToRoot is false, so the inflated view has no parent until the
		// caller adds it.
		return (MenuDrawerBinding) inflateInternal(inflater, R.layout.fragment_menudrawer, null, false, component);
	}

	public static MenuDrawerBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MenuDrawerBinding bind(@NonNull View view, @Nullable Object component) {
		// Binds a view that was already inflated from fragment_menudrawer instead of inflating a
		// new one.
		return (MenuDrawerBinding) bind(component, view, R.layout.fragment_menudrawer);
	}
}
