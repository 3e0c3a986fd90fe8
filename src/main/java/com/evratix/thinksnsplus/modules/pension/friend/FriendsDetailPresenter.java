/*
 * Presenter for the friends detail screen; it keeps the view through its base constructor and adds
 * no behaviour, while pensionRepository is set by member injection after construction.
 */
package com.evratix.thinksnsplus.modules.pension.friend;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.PensionRepository;

import javax.inject.Inject;

@FragmentScoped
public class FriendsDetailPresenter extends AppBasePresenter<FriendsDetailContract.View>
        implements FriendsDetailContract.Presenter {


    @Inject
    public PensionRepository pensionRepository;

    @Inject
    public FriendsDetailPresenter(FriendsDetailContract.View rootView) {
        super(rootView);
    }

}
