/*
 * Holds one parent risk option with its name, numeric code, selection flag and the list of child
 * options beneath it.
 */
package com.altetro.indulge.bean;

import java.util.List;

public class RiskParentBean {
    private String parentRiskName;//主项风险名
    private int parentRiskCode;//主项风险枚举序号
    private boolean isChoosed;
    /**
     * Null until setRiskChildBeanList runs, and the getter returns the stored list itself, so
     * adding or removing children through it changes this parent.
     */
    private List<RiskChildBean> riskChildBeanList;

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public List<RiskChildBean> getRiskChildBeanList() {
        return riskChildBeanList;
    }

    public void setRiskChildBeanList(List<RiskChildBean> riskChildBeanList) {
        this.riskChildBeanList = riskChildBeanList;
    }

    public String getParentRiskName() {
        return parentRiskName;
    }

    public void setParentRiskName(String parentRiskName) {
        this.parentRiskName = parentRiskName;
    }

    public int getParentRiskCode() {
        return parentRiskCode;
    }

    public void setParentRiskCode(int parentRiskCode) {
        this.parentRiskCode = parentRiskCode;
    }
}
