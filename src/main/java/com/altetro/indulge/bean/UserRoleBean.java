/*
 * Reply holder with error and success flags, message text, a message list and a list of Id and
 * Name entries; Lombok's @Data generates all the accessors.
 */
package com.altetro.indulge.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description : 人员角色bean
 */
@Data
public class UserRoleBean implements Serializable {

    private boolean HasErrors;
    private boolean Success;
    private String AllMessages;
    private List<DataBean> Data;
    private List<String> Messages;

    @Data
    public static class DataBean {

        private String Id;
        private String Name;
    }
}
