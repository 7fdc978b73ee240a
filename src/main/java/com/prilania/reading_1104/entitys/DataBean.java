package com.prilania.reading_1104.entitys;

/**
 * One data set to download: its name and its id on the data host.
 */
public class DataBean {

    private String name;
    private String dataId;

    public DataBean(String name, String dataId) {
        this.name = name;
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public String getDataId() {
        return dataId;
    }
}
