/*
 * Supplies the fragment, as RewardContract.View, to the component so the presenter constructor can
 * receive it.
 */
package com.evratix.thinksnsplus.modules.reward;

import dagger.Module;
import dagger.Provides;

@Module
public class RewardModule {
    private final RewardContract.View view;

    public RewardModule(RewardContract.View view) {
        this.view = view;
    }

    @Provides
    public RewardContract.View provideView() {
        return view;
    }
}
