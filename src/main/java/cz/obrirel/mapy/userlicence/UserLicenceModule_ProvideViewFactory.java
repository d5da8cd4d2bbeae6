/*
 * Provides the UserLicenceView without any dependencies. It calls
 * UserLicenceModule.INSTANCE.provideView on every get(), behind a null check.
 */
package cz.obrirel.mapy.userlicence;

import cz.obrirel.mapy.userlicence.view.UserLicenceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLicenceModule_ProvideViewFactory implements Factory<UserLicenceView> {
  @Override
  public UserLicenceView get() {
    return provideView();
  }

  public static UserLicenceModule_ProvideViewFactory create() {
    // The factory holds no state, so create() always hands out the one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static UserLicenceView provideView() {
    return Preconditions.checkNotNullFromProvides(UserLicenceModule.INSTANCE.provideView());
  }

  // The holder class is initialised only on first access to INSTANCE, which defers creating the
  // shared factory until create() is called.
  private static final class InstanceHolder {
    private static final UserLicenceModule_ProvideViewFactory INSTANCE = new UserLicenceModule_ProvideViewFactory();
  }
}
