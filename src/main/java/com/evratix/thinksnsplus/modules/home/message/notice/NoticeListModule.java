/*
 * Supplies the notice list view, given to the constructor, to the injector that builds the
 * presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.notice;

import dagger.Module;
import dagger.Provides;

@Module
public class NoticeListModule {

    public final NoticeListContract.View view;

    public NoticeListModule(NoticeListContract.View view) {
        this.view = view;
    }

    @Provides
    public NoticeListContract.View provideView() {
        return view;
    }
}
