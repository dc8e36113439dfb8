/*
 * Presenter contract for a publisher profile. It loads the detail and checks, field by field,
 * whether the view may open an editor. updatePublisherInfo then sends the edited values back.
 */
package com.melbedor.monitor.user.contract;

import com.melbedor.monitor.domain.UserPublisherDetailBean;

import dc.android.base.mvp.MvpPresenter;

public interface UserPublisherDetailContract<V extends UserPublisherDetailView> extends MvpPresenter<V> {
    void loadPublisherDetail();

    /**
     * The implementation passes all eleven values to the update request in this order and reports
     * the outcome through showUpdateSuccess or showUpdateError.
     */
    void updatePublisherInfo(String id, String logoUrl, String picPath, String name, String contactTel, String typeName, String licenseIDPicId, String licenseIDPicPath, String frontIDPicId, String frontIDPicPath, String backIDPicId);

    void checkLogoEditable(String title, String url, boolean canEdit);

    void checkNameEditable(String name, boolean edit);

    void checkEditPermission(int type, String title, String url, boolean edited);

    void createLoader();

    void checkContactEditable(String tel, boolean edit);

    UserPublisherDetailBean getPublisherDetail();

    void checkIdEditable(String id, boolean edit);
}
