/*
 * Pairs the pension screen's presenter and view. The presenter loads tasks and sign-in info, signs
 * in and finishes tasks. The view receives each outcome through a matching callback: showTask for
 * the task list, showSignInfo or loadSignFailed for sign-in data, signSuccess after signing, and
 * showFinishTaskResult for task completion.
 */
package com.evratix.thinksnsplus.modules.pension;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.PensionBean;
import com.evratix.thinksnsplus.data.beans.pension.SignBean;

public interface PensionContract {

    interface View extends IBaseView<Presenter> {

        void showTask(PensionBean task);

        void showResult();

        void showSignInfo(SignBean realSignInfo);

        void loadSignFailed(String errorMsg);

        void signSuccess();

        void singOver();

        void showFinishTaskResult(String errorMsg, int currency_type_id, int type, boolean isSuccessed);
    }

    interface Presenter extends IBasePresenter {

        void refreshToken();

        void getPensionData();

        void finishTask(int taskId,int finishNum,boolean isBackGroup);

        void loadRealSignInfo();

        void sign();

        void finishSignTask();
    }
}
