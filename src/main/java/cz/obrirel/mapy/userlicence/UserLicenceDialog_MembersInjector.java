/*
 * Fills the view model, bindable view and view actions fields of an existing UserLicenceDialog.
 * injectMembers takes one value from each of its three providers and writes it through the
 * matching static inject method. Those methods assign the dialog's fields directly, so the fields
 * must be at least package-visible. The static setters also let code assign a single field without
 * the providers.
 */
package cz.obrirel.mapy.userlicence;

import cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions;
import cz.obrirel.mapy.userlicence.view.UserLicenceView;
import cz.obrirel.mapy.userlicence.viewmodel.IUserLicenceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLicenceDialog_MembersInjector implements MembersInjector<UserLicenceDialog> {
  // The three providers are queried only in injectMembers, once per injected dialog.
  private final Provider<IUserLicenceViewModel> viewModelProvider;

  private final Provider<UserLicenceView> bindableViewProvider;

  private final Provider<IUserLicenceViewActions> viewActionsProvider;

  public UserLicenceDialog_MembersInjector(Provider<IUserLicenceViewModel> viewModelProvider,
      Provider<UserLicenceView> bindableViewProvider,
      Provider<IUserLicenceViewActions> viewActionsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.bindableViewProvider = bindableViewProvider;
    this.viewActionsProvider = viewActionsProvider;
  }

  public static MembersInjector<UserLicenceDialog> create(
      Provider<IUserLicenceViewModel> viewModelProvider,
      Provider<UserLicenceView> bindableViewProvider,
      Provider<IUserLicenceViewActions> viewActionsProvider) {
    return new UserLicenceDialog_MembersInjector(viewModelProvider, bindableViewProvider, viewActionsProvider);
  }

  // Order of assignment is view model, then bindable view, then view actions. The providers are
  // called in that same order, which matters only if one provider's result depends on another
  // having been created.
  @Override
  public void injectMembers(UserLicenceDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectBindableView(instance, bindableViewProvider.get());
    injectViewActions(instance, viewActionsProvider.get());
  }

  // Plain field assignment with no null check: whatever the provider returned, including null,
  // ends up in the dialog.
  public static void injectViewModel(UserLicenceDialog instance, IUserLicenceViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBindableView(UserLicenceDialog instance, UserLicenceView bindableView) {
    instance.bindableView = bindableView;
  }

  public static void injectViewActions(UserLicenceDialog instance,
      IUserLicenceViewActions viewActions) {
    instance.viewActions = viewActions;
  }
}
