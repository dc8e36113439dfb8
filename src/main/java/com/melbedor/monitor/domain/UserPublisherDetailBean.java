/*
 * Nested mutable beans holding a detail record in three independent parts: a company detail block,
 * a company type block and a person detail block, each null until its setter runs. The company and
 * person blocks break down further into one small bean per field, and most of those pair a value
 * with the hasCanModify and hasMustFill flags. All classes are static nested types with implicit
 * no-argument constructors and plain getters and setters, so an instance can be built empty and
 * filled field by field. Nothing here validates or links the parts, so a caller reading any level
 * has to check for null first.
 */
package com.melbedor.monitor.domain;

import java.util.List;

import dc.android.common.bean.BaseBean;

/**
 * Extends BaseDataBean, while every nested class extends BaseBean, so the outer record and its
 * parts have different base types.
 */
public class UserPublisherDetailBean extends BaseDataBean {
    /**
     * The three parts are set and read separately; one being filled says nothing about the others,
     * so a record may carry personDetailInfo while both company fields are still null.
     */
    private CompanyDetailInfoBean companyDetailInfo;
    private CompanyTypeInfoBean companyTypeInfo;
    private PersonDetailInfoBean personDetailInfo;

    public CompanyDetailInfoBean getCompanyDetailInfo() {
        return companyDetailInfo;
    }

    public CompanyTypeInfoBean getCompanyTypeInfo() {
        return companyTypeInfo;
    }

    public PersonDetailInfoBean getPersonDetailInfo() {
        return personDetailInfo;
    }

    /**
     * Replaces the reference outright; null is accepted and simply clears this part.
     */
    public void setCompanyDetailInfo(CompanyDetailInfoBean companyDetailInfo) {
        this.companyDetailInfo = companyDetailInfo;
    }

    public void setCompanyTypeInfo(CompanyTypeInfoBean companyTypeInfo) {
        this.companyTypeInfo = companyTypeInfo;
    }

    public void setPersonDetailInfo(PersonDetailInfoBean personDetailInfo) {
        this.personDetailInfo = personDetailInfo;
    }

    /**
     * Company-side block of eight sub-beans, one per field, each null until its own setter runs;
     * the getters hand back the stored objects themselves, so editing a returned sub-bean changes
     * this block.
     */
    public static class CompanyDetailInfoBean extends BaseBean {
        private AddressInfoBean addressInfo;
        /**
         * Typed as the company-side AuthStatusInfoBean; the person block uses the separate
         * AuthStatusInfoBeanX, so an object of one cannot be assigned to the other.
         */
        private AuthStatusInfoBean authStatusInfo;
        private BusinessCityInfoBean businessCityInfo;
        private BusinessInfoBean businessInfo;
        private CompanyLogoInfoBean companyLogoInfo;
        private CompanyNameInfoBean companyNameInfo;
        /**
         * Likewise typed as ContactTelInfoBean, not the person-side ContactTelInfoBeanX, even
         * though both carry the same three fields.
         */
        private ContactTelInfoBean contactTelInfo;
        private LicenceInfoBean licenceInfo;

        public AddressInfoBean getAddressInfo() {
            return addressInfo;
        }

        public AuthStatusInfoBean getAuthStatusInfo() {
            return authStatusInfo;
        }

        public BusinessCityInfoBean getBusinessCityInfo() {
            return businessCityInfo;
        }

        public BusinessInfoBean getBusinessInfo() {
            return businessInfo;
        }

        public CompanyLogoInfoBean getCompanyLogoInfo() {
            return companyLogoInfo;
        }

        public CompanyNameInfoBean getCompanyNameInfo() {
            return companyNameInfo;
        }

        public ContactTelInfoBean getContactTelInfo() {
            return contactTelInfo;
        }

        public LicenceInfoBean getLicenceInfo() {
            return licenceInfo;
        }

        /**
         * Replaces the whole sub-bean; passing null clears it, and getAddressInfo then returns
         * null.
         */
        public void setAddressInfo(AddressInfoBean addressInfo) {
            this.addressInfo = addressInfo;
        }

        public void setAuthStatusInfo(AuthStatusInfoBean authStatusInfo) {
            this.authStatusInfo = authStatusInfo;
        }

        public void setBusinessCityInfo(BusinessCityInfoBean businessCityInfo) {
            this.businessCityInfo = businessCityInfo;
        }

        public void setBusinessInfo(BusinessInfoBean businessInfo) {
            this.businessInfo = businessInfo;
        }

