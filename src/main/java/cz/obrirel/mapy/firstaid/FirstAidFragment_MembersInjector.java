/*
 * Fills the presenter field of a FirstAidFragment: injectMembers takes one presenter from the
 * provider per call and writes it straight into the field.
 */
package cz.obrirel.mapy.firstaid;

import cz.obrirel.mapy.firstaid.presenter.IFirstAidPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstAidFragment_MembersInjector implements MembersInjector<FirstAidFragment> {
  private final Provider<IFirstAidPresenter> presenterProvider;

  public FirstAidFragment_MembersInjector(Provider<IFirstAidPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirstAidFragment> create(
      Provider<IFirstAidPresenter> presenterProvider) {
    return new FirstAidFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirstAidFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FirstAidFragment instance, IFirstAidPresenter presenter) {
    // A direct field write, so the field must not be private; a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
