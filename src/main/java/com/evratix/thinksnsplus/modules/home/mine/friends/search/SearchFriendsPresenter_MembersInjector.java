/*
 * Sets the inherited members of a SearchFriendsPresenter after it is constructed; the presenter
 * declares no injected members of its own.
 */
package com.evratix.thinksnsplus.modules.home.mine.friends.search;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFriendsPresenter_MembersInjector
    implements MembersInjector<SearchFriendsPresenter> {
  public final Provider<Application> applicationProvider;

  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  public SearchFriendsPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public void injectMembers(SearchFriendsPresenter instance) {
    // Null fails at once with a clear message rather than inside the base injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order follows the class chain: BasePresenter members come first, with the application set
    // before the injectMethods call, then the repository that AppBasePresenter declares.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    // The repository provider is passed through, so each injectMembers call may get a new
    // repository unless that provider caches.
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(
        instance, baseDynamicRepositoryProvider);
  }

  public static MembersInjector<SearchFriendsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new SearchFriendsPresenter_MembersInjector(
        applicationProvider, baseDynamicRepositoryProvider);
  }
}
