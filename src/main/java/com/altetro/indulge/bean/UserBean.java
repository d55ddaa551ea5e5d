/*
 * Holds a response envelope of success and error flags, combined message text and an untyped
 * message list. It wraps a DataBean that groups an auth token, one UserinfoBean and a list of
 * RoleinfoBean entries. The nested classes are static and Serializable, so each can be built on
 * its own. The whole tree can pass through Java serialization when the values placed in its Object
 * and List fields are serializable too. Accessors store and return references without checks or
 * copies.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户实体
 */

public class UserBean implements Serializable{

    private boolean Success;
    private String AllMessages;
    private boolean HasErrors;
    private DataBean Data;
    /**
     * Messages has no fixed element type here, so callers must cast its elements on read.
     */
    private List<?> Messages;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isHasErrors() {
        return HasErrors;
    }

    public void setHasErrors(boolean HasErrors) {
        this.HasErrors = HasErrors;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getAllMessages() {
        return AllMessages;
    }

    public void setAllMessages(String AllMessages) {
        this.AllMessages = AllMessages;
    }

    public List<?> getMessages() {
        return Messages;
    }

    public void setMessages(List<?> Messages) {
        this.Messages = Messages;
    }

    /**
     * A DataBean ties one user to many roles: userinfo is a single object while roleinfo is a
     * list. Either stays null until its setter runs.
     */
    public static class DataBean implements Serializable {

        private String authtoken;
        private UserinfoBean userinfo;
        /**
         * roleinfo is returned by reference, so calling setChoosed on an element taken from
         * getRoleinfo changes the entry held by this bean.
         */
        private List<RoleinfoBean> roleinfo;

        public String getAuthtoken() {
            return authtoken;
        }

        public void setAuthtoken(String authtoken) {
            this.authtoken = authtoken;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        public List<RoleinfoBean> getRoleinfo() {
            return roleinfo;
        }

        public void setRoleinfo(List<RoleinfoBean> roleinfo) {
            this.roleinfo = roleinfo;
        }

        /**
         * UserinfoBean carries identity, contact, status and department fields. Several of them
         * are typed Object, so they accept values of any type and need a runtime type check before
         * use.
         */
        public static class UserinfoBean implements Serializable {

            private String Id;
            private String MemberUserId;
            private String LoginName;
            /**
             * Password, Email, LatestLoginAt, CompanyId and CompanyName are Object rather than
             * String. LatestLoginAt, for example, is not parsed into any date or time type here.
             */
            private Object Password;
            private String UserName;
            private Object Email;
            private String PhoneNumber;
            /**
             * Actived and Approved are independent booleans that read false when never set.
             */
            private boolean Actived;
            private boolean Approved;
            private Object LatestLoginAt;
            private String DepartId;
            private String DepartName;
            private Object CompanyId;
            private Object CompanyName;

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getMemberUserId() {
                return MemberUserId;
            }

            public void setMemberUserId(String MemberUserId) {
                this.MemberUserId = MemberUserId;
            }

            public String getLoginName() {
                return LoginName;
            }

            public void setLoginName(String LoginName) {
                this.LoginName = LoginName;
            }

            public Object getPassword() {
                return Password;
            }

            public void setPassword(Object Password) {
                this.Password = Password;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public Object getEmail() {
                return Email;
            }

            public void setEmail(Object Email) {
                this.Email = Email;
            }

            public String getPhoneNumber() {
                return PhoneNumber;
            }

            public void setPhoneNumber(String PhoneNumber) {
                this.PhoneNumber = PhoneNumber;
            }

            public boolean isActived() {
                return Actived;
            }

            public void setActived(boolean Actived) {
                this.Actived = Actived;
            }

            public boolean isApproved() {
                return Approved;
            }

            public void setApproved(boolean Approved) {
                this.Approved = Approved;
            }

            public Object getLatestLoginAt() {
                return LatestLoginAt;
            }

            public void setLatestLoginAt(Object LatestLoginAt) {
                this.LatestLoginAt = LatestLoginAt;
            }

            public String getDepartId() {
                return DepartId;
            }

            public void setDepartId(String DepartId) {
                this.DepartId = DepartId;
            }

            public String getDepartName() {
                return DepartName;
            }

            public void setDepartName(String DepartName) {
                this.DepartName = DepartName;
            }

            public Object getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(Object CompanyId) {
                this.CompanyId = CompanyId;
            }

            public Object getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(Object CompanyName) {
                this.CompanyName = CompanyName;
            }
        }

        /**
         * RoleinfoBean matches UserAppRoleBean.DataBean, except that storeid and storecode are
         * typed Object instead of String and it adds the isChoosed flag. Values cannot move
         * between the two classes without converting those fields.
         */
        public static class RoleinfoBean implements Serializable {

            /**
             * Introspection derives the property name from the accessors isChoosed() and
             * setChoosed(), so the property is named choosed, not isChoosed.
             */
            private boolean isChoosed;
            /**
             * role is an int code that reads 0 when absent, the same as an explicit 0.
             */
            private int role;
            private String rolename;
            private String customerid;
            private Object storeid;
            private Object storecode;
            private boolean iskehu;
            private String usercode;
            private String signstring;
            private List<String> caridlist;

            /**
             * The field name already starts with is, so the getter reuses that name instead of
             * adding a second is.
             */
            public boolean isChoosed() {
                return isChoosed;
            }

            public void setChoosed(boolean choosed) {
                isChoosed = choosed;
            }

            public int getRole() {
                return role;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getRolename() {
                return rolename;
            }

            public void setRolename(String rolename) {
                this.rolename = rolename;
            }

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public Object getStoreid() {
                return storeid;
            }

            public void setStoreid(Object storeid) {
                this.storeid = storeid;
            }

            public Object getStorecode() {
                return storecode;
            }

            public void setStorecode(Object storecode) {
                this.storecode = storecode;
            }

            public boolean isIskehu() {
                return iskehu;
            }

            public void setIskehu(boolean iskehu) {
                this.iskehu = iskehu;
            }

            public String getUsercode() {
                return usercode;
            }

            public void setUsercode(String usercode) {
                this.usercode = usercode;
            }

            public String getSignstring() {
                return signstring;
            }

            public void setSignstring(String signstring) {
                this.signstring = signstring;
            }

            /**
             * caridlist is returned by reference and is null until set, so code reading it must
             * handle null.
             */
            public List<String> getCaridlist() {
                return caridlist;
            }

            public void setCaridlist(List<String> caridlist) {
                this.caridlist = caridlist;
            }

            /**
             * String fields are quoted, while storeid and storecode print bare because they are
             * Object. isChoosed is left out, so two entries that differ only in that flag print
             * the same.
             */
            @Override
            public String toString() {
                return "RoleinfoBean{" +
                        "role=" + role +
                        ", rolename='" + rolename + '\'' +
                        ", customerid='" + customerid + '\'' +
                        ", storeid=" + storeid +
                        ", storecode=" + storecode +
                        ", iskehu=" + iskehu +
                        ", usercode='" + usercode + '\'' +
                        ", signstring='" + signstring + '\'' +
                        ", caridlist=" + caridlist +
                        '}';
            }
        }
    }
}
