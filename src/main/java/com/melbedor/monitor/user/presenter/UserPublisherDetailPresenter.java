/*
 * Loads a publisher profile through CompanyV2Api, keeps it, and decides field by field whether the
 * view may open an editor. Every check method reads publisherDetail, so each one needs a detail
 * stored by a successful loadPublisherDetail. companyType 1 reads the company branch of the detail
 * and 2 the person branch. updatePublisherInfo sends the edited values and reports the outcome to
 * the view.
 */
package com.melbedor.monitor.user.presenter;

import com.melbedor.common.util.StringUtils;
import com.melbedor.common.util.ToastUtils;
import com.melbedor.monitor.advertiser.R;
import com.melbedor.monitor.api.CompanyV2Api;
import com.melbedor.monitor.domain.BaseDataBean;
import com.melbedor.monitor.domain.ExtDataBean;
import com.melbedor.monitor.domain.UserPublisherDetailBean;
import com.melbedor.monitor.user.contract.UserPublisherDetailContract;
import com.melbedor.monitor.user.contract.UserPublisherDetailView;
import com.cynetor.net.http.callback.SearchCallback;

import dc.android.base.mvp.BasePresenter;

public class UserPublisherDetailPresenter<V extends UserPublisherDetailView> extends BasePresenter<V> implements UserPublisherDetailContract<V> {
    private CompanyV2Api loader;
    /**
     * Set only by a successful load and read by every check method.
     */
    private UserPublisherDetailBean publisherDetail;

    @Override
    public void createLoader() {
        this.loader = new CompanyV2Api();
    }

    @Override
    public void loadPublisherDetail() {
        this.loader.getCompanyDetailV2(new SearchCallback<UserPublisherDetailBean>() {
            @Override
            public void onFailure(int totalCount, String msg, ExtDataBean extData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showError(StringUtils.nullToEmpty(msg));
            }

            @Override
            public void onSuccess(UserPublisherDetailBean userPublisherDetailBean, ExtDataBean extData) {
                if (!isViewAttached()) {
                    return;
                }
                // Stored without any emptiness check, unlike the company detail presenter, and the
                // view is then told to show it.
                publisherDetail = userPublisherDetailBean;
                getView().showPublisherDetail();
            }
        });
    }

    @Override
    public void checkIdEditable(String id, boolean canEdit) {
        // Reads the person id modify flag whatever the company type. Field editor 2 opens with the
        // given id only when both that flag and canEdit are true.
        int companyType = publisherDetail.getCompanyTypeInfo().getCompanyType();
        //可以修改接口
        if (!publisherDetail.getPersonDetailInfo().getPersonIdInfo().isHasCanModify() || !canEdit) {
            return;
        }
        getView().openFieldEditor(companyType, 2, id);


    }

    @Override
    public void checkContactEditable(String tel, boolean canEdit) {
        int companyType = publisherDetail.getCompanyTypeInfo().getCompanyType();
        // Type 1 checks the company contact flag, and every other type falls back to the person
        // flag. In both cases the flag and canEdit must both be true to reach field editor 1.
        if (companyType == 1) {
            //可以修改接口
            if (!publisherDetail.getCompanyDetailInfo().getContactTelInfo().isHasCanModify() || !canEdit) {
                return;

            }
        } else {
            //可以修改接口
            if (!publisherDetail.getPersonDetailInfo().getContactTelInfo().isHasCanModify() || !canEdit) {
                return;
            }
        }

        getView().openFieldEditor(companyType, 1, tel);
    }

    @Override
    public void checkNameEditable(String name, boolean canEdit) {
        int companyType = publisherDetail.getCompanyTypeInfo().getCompanyType();
        // Same split as for the contact phone: type 1 checks the company name flag, and any other
        // type checks the person name flag before field editor 0 opens.
        if (companyType == 1) {
            //可以修改接口
            if (!publisherDetail.getCompanyDetailInfo().getCompanyNameInfo().isHasCanModify() || !canEdit) {
                return;

            }
        } else {
            //可以修改接口
            if (!publisherDetail.getPersonDetailInfo().getPersonNameInfo().isHasCanModify() || !canEdit) {
                return;


            }
        }

        getView().openFieldEditor(companyType, 0, name);

    }

