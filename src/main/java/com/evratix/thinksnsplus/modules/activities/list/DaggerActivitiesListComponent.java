/*
 * Builds the events-list presenter for one fragment. The builder must receive both the presenter
 * module and the app component before build; otherwise build fails with an IllegalStateException
 * naming the missing part. inject then makes a new presenter and sets it on the fragment. The
 * presenter gets its view from the module, its application and method injection from the base
 * presenter's injector, and a repository built over the app component's service manager.
 */
package com.evratix.thinksnsplus.modules.activities.list;

import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.source.repository.ActivitiesRepository;

import dagger.internal.Preconditions;

/**
 * Wires ActivitiesListFragment's presenter: application-wide objects come from AppComponent, the
 * view from ActivitiesPresenterModule.
 */
public final class DaggerActivitiesListComponent implements ActivitiesListComponent {

  private final AppComponent appComponent;

  private final ActivitiesPresenterModule activitiesPresenterModule;

  private DaggerActivitiesListComponent(Builder builder) {
    this.appComponent = builder.appComponent;
    this.activitiesPresenterModule = builder.activitiesPresenterModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ActivitiesListPresenter getActivitiesListPresenter() {
    ActivitiesListPresenter presenter = new ActivitiesListPresenter(activitiesPresenterModule.provideView());
    BasePresenter_MembersInjector.injectApplication(presenter, appComponent::Application);
    BasePresenter_MembersInjector.injectMethods(presenter);
    // The repository is set on the field after construction, and each inject call builds its own,
    // so two fragments never share one.
    presenter.mActivitiesRepository = new ActivitiesRepository(appComponent.serviceManager());
    return presenter;
  }

  @Override
  public void inject(ActivitiesListFragment fragment) {
    fragment.mActivitiesListPresenter = getActivitiesListPresenter();
  }

  public static final class Builder {
    private ActivitiesPresenterModule activitiesPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivitiesListComponent build() {
      // Both checks run at build time, so a missing part shows up there and not at the first
      // inject.
      if (activitiesPresenterModule == null) {
        throw new IllegalStateException(ActivitiesPresenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesListComponent(this);
    }

    public Builder activitiesPresenterModule(ActivitiesPresenterModule activitiesPresenterModule) {
      this.activitiesPresenterModule = Preconditions.checkNotNull(activitiesPresenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