        public void setCompanyLogoInfo(CompanyLogoInfoBean companyLogoInfo) {
            this.companyLogoInfo = companyLogoInfo;
        }

        public void setCompanyNameInfo(CompanyNameInfoBean companyNameInfo) {
            this.companyNameInfo = companyNameInfo;
        }

        public void setContactTelInfo(ContactTelInfoBean contactTelInfo) {
            this.contactTelInfo = contactTelInfo;
        }

        public void setLicenceInfo(LicenceInfoBean licenceInfo) {
            this.licenceInfo = licenceInfo;
        }

        /**
         * Holds a list of city entries together with the flag pair; unlike AddressInfoBean, which
         * carries one city id and name, this keeps any number of CityListBean items, each with
         * only an id.
         */
        public static class BusinessCityInfoBean extends BaseBean {
            /**
             * The hasCanModify and hasMustFill flags are plain booleans that default to false, so
             * a record that never sets them reads false for both; the same pair, with the same
             * isHas getters and setHas setters, appears in twelve of the nested beans in this
             * file, including this one.
             */
            private boolean hasCanModify;
            private boolean hasMustFill;
            /**
             * Null until setCityList runs; the list is stored as passed rather than copied, so
             * later changes to the caller's list show here, and an empty list is distinct from an
             * unset one.
             */
            private List<CityListBean> cityList;

            public List<CityListBean> getCityList() {
                return cityList;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setCityList(List<CityListBean> cityList) {
                this.cityList = cityList;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }

            /**
             * Carries only a city id string, with no name and neither of the flags.
             */
            public static class CityListBean extends BaseBean{
                private String cityId;

                public String getCityId() {
                    return cityId;
                }

                public void setCityId(String cityId) {
                    this.cityId = cityId;
                }
            }
        }

        /**
         * Holds a list of ImageBean images with the flag pair; its shape matches
         * PersonIdImgInfoBean field for field, but the two are distinct classes.
         */
        public static class LicenceInfoBean extends BaseBean {
            private boolean hasCanModify;
            private boolean hasMustFill;
            /**
             * Same storage rule as cityList: the given list reference is kept, and null means it
             * was never set.
             */
            private List<ImageBean> imgUrlList;

            public List<ImageBean> getImgUrlList() {
                return imgUrlList;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }

            public void setImgUrlList(List<ImageBean> imgUrlList) {
                this.imgUrlList = imgUrlList;
            }
        }

        /**
         * Holds a first and a second id-name pair plus the flag pair; each id and each name has
         * its own setter, so nothing keeps an id in step with its name.
         */
        public static class BusinessInfoBean extends BaseBean {
            private String firstBusinessId;
            private String firstBusinessName;
            private boolean hasCanModify;
            private boolean hasMustFill;
            private String secondBusinessId;
            private String secondBusinessName;

            public String getFirstBusinessId() {
                return firstBusinessId;
            }

            public String getFirstBusinessName() {
                return firstBusinessName;
            }

            public String getSecondBusinessId() {
                return secondBusinessId;
            }

            public String getSecondBusinessName() {
                return secondBusinessName;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            /**
             * Changes only the first id; the first name and both second fields keep whatever they
             * held before.
             */
            public void setFirstBusinessId(String firstBusinessId) {
                this.firstBusinessId = firstBusinessId;
            }

            public void setFirstBusinessName(String firstBusinessName) {
                this.firstBusinessName = firstBusinessName;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }

            public void setSecondBusinessId(String secondBusinessId) {
                this.secondBusinessId = secondBusinessId;
            }

            public void setSecondBusinessName(String secondBusinessName) {
                this.secondBusinessName = secondBusinessName;
            }
        }

        /**
         * Holds a province id and name and a city id and name, plus the flag pair; as in
         * BusinessInfoBean, each id and name is set on its own, with no check that they belong
         * together.
         */
        public static class AddressInfoBean extends BaseBean {
            private String cityId;
            private String cityName;
            private boolean hasCanModify;
            private boolean hasMustFill;
            private String provinceId;
            private String provinceName;

            public String getCityId() {
                return cityId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }

        /**
         * Holds one contact telephone string with the flag pair; the string is stored unchanged
         * with no format check, and ContactTelInfoBeanX in the person block repeats these same
         * fields as a separate type.
         */
        public static class ContactTelInfoBean extends BaseBean {
            private String contactTel;
            private boolean hasCanModify;
            private boolean hasMustFill;

            public String getContactTel() {
                return contactTel;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setContactTel(String contactTel) {
                this.contactTel = contactTel;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }
        }

