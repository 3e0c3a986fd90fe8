/*
 * Defines the deposit screen's contract. The presenter loads deposit receipts one page at a time,
 * and the view shows either the receipts, an empty state or an error message.
 */
package com.evratix.thinksnsplus.modules.pension.deposit;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.pension.PensionReceiptBean;

import java.util.List;

public interface PensionDepositContract {
    interface View extends IBaseView<Presenter>{

        void showError(String msg);

        void showEmpty();

        void showDeposit(List<PensionReceiptBean> datas);


    }

    interface Presenter extends IBasePresenter{

        void loadDepositList(int page);
    }
}
