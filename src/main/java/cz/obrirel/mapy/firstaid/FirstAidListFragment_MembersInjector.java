/*
 * Injects the presenter of a FirstAidListFragment. Each injectMembers call reads the provider once
 * and passes the result to the static injectPresenter.
 */
package cz.obrirel.mapy.firstaid;

import cz.obrirel.mapy.firstaid.presenter.IFirstAidListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstAidListFragment_MembersInjector implements MembersInjector<FirstAidListFragment> {
  private final Provider<IFirstAidListPresenter> presenterProvider;

  public FirstAidListFragment_MembersInjector(
      Provider<IFirstAidListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirstAidListFragment> create(
      Provider<IFirstAidListPresenter> presenterProvider) {
    return new FirstAidListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirstAidListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FirstAidListFragment instance,
      IFirstAidListPresenter presenter) {
    // The field is written from outside its class, so it must not be private; whatever the
    // provider returned, including null, is stored.
    instance.presenter = presenter;
  }
}
