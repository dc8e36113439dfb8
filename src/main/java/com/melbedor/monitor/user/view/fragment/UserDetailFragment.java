/*
 * Shows the user's account id, login phone and login mailbox, with loading state mirrored on an
 * optional LoadingView. initData attaches a UserPresenterImpl to the host activity and this
 * fragment and calls init. The UserView callbacks onLoggedIn and showError3 update the screen, and
 * refresh calls subscribe on the presenter again.
 */
package com.melbedor.monitor.user.view.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.melbedor.base.BaseFragment;
import com.melbedor.base.loading.LoadingView;
import com.melbedor.common.util.StringUtils;
import com.melbedor.monitor.domain.UserBean;
import com.melbedor.monitor.logon.contract.UserPresenter;
import com.melbedor.monitor.logon.contract.UserView;
import com.melbedor.monitor.logon.presenter.UserPresenterImpl;
import com.melbedor.monitor.user.R;

public class UserDetailFragment extends BaseFragment implements UserView {

    @BindView(R.id.tv_user_detail_account_id)
    TextView tvAccountID;

    @BindView(R.id.tv_user_detail_logon_phone)
    TextView tvLogonPhone;

    @BindView(R.id.tv_user_detail_logon_mailbox)
    TextView tvLogonMailbox;

    private UserPresenter presenter;

    private LoadingView loadingView;

    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void showError3(String msg) {
        if (loadingView != null) {
            loadingView.showFailureText(msg);
        }
    }

    /**
     * Reads the user from the presenter, not from a parameter, so the presenter must already hold
     * it. The id goes through String.valueOf before being shown.
     */
    @Override
    public void onLoggedIn() {
        if (loadingView != null) {
            loadingView.showContent();
        }
        UserBean user = presenter.getUser();
        tvAccountID.setText(StringUtils.nullToEmpty(String.valueOf(user.getUserId())));
        tvLogonPhone.setText(StringUtils.nullToEmpty(user.getPhoneNum()));
        tvLogonMailbox.setText(StringUtils.nullToEmpty(user.getEmail()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new UserPresenterImpl<>();
        presenter.attachView(getActivity(), this);
        presenter.init();
    }

    /**
     * Usable only after initData, since presenter is null before then.
     */
    public void refresh() {
        presenter.subscribe();
    }
}
