/*
 * Builds the user licence view actions from the current Fragment. get() resolves the fragment from
 * its provider and delegates to UserLicenceModule.INSTANCE.provideViewActions. A null result from
 * the module becomes an exception rather than a null value.
 */
package cz.obrirel.mapy.userlicence;

import androidx.fragment.app.Fragment;

import cz.obrirel.mapy.userlicence.view.IUserLicenceViewActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLicenceModule_ProvideViewActionsFactory implements Factory<IUserLicenceViewActions> {
  private final Provider<Fragment> fragmentProvider;

  public UserLicenceModule_ProvideViewActionsFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IUserLicenceViewActions get() {
    // The fragment is fetched at each get() call, so the actions are tied to whichever fragment
    // the provider yields at that moment.
    return provideViewActions(fragmentProvider.get());
  }

  public static UserLicenceModule_ProvideViewActionsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new UserLicenceModule_ProvideViewActionsFactory(fragmentProvider);
  }

  public static IUserLicenceViewActions provideViewActions(Fragment fragment) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UserLicenceModule.INSTANCE.provideViewActions(fragment));
  }
}
