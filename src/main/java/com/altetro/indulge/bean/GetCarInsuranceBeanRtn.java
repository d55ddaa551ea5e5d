/*
 * Holds a list of insurance records, each with a type string and begin and end date strings; the
 * date getters rewrite their stored field into a slash-separated form when read.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class GetCarInsuranceBeanRtn {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String InsurEndDate;
        private String InsurBeginDate;
        private String InsuranceType;

        public String getInsuranceType() {
            return InsuranceType;
        }

        public void setInsuranceType(String InsuranceType) {
            this.InsuranceType = InsuranceType;
        }

        // Cuts the value at its last ":" and stores it as "yyyy/MM/dd HH..."
        public String getInsurBeginDate() {
            if (InsurBeginDate != null) {
                // A date-only value such as "2020-01-01" has no "T", so no cut is made and it
                // reads back as "2020/01/01", while "2020-01-01T00:00:00" reads back as
                // "2020/01/01 00:00".
                if (InsurBeginDate.contains("T") && InsurBeginDate.contains(":")) {
                    InsurBeginDate = InsurBeginDate.substring(0, InsurBeginDate.lastIndexOf(":"));
                }
                InsurBeginDate = InsurBeginDate.replaceAll("T", " ").replaceAll("-", "/");
            }
            return InsurBeginDate;
        }

        public void setInsurBeginDate(String InsurBeginDate) {
            this.InsurBeginDate = InsurBeginDate;
        }

        public String getInsurEndDate() {
            // Same rules as getInsurBeginDate; each date field is rewritten only when its own
            // getter runs, so one can already be reformatted while the other is still raw.
            if (InsurEndDate != null) {
                if (InsurEndDate.contains("T") && InsurEndDate.contains(":")) {
                    InsurEndDate = InsurEndDate.substring(0, InsurEndDate.lastIndexOf(":"));
                }
                InsurEndDate = InsurEndDate.replaceAll("T", " ").replaceAll("-", "/");
            }
            return InsurEndDate;
        }

        public void setInsurEndDate(String InsurEndDate) {
            this.InsurEndDate = InsurEndDate;
        }
    }
}
