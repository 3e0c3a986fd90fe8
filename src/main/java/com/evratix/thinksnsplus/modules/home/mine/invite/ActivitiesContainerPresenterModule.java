package com.evratix.thinksnsplus.modules.home.mine.invite;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the poster fragment handed in by InvitePicActivity and supplies it as the presenter's view.
 */
@Module
public class ActivitiesContainerPresenterModule {
    public final InvitePicContract.ContainerView view;

    public ActivitiesContainerPresenterModule(InvitePicContract.ContainerView view) {
        this.view = view;
    }

    /**
     * Returns the same stored view on every call, for the presenter's constructor.
     */
    @Provides
    public InvitePicContract.ContainerView provideContainerView() {
        return view;
    }
}
