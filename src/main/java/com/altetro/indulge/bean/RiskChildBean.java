/*
 * Holds one child risk option with its name, numeric type and a selection flag that callers
 * toggle.
 */
package com.altetro.indulge.bean;

public class RiskChildBean {
    private String childRiskName;//子项风险名称
    private int childRiskType;//子项风险枚举序号
    /**
     * Starts false, and is read with isChoosed and changed with setChoosed.
     */
    private boolean isChoosed;

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    public String getChildRiskName() {
        return childRiskName;
    }

    public void setChildRiskName(String childRiskName) {
        this.childRiskName = childRiskName;
    }

    public int getChildRiskType() {
        return childRiskType;
    }

    public void setChildRiskType(int childRiskType) {
        this.childRiskType = childRiskType;
    }
}
