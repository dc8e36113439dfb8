/*
 * Screen callbacks for the publisher profile: show the detail, report load or update results, and
 * open an image editor or a single-field editor.
 */
package com.melbedor.monitor.user.contract;

import dc.android.base.mvp.MvpView;

public interface UserPublisherDetailView extends MvpView {
    void showPublisherDetail();

    void showError(String msg);

    void showUpdateSuccess();

    void showUpdateError(String msg);

    void openImageEditor(String title, String url, int type, boolean useAdPic, boolean isLogo);

    /**
     * In the presenter's calls, field is 0 for name, 1 for contact phone and 2 for the id number.
     */
    void openFieldEditor(int type, int field, String id);
}
