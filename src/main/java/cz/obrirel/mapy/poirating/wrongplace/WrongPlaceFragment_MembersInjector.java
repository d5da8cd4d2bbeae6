/*
 * Fills three fields of WrongPlaceFragment (its view, view actions and view model) with values
 * taken from Dagger providers. Each provider is wrapped with DoubleCheck.lazy, so the fragment
 * receives a Lazy handle. The object behind that handle is built only on the first get() call and
 * is then returned again on later calls. The static inject_ methods write the fields directly and
 * can be called on their own; injectMembers simply calls all three of them.
 */
package cz.obrirel.mapy.poirating.wrongplace;

import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceView;
import cz.obrirel.mapy.poirating.wrongplace.view.IWrongPlaceViewActions;
import cz.obrirel.mapy.poirating.wrongplace.viewmodel.IWrongPlaceViewModel;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WrongPlaceFragment_MembersInjector implements MembersInjector<WrongPlaceFragment> {
  private final Provider<IWrongPlaceView> _bindableViewProvider;

  private final Provider<IWrongPlaceViewActions> _viewActionsProvider;

  private final Provider<IWrongPlaceViewModel> _viewModelProvider;

  public WrongPlaceFragment_MembersInjector(
      Provider<IWrongPlaceView> _bindableViewProvider,
      Provider<IWrongPlaceViewActions> _viewActionsProvider,
      Provider<IWrongPlaceViewModel> _viewModelProvider) {
    this._bindableViewProvider = _bindableViewProvider;
    this._viewActionsProvider = _viewActionsProvider;
    this._viewModelProvider = _viewModelProvider;
  }

  public static MembersInjector<WrongPlaceFragment> create(
      Provider<IWrongPlaceView> _bindableViewProvider,
      Provider<IWrongPlaceViewActions> _viewActionsProvider,
      Provider<IWrongPlaceViewModel> _viewModelProvider) {
    return new WrongPlaceFragment_MembersInjector(_bindableViewProvider, _viewActionsProvider, _viewModelProvider);
  }

  @Override
  public void injectMembers(WrongPlaceFragment instance) {
    // Nothing is built here: the view is first created when the fragment calls get() on this Lazy
    // handle.
    inject_bindableView(instance, DoubleCheck.lazy(_bindableViewProvider));
    inject_viewActions(instance, DoubleCheck.lazy(_viewActionsProvider));
    inject_viewModel(instance, DoubleCheck.lazy(_viewModelProvider));
  }

  public static void inject_bindableView(WrongPlaceFragment instance,
      Lazy<IWrongPlaceView> _bindableView) {
    // This is a direct field assignment, so the fragment's field must be visible to this package
    // and cannot be private.
    instance._bindableView = _bindableView;
  }

  public static void inject_viewActions(WrongPlaceFragment instance,
      Lazy<IWrongPlaceViewActions> _viewActions) {
    instance._viewActions = _viewActions;
  }

  public static void inject_viewModel(WrongPlaceFragment instance,
      Lazy<IWrongPlaceViewModel> _viewModel) {
    instance._viewModel = _viewModel;
  }
}
