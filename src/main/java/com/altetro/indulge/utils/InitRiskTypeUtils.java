/*
 * Builds the fixed tree of alarm filter categories used for risk deployment. initRiskData returns
 * six parent entries with codes 0 to 5 in list order, and four of them carry a child list headed
 * by an "all" entry. resetChoosed clears child selections across that same tree. The two methods
 * share no state, but resetChoosed expects a list shaped like the one initRiskData returns: it
 * reads the first six parents by position and skips codes 3 and 5, the two parents built without
 * children. Only the first parent and each group's "all" child start selected.
 */
package com.altetro.indulge.utils;

import com.altetro.indulge.bean.RiskChildBean;
import com.altetro.indulge.bean.RiskParentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 初始化风险布防的数据
 */

public class InitRiskTypeUtils {


    //初始化数据
    public static List<RiskParentBean> initRiskData() {
        // Parents are appended in code order, so index i of the returned list holds the parent
        // with code i: hardware 0, fence 1, violation 2, overspeed 3, service 4 and route
        // deviation 5.
        List<RiskParentBean> list_risk_type = new ArrayList<>();

        RiskParentBean riskParentBean_hardWareWarning = new RiskParentBean();
        riskParentBean_hardWareWarning.setParentRiskName("硬件预警");
        riskParentBean_hardWareWarning.setParentRiskCode(0);
        // The hardware group is the only parent created selected; every other parent starts
        // unselected.
        riskParentBean_hardWareWarning.setChoosed(true);
        List<RiskChildBean> list_hardWareWarning = new ArrayList<>();
        // Fifteen children are built here. Index 0 is the "all" entry, and indexes 1 to 14 get a
        // child type equal to the index, so i = 10 gives type 10.
        for (int i = 0; i < 15; i++) {
            RiskChildBean riskChildBean = new RiskChildBean();
            switch (i) {
                case 0:
                    riskChildBean.setChildRiskName("全部");
                    // Type -1 marks the "all" entry in every group. It is the only child created
                    // selected, so each group starts out filtering on everything.
                    riskChildBean.setChildRiskType(-1);
                    riskChildBean.setChoosed(true);
                    break;
                case 1:
                    riskChildBean.setChildRiskName("光敏预警");
                    riskChildBean.setChildRiskType(1);
                    riskChildBean.setChoosed(false);

                    break;
                case 2:
                    riskChildBean.setChildRiskName("断电预警");
                    riskChildBean.setChildRiskType(2);
                    riskChildBean.setChoosed(false);

                    break;
                case 3:
                    riskChildBean.setChildRiskName("翻转预警");
                    riskChildBean.setChildRiskType(3);
                    riskChildBean.setChoosed(false);

                    break;
                case 4:
                    riskChildBean.setChildRiskName("伪基站预警");
                    riskChildBean.setChildRiskType(4);
                    riskChildBean.setChoosed(false);

                    break;
                case 5:
                    riskChildBean.setChildRiskName("sos预警");
                    riskChildBean.setChildRiskType(5);
                    riskChildBean.setChoosed(false);

                    break;
                case 6:
                    riskChildBean.setChildRiskName("急加速预警");
                    riskChildBean.setChildRiskType(6);
                    riskChildBean.setChoosed(false);

                    break;
                case 7:
                    riskChildBean.setChildRiskName("急减速预警");
                    riskChildBean.setChildRiskType(7);
                    riskChildBean.setChoosed(false);

                    break;
                case 8:
                    riskChildBean.setChildRiskName("急转弯预警");
                    riskChildBean.setChildRiskType(8);
                    riskChildBean.setChoosed(false);

                    break;
                case 9:
                    riskChildBean.setChildRiskName("震动预警");
                    riskChildBean.setChildRiskType(9);
                    riskChildBean.setChoosed(false);

                    break;
                case 10:
                    riskChildBean.setChildRiskName("碰撞预警");
                    riskChildBean.setChildRiskType(10);
                    riskChildBean.setChoosed(false);

                    break;
                case 11:
                    riskChildBean.setChildRiskName("电瓶低电压预警");
                    riskChildBean.setChildRiskType(11);
                    riskChildBean.setChoosed(false);

                    break;
                case 12:
                    riskChildBean.setChildRiskName("硬件超速预警");
                    riskChildBean.setChildRiskType(12);
                    riskChildBean.setChoosed(false);

                    break;
                case 13:
                    riskChildBean.setChildRiskName("事故预警");
                    riskChildBean.setChildRiskType(13);
                    riskChildBean.setChoosed(false);

                    break;
                case 14:
                    riskChildBean.setChildRiskName("故障码统计");
                    riskChildBean.setChildRiskType(14);
                    riskChildBean.setChoosed(false);

                    break;
            }
            list_hardWareWarning.add(riskChildBean);
            // The same list object is assigned on each pass, so after the loop the parent
            // references all 15 children.
            riskParentBean_hardWareWarning.setRiskChildBeanList(list_hardWareWarning);
        }
        list_risk_type.add(riskParentBean_hardWareWarning);
        RiskParentBean riskParentBean_protect = new RiskParentBean();
        riskParentBean_protect.setParentRiskName("围栏预警");
        riskParentBean_protect.setParentRiskCode(1);
        riskParentBean_protect.setChoosed(false);
        List<RiskChildBean> list_protect = new ArrayList<>();
        // Three children: "all" plus two types numbered from 0, so in this group the child type is
        // i - 1 (i = 2 gives type 1).
        for (int i = 0; i < 3; i++) {
            RiskChildBean riskChildBean = new RiskChildBean();
            switch (i) {
                case 0:
                    riskChildBean.setChildRiskName("全部");
                    riskChildBean.setChildRiskType(-1);
                    riskChildBean.setChoosed(true);
                    break;
                case 1:
                    riskChildBean.setChildRiskName("预警");
                    riskChildBean.setChildRiskType(0);
                    riskChildBean.setChoosed(false);

                    break;
                case 2:
                    riskChildBean.setChildRiskName("解除预警");
                    riskChildBean.setChildRiskType(1);
                    riskChildBean.setChoosed(false);

                    break;

            }
            list_protect.add(riskChildBean);
            riskParentBean_protect.setRiskChildBeanList(list_protect);
        }
        list_risk_type.add(riskParentBean_protect);

        RiskParentBean riskParentBean_violation = new RiskParentBean();
        riskParentBean_violation.setParentRiskName("违规提醒");
        riskParentBean_violation.setParentRiskCode(2);
        riskParentBean_violation.setChoosed(false);
        List<RiskChildBean> list_violation = new ArrayList<>();
        // This group has the same shape as the fence group: after the "all" entry, the type is i -
        // 1.
        for (int i = 0; i < 3; i++) {
            RiskChildBean riskChildBean = new RiskChildBean();
            switch (i) {
                case 0:
                    riskChildBean.setChildRiskName("全部");
                    riskChildBean.setChildRiskType(-1);
                    riskChildBean.setChoosed(true);
                    break;
                case 1:
                    riskChildBean.setChildRiskName("用车违规");
                    riskChildBean.setChildRiskType(0);
                    riskChildBean.setChoosed(false);

                    break;
                case 2:
                    riskChildBean.setChildRiskName("还车违规");
                    riskChildBean.setChildRiskType(1);
                    riskChildBean.setChoosed(false);

                    break;

            }
            list_violation.add(riskChildBean);
            riskParentBean_violation.setRiskChildBeanList(list_violation);
        }
        list_risk_type.add(riskParentBean_violation);

        // Overspeed statistics gets no child list, which is why resetChoosed skips code 3.
        RiskParentBean overSpeedCount = new RiskParentBean();
        overSpeedCount.setParentRiskName("超速统计");
        overSpeedCount.setParentRiskCode(3);
        overSpeedCount.setChoosed(false);
        list_risk_type.add(overSpeedCount);

        RiskParentBean serviceWarning = new RiskParentBean();
        serviceWarning.setParentRiskName("服务提醒");
        serviceWarning.setParentRiskCode(4);
        serviceWarning.setChoosed(false);
        List<RiskChildBean> list_serviceWarning = new ArrayList<>();
        // Six children: "all" plus five reminder types 0 to 4, again with type = i - 1 (i = 5
        // gives type 4).
        for (int i = 0; i < 6; i++) {
            RiskChildBean riskChildBean = new RiskChildBean();
            switch (i) {
                case 0:
                    riskChildBean.setChildRiskName("全部");
                    riskChildBean.setChildRiskType(-1);
                    riskChildBean.setChoosed(true);
                    break;
                case 1:
                    riskChildBean.setChildRiskName("维修提醒");
                    riskChildBean.setChildRiskType(0);
                    riskChildBean.setChoosed(false);

                    break;
                case 2:
                    riskChildBean.setChildRiskName("保养提醒");
                    riskChildBean.setChildRiskType(1);
                    riskChildBean.setChoosed(false);

                    break;
                case 3:
                    riskChildBean.setChildRiskName("加油提醒");
                    riskChildBean.setChildRiskType(2);
                    riskChildBean.setChoosed(false);

                    break;
                case 4:
                    riskChildBean.setChildRiskName("年检提醒");
                    riskChildBean.setChildRiskType(3);
                    riskChildBean.setChoosed(false);

                    break;
                case 5:
                    riskChildBean.setChildRiskName("保险提醒");
                    riskChildBean.setChildRiskType(4);
                    riskChildBean.setChoosed(false);

                    break;
            }
            list_serviceWarning.add(riskChildBean);
            serviceWarning.setRiskChildBeanList(list_serviceWarning);
        }
        list_risk_type.add(serviceWarning);

        // Like code 3, route deviation is built with no children, so resetChoosed also skips code
        // 5.
        RiskParentBean outLineCount = new RiskParentBean();
        outLineCount.setParentRiskName("偏离路线统计");
        outLineCount.setParentRiskCode(5);
        outLineCount.setChoosed(false);
        list_risk_type.add(outLineCount);

        // Each call builds a new list and new beans, so one caller changing selections does not
        // affect another caller's tree.
        return list_risk_type;
    }

    /**
     * Clears the selection of every child, including the "all" entry, in each group except the one
     * whose parent code equals pCode, which keeps its choices. For example, pCode = 1 clears
     * groups 0, 2 and 4. Parent selection flags are left untouched.
     */
    public static void resetChoosed(List<RiskParentBean> datas,int pCode) {
        RiskChildBean childBean;
        // The bound is fixed at six, so datas must hold at least six parents or get throws
        // IndexOutOfBoundsException. With the list from initRiskData, this covers every parent.
        for (int i = 0; i < 6; i++) {
            RiskParentBean riskParentBean = datas.get(i);
            // Codes 3 and 5 are excluded because initRiskData never gives those parents a child
            // list to iterate.
            if (riskParentBean.getParentRiskCode() != pCode && riskParentBean.getParentRiskCode() != 3 && riskParentBean.getParentRiskCode() != 5) {
                for (int j = 0; j < riskParentBean.getRiskChildBeanList().size(); j++) {
                    childBean = riskParentBean.getRiskChildBeanList().get(j);
                    childBean.setChoosed(false);
                }
            }
        }
    }
}
