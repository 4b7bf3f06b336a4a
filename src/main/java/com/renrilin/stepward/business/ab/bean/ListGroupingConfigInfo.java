/*
 * One grouping-configuration record: a product id, a device last letter, a code, a JSON text
 * payload, a description and a status, each with a plain getter and setter. getAbValue is the only
 * method that does real work: it reads a single string field out of the JSON payload.
 */
package com.renrilin.stepward.business.ab.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.book.step.StringResolver;

import java.io.Serializable;

/**
 * Description: 灰度配置表
 */
public class ListGroupingConfigInfo implements Serializable {

    private long id;
    private String prdId;

    private String deviceLastLetter;
    private int code;
    /**
     * JSON object text. getAbValue parses it afresh on every call.
     */
    private String configData;
    private String desc;
    private int status;


    /**
     * Returns "" when parsing yields no object or the field is absent. There is no try/catch, so a
     * parse exception from fastjson on malformed text reaches the caller.
     */
    public String getAbValue() {
        JSONObject json = JSON.parseObject(configData);
        if (json == null) {
            return "";
        }
        String group = json.getString(StringResolver.resolve(""));
        return group == null ? "" : group;
    }

    public int getCode() {
        return code;
    }

    public String getConfigData() {
        return configData;
    }

    public String getDesc() {
        return desc;
    }

    public String getDeviceLastLetter() {
        return deviceLastLetter;
    }

    public long getId() {
        return id;
    }

    public String getPrdId() {
        return prdId;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceLastLetter(String deviceLastLetter) {
        this.deviceLastLetter = deviceLastLetter;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
