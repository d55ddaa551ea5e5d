/*
 * Holds a person list response: an int row count, error and success flags, a message string, an
 * untyped message list and a list of user records. Each record has identity, customer, store,
 * login, contact, type, enable state and audit fields. The class and its nested record are
 * Serializable, and every accessor only stores or returns a field.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

public class ChangePersonBean implements Serializable {

    /**
     * An int here, unlike the string row counts in the car beans, so an unset count is 0.
     */
    private int RowsCount;
    private boolean HasErrors;
    private boolean Success;
    private String AllMessages;
    private List<DataBean> Data;
    /**
     * The wildcard type means callers can read elements only as Object.
     */
    private List<?> Messages;

    public int getRowsCount() {
        return RowsCount;
    }

    public void setRowsCount(int RowsCount) {
        this.RowsCount = RowsCount;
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public List<?> getMessages() {
        return Messages;
    }

    public void setMessages(List<?> Messages) {
        this.Messages = Messages;
    }

    /**
     * Static nested and Serializable, so a record can be created and passed on by itself.
     */
    public static class DataBean implements Serializable {

        private String Id;
        private String CustomerId;
        private String CustomerName;
        /**
         * The store, code, and deletion fields are typed as Object, so their values come back
         * untyped and must be cast by the caller.
         */
        private Object CustStoreId;
        private String CustStoreName;
        private Object CustStoreCode;
        private Object ProCode;
        private Object CityCode;
        private String LoginName;
        private String UserName;
        private String UserTel;
        /**
         * UserType and Enable are int codes, which read 0 when unset.
         */
        private int UserType;
        private String UserIdCard;
        private int Enable;
        private String CreatedById;
        private String CreatedByUserName;
        private String CreatedByLoginName;
        /**
         * Audit timestamps are kept as raw strings with no reformatting, unlike the time getters
         * in the car beans.
         */
        private String CreatedAt;
        private String UpdatedById;
        private String UpdatedAt;
        private Object DeletedById;
        private Object DeletedAt;
        /**
         * A primitive boolean, so an absent value reads false.
         */
        private boolean Deleted;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCustomerId() {
            return CustomerId;
        }

        public void setCustomerId(String CustomerId) {
            this.CustomerId = CustomerId;
        }

        public String getCustomerName() {
            return CustomerName;
        }

        public void setCustomerName(String CustomerName) {
            this.CustomerName = CustomerName;
        }

        public Object getCustStoreId() {
            return CustStoreId;
        }

        public void setCustStoreId(Object CustStoreId) {
            this.CustStoreId = CustStoreId;
        }

        public String getCustStoreName() {
            return CustStoreName;
        }

        public void setCustStoreName(String CustStoreName) {
            this.CustStoreName = CustStoreName;
        }

        public Object getCustStoreCode() {
            return CustStoreCode;
        }

        public void setCustStoreCode(Object CustStoreCode) {
            this.CustStoreCode = CustStoreCode;
        }

        public Object getProCode() {
            return ProCode;
        }

        public void setProCode(Object ProCode) {
            this.ProCode = ProCode;
        }

        public Object getCityCode() {
            return CityCode;
        }

        public void setCityCode(Object CityCode) {
            this.CityCode = CityCode;
        }

        public String getLoginName() {
            return LoginName;
        }

        public void setLoginName(String LoginName) {
            this.LoginName = LoginName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserTel() {
            return UserTel;
        }

        public void setUserTel(String UserTel) {
            this.UserTel = UserTel;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public String getUserIdCard() {
            return UserIdCard;
        }

        public void setUserIdCard(String UserIdCard) {
            this.UserIdCard = UserIdCard;
        }

        public int getEnable() {
            return Enable;
        }

        public void setEnable(int Enable) {
            this.Enable = Enable;
        }

        public String getCreatedById() {
            return CreatedById;
        }

        public void setCreatedById(String CreatedById) {
            this.CreatedById = CreatedById;
        }

        public String getCreatedByUserName() {
            return CreatedByUserName;
        }

        public void setCreatedByUserName(String CreatedByUserName) {
            this.CreatedByUserName = CreatedByUserName;
        }

        public String getCreatedByLoginName() {
            return CreatedByLoginName;
        }

        public void setCreatedByLoginName(String CreatedByLoginName) {
            this.CreatedByLoginName = CreatedByLoginName;
        }

        public String getCreatedAt() {
            return CreatedAt;
        }

        public void setCreatedAt(String CreatedAt) {
            this.CreatedAt = CreatedAt;
        }

        public String getUpdatedById() {
            return UpdatedById;
        }

        public void setUpdatedById(String UpdatedById) {
            this.UpdatedById = UpdatedById;
        }

        public String getUpdatedAt() {
            return UpdatedAt;
        }

        public void setUpdatedAt(String UpdatedAt) {
            this.UpdatedAt = UpdatedAt;
        }

        public Object getDeletedById() {
            return DeletedById;
        }

        public void setDeletedById(Object DeletedById) {
            this.DeletedById = DeletedById;
        }

        public Object getDeletedAt() {
            return DeletedAt;
        }

        public void setDeletedAt(Object DeletedAt) {
            this.DeletedAt = DeletedAt;
        }

        public boolean isDeleted() {
            return Deleted;
        }

        public void setDeleted(boolean Deleted) {
            this.Deleted = Deleted;
        }
    }
}