        /**
         * A name string with the flag pair; PersonNameInfoBean has the same three fields as a
         * separate type.
         */
        public static class CompanyNameInfoBean extends BaseBean {
            private boolean hasCanModify;
            private boolean hasMustFill;
            private String name;

            public String getName() {
                return name;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A single ImageBean rather than a list, with the flag pair; PersonHeadImgInfoBean has the
         * same shape.
         */
        public static class CompanyLogoInfoBean extends BaseBean {
            private boolean hasCanModify;
            private boolean hasMustFill;
            private ImageBean imgUrl;

            public ImageBean getImgUrl() {
                return imgUrl;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }

            public void setImgUrl(ImageBean imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Two parallel status groups, each an int code with a display string and a tip string:
         * authStatus with authStatusShow and authStatusTip, and workOrderStatus with
         * workOrderStatusShow and workOrderTip. Unlike most sibling beans it has no flag pair.
         */
        public static class AuthStatusInfoBean extends BaseBean {
            /**
             * Int codes default to 0 when never set, so 0 cannot be told apart from an unset
             * value; the Show and Tip strings are set on their own and are not derived from the
             * codes.
             */
            private int authStatus;
            private String authStatusShow;
            private String authStatusTip;
            private int workOrderStatus;
            private String workOrderStatusShow;
            private String workOrderTip;

            public int getAuthStatus() {
                return authStatus;
            }

            public String getAuthStatusShow() {
                return authStatusShow;
            }

            public String getAuthStatusTip() {
                return authStatusTip;
            }

            public int getWorkOrderStatus() {
                return workOrderStatus;
            }

            public String getWorkOrderStatusShow() {
                return workOrderStatusShow;
            }

            public String getWorkOrderTip() {
                return workOrderTip;
            }

            /**
             * Stores the code only; authStatusShow and authStatusTip keep their previous text
             * until they are set separately.
             */
            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }

            public void setAuthStatusShow(String authStatusShow) {
                this.authStatusShow = authStatusShow;
            }

            public void setAuthStatusTip(String authStatusTip) {
                this.authStatusTip = authStatusTip;
            }

            public void setWorkOrderStatus(int workOrderStatus) {
                this.workOrderStatus = workOrderStatus;
            }

            public void setWorkOrderStatusShow(String workOrderStatusShow) {
                this.workOrderStatusShow = workOrderStatusShow;
            }

            public void setWorkOrderTip(String workOrderTip) {
                this.workOrderTip = workOrderTip;
            }
        }
    }

    /**
     * Sits beside the company detail block rather than inside it: an int companyType, 0 until set,
     * and a display string companyTypeShow stored separately, with nothing tying it to the code.
     */
    public static class CompanyTypeInfoBean extends BaseBean {
        private int companyType;
        private String companyTypeShow;

        public int getCompanyType() {
            return companyType;
        }

        public String getCompanyTypeShow() {
            return companyTypeShow;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public void setCompanyTypeShow(String companyTypeShow) {
            this.companyTypeShow = companyTypeShow;
        }
    }

    /**
     * Person-side block of six sub-beans, each null until set; its auth-status and
     * contact-telephone parts use the X-suffixed classes declared inside this block, not the
     * company-side ones.
     */
    public static class PersonDetailInfoBean extends BaseBean {
        /**
         * Getter and setter names match those in CompanyDetailInfoBean, such as getAuthStatusInfo
         * and getContactTelInfo, but the types differ, so code written against one block will not
         * compile against the other without changing types.
         */
        private AuthStatusInfoBeanX authStatusInfo;
        private ContactTelInfoBeanX contactTelInfo;
        private PersonHeadImgInfoBean personHeadImgInfo;
        private PersonIdImgInfoBean personIdImgInfo;
        private PersonIdInfoBean personIdInfo;
        private PersonNameInfoBean personNameInfo;

        public AuthStatusInfoBeanX getAuthStatusInfo() {
            return authStatusInfo;
        }

        public ContactTelInfoBeanX getContactTelInfo() {
            return contactTelInfo;
        }

        public PersonHeadImgInfoBean getPersonHeadImgInfo() {
            return personHeadImgInfo;
        }

        public PersonIdImgInfoBean getPersonIdImgInfo() {
            return personIdImgInfo;
        }

        public PersonIdInfoBean getPersonIdInfo() {
            return personIdInfo;
        }

        public PersonNameInfoBean getPersonNameInfo() {
            return personNameInfo;
        }

        public void setAuthStatusInfo(AuthStatusInfoBeanX authStatusInfo) {
            this.authStatusInfo = authStatusInfo;
        }

        public void setContactTelInfo(ContactTelInfoBeanX contactTelInfo) {
            this.contactTelInfo = contactTelInfo;
        }

        public void setPersonHeadImgInfo(PersonHeadImgInfoBean personHeadImgInfo) {
            this.personHeadImgInfo = personHeadImgInfo;
        }

        public void setPersonIdImgInfo(PersonIdImgInfoBean personIdImgInfo) {
            this.personIdImgInfo = personIdImgInfo;
        }

        public void setPersonIdInfo(PersonIdInfoBean personIdInfo) {
            this.personIdInfo = personIdInfo;
        }

        public void setPersonNameInfo(PersonNameInfoBean personNameInfo) {
            this.personNameInfo = personNameInfo;
        }

        /**
         * A list of ImageBean images with the flag pair; the list is kept by reference, so null
         * means unset and an empty list means set with no images.
         */
        public static class PersonIdImgInfoBean extends BaseBean {
            private boolean hasCanModify;
            private boolean hasMustFill;
            private List<ImageBean> imgUrlList;

            public List<ImageBean> getImgUrlList() {
                return imgUrlList;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }

            public void setImgUrlList(List<ImageBean> imgUrlList) {
                this.imgUrlList = imgUrlList;
            }
        }

        /**
         * A personId string with the flag pair; the string is stored as given, with no format or
         * length check.
         */
        public static class PersonIdInfoBean extends BaseBean {
            private boolean hasCanModify;
            private boolean hasMustFill;
            private String personId;

            public String getPersonId() {
                return personId;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }

            public void setPersonId(String personId) {
                this.personId = personId;
            }
        }

        /**
         * Field-for-field twin of the company-side ContactTelInfoBean; a change to the fields of
         * one class is not reflected in the other.
         */
        public static class ContactTelInfoBeanX extends BaseBean {
            private String contactTel;
            private boolean hasCanModify;
            private boolean hasMustFill;

            public String getContactTel() {
                return contactTel;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setContactTel(String contactTel) {
                this.contactTel = contactTel;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }
        }

        /**
         * A name string with the flag pair, the same shape as CompanyNameInfoBean but a separate
         * type.
         */
        public static class PersonNameInfoBean extends BaseBean {
            private boolean hasCanModify;
            private boolean hasMustFill;
            private String name;

            public String getName() {
                return name;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A single ImageBean with the flag pair, the same shape as CompanyLogoInfoBean.
         */
        public static class PersonHeadImgInfoBean extends BaseBean {
            private boolean hasCanModify;
            private boolean hasMustFill;
            private ImageBean imgUrl;

            public ImageBean getImgUrl() {
                return imgUrl;
            }

            public boolean isHasCanModify() {
                return hasCanModify;
            }

            public boolean isHasMustFill() {
                return hasMustFill;
            }

            public void setHasCanModify(boolean hasCanModify) {
                this.hasCanModify = hasCanModify;
            }

            public void setHasMustFill(boolean hasMustFill) {
                this.hasMustFill = hasMustFill;
            }

            public void setImgUrl(ImageBean imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * Same six fields as the company-side AuthStatusInfoBean, with both int codes likewise
         * defaulting to 0; the two classes share no type beyond BaseBean, so moving a value
         * between them means copying it field by field.
         */
        public static class AuthStatusInfoBeanX extends BaseBean{
            private int authStatus;
            private String authStatusShow;
            private String authStatusTip;
            private int workOrderStatus;
            private String workOrderStatusShow;
            private String workOrderTip;

            public int getAuthStatus() {
                return authStatus;
            }

            public String getAuthStatusShow() {
                return authStatusShow;
            }

            public String getAuthStatusTip() {
                return authStatusTip;
            }

            public int getWorkOrderStatus() {
                return workOrderStatus;
            }

            public String getWorkOrderStatusShow() {
                return workOrderStatusShow;
            }

            public String getWorkOrderTip() {
                return workOrderTip;
            }

            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }

            public void setAuthStatusShow(String authStatusShow) {
                this.authStatusShow = authStatusShow;
            }

            public void setAuthStatusTip(String authStatusTip) {
                this.authStatusTip = authStatusTip;
            }

            public void setWorkOrderStatus(int workOrderStatus) {
                this.workOrderStatus = workOrderStatus;
            }

            public void setWorkOrderStatusShow(String workOrderStatusShow) {
                this.workOrderStatusShow = workOrderStatusShow;
            }

            public void setWorkOrderTip(String workOrderTip) {
                this.workOrderTip = workOrderTip;
            }
        }
    }
}
