/*
 * Home screen presenter. It takes its view through the constructor, while the message and comment
 * repositories are filled into its fields after construction, so the constructor must not use
 * them.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.BaseMessageRepository;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import javax.inject.Inject;

public class HomePresenter extends AppBasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    BaseMessageRepository baseMessageRepository;

    @Inject
    CommentRepository commentRepository;

    @Inject
    public HomePresenter(HomeContract.View rootView) {
        super(rootView);
    }
}
