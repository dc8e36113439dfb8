/*
 * Fetches invoice content options and submits invoice applications through InvoiceApi for an
 * InvoicingSubmitView. initModel must be called first: it creates the content list and the
 * InvoiceApi held in contentCallback, which both loadContents and submitInvoice call. Content
 * responses go to contentCallback2, which refills the shared list that getContentList exposes.
 * Submit responses go to submitCallback, which only reports success or the error message. Every
 * callback returns early once the view has detached.
 */
package com.melbedor.monitor.wallet.presenter;

import com.melbedor.common.util.ListUtils;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.InvoiceApi;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ContentBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.InvoiceContentBean;
import com.melbedor.monitor.domain.InvoicingSubmitBean;
import com.melbedor.monitor.wallet.contract.InvoicingSubmitPresenter;
import com.melbedor.monitor.wallet.contract.InvoicingSubmitView;
import com.cynetor.net.http.callback.SearchCallback;
import dc.android.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class InvoicePresenter<V extends InvoicingSubmitView> extends BasePresenter<V> implements InvoicingSubmitPresenter<V> {

    private List<ContentBean> contentList;

    /**
     * Holds the InvoiceApi instance despite its name; the handler for content responses is
     * contentCallback2.
     */
    private InvoiceApi contentCallback;

    @Override
    public void initModel() {
        contentList = new ArrayList<>();
        contentCallback = new InvoiceApi();
    }

    @Override
    public void loadContents() {
        contentCallback.getInvoiceContentList(contentCallback2);
    }

    @Override
    public List<ContentBean> getContentList() {
        // Creates an empty list when called before initModel, so the view can bind early; this
        // same instance is later cleared and refilled.
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        return contentList;
    }

    @Override
    public void submitInvoice(InvoicingSubmitBean bean) {
        contentCallback.submitInvoicingApply(bean, submitCallback);
    }

    private SearchCallback submitCallback = new SearchCallback<BaseDataBean>() {
        @Override
        public void onSuccess(BaseDataBean data, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            getView().showSubmitSuccess();
        }

        @Override
        public void onFailure(int errorCode, String message, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            getView().showSubmitError(StringUtils.nullToEmpty(message));
        }
    };

    private SearchCallback contentCallback2 = new SearchCallback<InvoiceContentBean>() {
        @Override
        public void onSuccess(InvoiceContentBean content, ExtDataBean extDataBean) {

            if (!isViewAttached()) {
                return;
            }
            if (content == null) {
                return;
            }
            onContentsLoaded(content);
        }

        @Override
        public void onFailure(int errorCode, String message, ExtDataBean extDataBean) {
            if (!isViewAttached()) {
                return;
            }
            // On failure the view gets both an error drawable with the message and the message as
            // plain text; nullToEmpty turns a null message into "".
            getView().showFailure(context.getResources().getDrawable(R.drawable.err_net),
                    StringUtils.nullToEmpty(message));
            getView().showFailureText(StringUtils.nullToEmpty(message));
        }
    };

    private void onContentsLoaded(InvoiceContentBean content) {
        // Clearing first means a response with an empty content list replaces earlier options with
        // nothing; showContent is called either way.
        contentList.clear();
        if (!ListUtils.isEmpty(content.getContentList())) {
            contentList.addAll(content.getContentList());
        }
        getView().showContent();
    }

}
