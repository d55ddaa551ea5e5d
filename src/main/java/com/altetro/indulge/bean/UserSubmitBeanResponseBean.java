/*
 * Holds a service reply for a submitted application: two status flags, a combined message string,
 * a message list and one DataBean record in Data. The accessors are hand-written getters and
 * setters with no checks, so every field stays null, false or 0 until it is set. DataBean returns
 * its fields as stored, except that reading BeginTimeB or EndTimeB rewrites the stored text into a
 * slash-dated, minute-precision form. That conversion writes back into the field, so what the
 * field holds depends on whether its getter has already run.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

public class UserSubmitBeanResponseBean implements Serializable {

    /**
     * Primitive flags read false until set, and nothing here keeps HasErrors and Success
     * consistent with each other.
     */
    private boolean HasErrors;
    private boolean Success;
    private String AllMessages;
    /**
     * Data holds a single record here, whereas UserRoleBean's Data is a list.
     */
    private DataBean Data;
    /**
     * Messages is typed List<?>, so callers can read its elements only as Object.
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
     * One application record with hand-written accessors; only the two time getters do more than
     * return their field.
     */
    public static class DataBean {

        private String Id;
        private String CarId;
        private String ApplyNo;
        /**
         * Fields typed Object accept whatever value is stored, so callers must check and cast
         * before using them.
         */
        private Object ApplyMode;
        /**
         * ApplyType and ApplyStatus are primitives, so they read 0 until set.
         */
        private int ApplyType;
        private String BeginTimeB;
        private String EndTimeB;
        private String DeviceNumber;
        private String UserCode;
        private String UserName;
        private Object UserSex;
        private String ApplyTel;
        private String ApplyReason;
        private int ApplyStatus;
        private String ReserveCode;
        private String ReserveName;
        private Object ConfirmCode;
        private Object ConfirmName;
        private Object AccomDriverCode;
        private Object AccomDriverName;
        private String CreatedById;
        /**
         * CreatedAt and UpdatedAt are returned exactly as stored, without the conversion the two
         * time getters apply.
         */
        private String CreatedAt;
        private String UpdatedById;
        private String UpdatedAt;
        private Object DeletedById;
        private Object DeletedAt;
        /**
         * Deleted reads false until set.
         */
        private boolean Deleted;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCarId() {
            return CarId;
        }

        public void setCarId(String CarId) {
            this.CarId = CarId;
        }

        public String getApplyNo() {
            return ApplyNo;
        }

        public void setApplyNo(String ApplyNo) {
            this.ApplyNo = ApplyNo;
        }

        public Object getApplyMode() {
            return ApplyMode;
        }

        public void setApplyMode(Object ApplyMode) {
            this.ApplyMode = ApplyMode;
        }

        public int getApplyType() {
            return ApplyType;
        }

        public void setApplyType(int ApplyType) {
            this.ApplyType = ApplyType;
        }

        /**
         * Converts the value on read. For example, yyyy-MM-ddTHH:mm:ss contains both a T and a
         * colon, so it is cut to yyyy-MM-ddTHH:mm and then becomes yyyy/MM/dd HH:mm. A null value
         * is returned unchanged.
         */
        public String getBeginTimeB() {
            if (BeginTimeB != null) {
                if (BeginTimeB.contains("T") && BeginTimeB.contains(":")) {
                    // Everything from the last colon on is cut, so a value with seconds loses its
                    // seconds, while a value with only hours and minutes loses its minutes.
                    BeginTimeB = BeginTimeB.substring(0, BeginTimeB.lastIndexOf(":"));
                }
                // In replaceAll, T and a hyphen are literal patterns, so every T becomes a space
                // and every hyphen a slash. The result is stored back, so on the next call there
                // is no T left, the cut is skipped, and the text comes back unchanged.
                BeginTimeB = BeginTimeB.replaceAll("T", " ").replaceAll("-", "/");

            }
            return BeginTimeB;
        }

        /**
         * Stores the raw text; the conversion happens only when the getter is next called.
         */
        public void setBeginTimeB(String BeginTimeB) {
            this.BeginTimeB = BeginTimeB;
        }

        /**
         * Same conversion as getBeginTimeB, applied to EndTimeB and stored back into it.
         */
        public String getEndTimeB() {
            if (EndTimeB != null) {
                if (EndTimeB.contains("T") && EndTimeB.contains(":")) {
                    EndTimeB = EndTimeB.substring(0, EndTimeB.lastIndexOf(":"));
                }
                EndTimeB = EndTimeB.replaceAll("T", " ").replaceAll("-", "/");
            }
            return EndTimeB;
        }

        public void setEndTimeB(String EndTimeB) {
            this.EndTimeB = EndTimeB;
        }

        public String getDeviceNumber() {
            return DeviceNumber;
        }

        public void setDeviceNumber(String DeviceNumber) {
            this.DeviceNumber = DeviceNumber;
        }

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public Object getUserSex() {
            return UserSex;
        }

        public void setUserSex(Object UserSex) {
            this.UserSex = UserSex;
        }

        public String getApplyTel() {
            return ApplyTel;
        }

        public void setApplyTel(String ApplyTel) {
            this.ApplyTel = ApplyTel;
        }

        public String getApplyReason() {
            return ApplyReason;
        }

        public void setApplyReason(String ApplyReason) {
            this.ApplyReason = ApplyReason;
        }

        public int getApplyStatus() {
            return ApplyStatus;
        }

        public void setApplyStatus(int ApplyStatus) {
            this.ApplyStatus = ApplyStatus;
        }

        public String getReserveCode() {
            return ReserveCode;
        }

        public void setReserveCode(String ReserveCode) {
            this.ReserveCode = ReserveCode;
        }

        public String getReserveName() {
            return ReserveName;
        }

        public void setReserveName(String ReserveName) {
            this.ReserveName = ReserveName;
        }

        public Object getConfirmCode() {
            return ConfirmCode;
        }

        public void setConfirmCode(Object ConfirmCode) {
            this.ConfirmCode = ConfirmCode;
        }

        public Object getConfirmName() {
            return ConfirmName;
        }

        public void setConfirmName(Object ConfirmName) {
            this.ConfirmName = ConfirmName;
        }

        public Object getAccomDriverCode() {
            return AccomDriverCode;
        }

        public void setAccomDriverCode(Object AccomDriverCode) {
            this.AccomDriverCode = AccomDriverCode;
        }

        public Object getAccomDriverName() {
            return AccomDriverName;
        }

        public void setAccomDriverName(Object AccomDriverName) {
            this.AccomDriverName = AccomDriverName;
        }

        public String getCreatedById() {
            return CreatedById;
        }

        public void setCreatedById(String CreatedById) {
            this.CreatedById = CreatedById;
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
