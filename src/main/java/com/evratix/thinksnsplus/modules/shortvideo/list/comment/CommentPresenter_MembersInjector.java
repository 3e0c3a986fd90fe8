/*
 * Fills the injected members of a CommentPresenter from three providers: the application, the base
 * dynamic repository and the comment repository. injectMembers runs the base presenter steps first
 * (application field, then injected methods), then the AppBasePresenter repository, and finally
 * sets repository. get() is called on each provider at each injection, so what is handed out
 * depends on those providers. A null instance is rejected with a NullPointerException before
 * anything is set.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPresenter_MembersInjector implements MembersInjector<CommentPresenter> {
  public final Provider<Application> applicationProvider;
  public final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;
  public final Provider<CommentRepository> commentRepositoryProvider;

  /**
   * The providers are kept as given and only queried when injectMembers runs.
   */
  public CommentPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  public static MembersInjector<CommentPresenter> create(Provider<Application> applicationProvider, Provider<BaseDynamicRepository> baseDynamicRepositoryProvider, Provider<CommentRepository> commentRepositoryProvider) {
    return new CommentPresenter_MembersInjector(applicationProvider, baseDynamicRepositoryProvider, commentRepositoryProvider);
  }

  @Override
  public void injectMembers(CommentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters: the base presenter steps run before the subclass repository field is set.
    BasePresenter_MembersInjector.injectApplication(instance, applicationProvider);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepositoryProvider);
    instance.repository = commentRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, leaving the inherited members untouched.
   */
  public static void injectRepository(CommentPresenter instance,
      Provider<CommentRepository> commentRepositoryProvider) {
    instance.repository = commentRepositoryProvider.get();
  }
}
