package com.evratix.thinksnsplus.modules.login.changebind;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.repository.BindPhoneRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import javax.inject.Inject;

/**
 * The change-phone screen's presenter with the repositories its component hands it; the screen's
 * steps are not in the first commit.
 */
public class ChangePhonePresenter extends AppBasePresenter<ChangePhoneContract.View>
        implements ChangePhoneContract.Presenter {

    /**
     * Field-injected after construction by ChangePhonePresenter_MembersInjector, so they are still
     * null inside the constructor.
     */
    @Inject
    public VertifyCodeRepository vertifyCodeRepository;

    @Inject
    public BindPhoneRepository bindPhoneRepository;

    @Inject
    public ChangePhonePresenter(ChangePhoneContract.View rootView) {
        super(rootView);
    }
}
