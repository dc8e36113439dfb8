/*
 * Loads the wallet details through InvoiceApi and keeps them for a WalletView. loadWalletInfo
 * creates the InvoiceApi and must precede refreshWalletInfo. A successful, non-null response is
 * stored and the view is told to showContent, after which it reads the bean through getWalletInfo.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.InvoiceApi;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.WalletDetailBean;
import com.melbedor.monitor.wallet.contract.WalletView;
import com.cynetor.net.http.callback.SearchCallback;
import dc.log.Logger;
import dc.android.base.mvp.BasePresenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.wallet.contract.WalletPresenter;

public class WalletDetailPresenter<V extends WalletView> extends BasePresenter<V> implements WalletPresenter<V> {

    private InvoiceApi repository;
    private WalletDetailBean walletDetail;

    @Override
    public void loadWalletInfo() {
        repository = new InvoiceApi();
    }

    @Override
    public void refreshWalletInfo() {
        repository.getWalletDetail(detailCallback);
    }

    @Override
    public WalletDetailBean getWalletInfo() {
        // Null until the first non-null response arrives while a view is attached.
        return walletDetail;
    }

    SearchCallback<WalletDetailBean> detailCallback = new SearchCallback<WalletDetailBean>() {
        @Override
        public void onSuccess(WalletDetailBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            if (data == null) {
                return;
            }
            walletDetail = data;
            getView().showContent();
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, ExtDataBean extDataBean) {
            // Logged before the attach check, so failures are recorded even after the view
            // detaches; an attached view then gets an error drawable with the message.
            Logger.log(errorCode,"err  "+errorMessage);
            if (!isViewAttached()) {
                return;
            }
            getView().showFailure(context.getResources().getDrawable(R.drawable.err_net),
                    StringUtils.nullToEmpty(errorMessage));
        }
    };

}