    @Override
    public void checkLogoEditable(String logoUrl, String picPath, boolean canEdit) {
        int companyType = publisherDetail.getCompanyTypeInfo().getCompanyType();
        // Only types 1 and 2 open an editor; any other type does nothing. When the modify flag is
        // false the editor gets false instead of canEdit. The last argument true marks the logo.
        if (companyType == 1) {
            //可以修改接口
            if (!publisherDetail.getCompanyDetailInfo().getCompanyLogoInfo().isHasCanModify()) {
                getView().openImageEditor(logoUrl, picPath, companyType, false, true);
            } else {
                getView().openImageEditor(logoUrl, picPath, companyType, canEdit, true);
            }
        } else if (companyType == 2) {
            //可以修改接口
            if (!publisherDetail.getPersonDetailInfo().getPersonHeadImgInfo().isHasCanModify()) {
                getView().openImageEditor(logoUrl, picPath, companyType, false, true);
            } else {
                getView().openImageEditor(logoUrl, picPath, companyType, canEdit, true);
            }
        }
    }


    @Override
    public void checkEditPermission(int type, String logoUrl, String picPath, boolean canEdit) {
        // Covers the licence image for type 1 and the id-card image for type 2; any other type
        // returns with no action. Only type 0 can end in a toast instead of an editor, and the
        // final false tells the view this is not the logo.
        int companyType = publisherDetail.getCompanyTypeInfo().getCompanyType();
        boolean hasCanModify;
        int tipRes;
        if (companyType == 1) {//公司
            hasCanModify = publisherDetail.getCompanyDetailInfo().getLicenceInfo().isHasCanModify();
            tipRes = R.string.have_no_company_card;
        } else if (companyType == 2) {//个人
            hasCanModify = publisherDetail.getPersonDetailInfo().getPersonIdImgInfo().isHasCanModify();
            tipRes = R.string.no_id_card;
        } else {
            return;
        }
        // With the modify flag set, the editor opens with canEdit. The one exception is type 0
        // with canEdit false, which shows the tip instead.
        if (hasCanModify) {
            if (!canEdit && type == 0) {
                ToastUtils.show(context, context.getResources().getString(tipRes));
                return;
            }
            getView().openImageEditor(logoUrl, picPath, companyType, canEdit, false);
        } else {
            // a company's licence tip ignores canEdit, a person's id tip does not
            if (type == 0 && (companyType == 1 || !canEdit)) {
                ToastUtils.show(context, context.getResources().getString(tipRes));
                return;
            }
            // Reached when type is not 0, or for a person with canEdit true. For example, a person
            // with the flag false, type 0 and canEdit true opens the image read-only instead of
            // getting the toast.
            getView().openImageEditor(logoUrl, picPath, companyType, false, false);
        }
    }


    @Override
    public void updatePublisherInfo(String id, String logoUrl, String picPath, String name, String contactTel,
                                    String typeName, String licenseIDPicId, String licenseIDPicPath,
                                    String frontIDPicId, String frontIDPicPath, String backIDPicId) {
        // The callback comes first and the eleven values follow in parameter order. Reordering
        // them would send values to the wrong fields.
        this.loader.updateCompanyV2(new SearchCallback<BaseDataBean>() {
            @Override
            public void onFailure(int totalCount, String msg, ExtDataBean extData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showUpdateError(StringUtils.nullToEmpty(msg));
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean, ExtDataBean extData) {
                if (!isViewAttached()) {
                    return;
                }
                getView().showUpdateSuccess();
            }
        }, id, logoUrl, picPath, name, contactTel, typeName, licenseIDPicId, licenseIDPicPath, frontIDPicId, frontIDPicPath, backIDPicId);
    }

    @Override
    public UserPublisherDetailBean getPublisherDetail() {
        // May be null before a successful load, unlike getCompanyDetail in CompanyDetailPresenter,
        // which substitutes an empty bean.
        return this.publisherDetail;
    }
}
