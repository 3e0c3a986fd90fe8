/*
 * Fills a HomePresenter's dependencies from four providers that are fixed at construction.
 * Application and dynamic-repository injection go through the base presenter injectors, and the
 * message and comment repositories are written straight into the presenter's fields. Each
 * injectMembers call pulls values again with get(). The static helpers set a single field on their
 * own.
 */
package com.evratix.thinksnsplus.modules.home;

import android.app.Application;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppBasePresenter_MembersInjector;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  public final Provider<Application> application;

  public final Provider<BaseDynamicRepository> baseDynamicRepository;

  public final Provider<BaseMessageRepository> baseMessageRepository;

  public final Provider<CommentRepository> commentRepository;

  /**
   * Stores the providers unchanged; no value is fetched until injection.
   */
  public HomePresenter_MembersInjector(
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<BaseMessageRepository> baseMessageRepository,
      Provider<CommentRepository> commentRepository) {
    this.application = application;
    this.baseDynamicRepository = baseDynamicRepository;
    this.baseMessageRepository = baseMessageRepository;
    this.commentRepository = commentRepository;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<Application> application,
      Provider<BaseDynamicRepository> baseDynamicRepository,
      Provider<BaseMessageRepository> baseMessageRepository,
      Provider<CommentRepository> commentRepository) {
    return new HomePresenter_MembersInjector(
      application, baseDynamicRepository, baseMessageRepository, commentRepository);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Rejects a null presenter before any provider is touched, so a failed call leaves the
    // providers unused.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order runs from the base presenter to the app-level base and then this class's own fields,
    // so the base-class members are set before the subclass fields.
    BasePresenter_MembersInjector.injectApplication(instance, application);
    BasePresenter_MembersInjector.injectMethods(instance);
    AppBasePresenter_MembersInjector.injectBaseDynamicRepository(instance, baseDynamicRepository);
    // get() is called on every injection, so whether two presenters share a repository depends on
    // how its provider is scoped.
    instance.baseMessageRepository = baseMessageRepository.get();
    instance.commentRepository = commentRepository.get();
  }

  /**
   * Same assignment as the one in injectMembers, for callers that need to set only this field.
   */
  public static void injectBaseMessageRepository(
      HomePresenter instance, Provider<BaseMessageRepository> baseMessageRepository) {
    instance.baseMessageRepository = baseMessageRepository.get();
  }

  public static void injectCommentRepository(
      HomePresenter instance, Provider<CommentRepository> commentRepository) {
    instance.commentRepository = commentRepository.get();
  }
}
