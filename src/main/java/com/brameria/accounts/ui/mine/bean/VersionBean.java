package com.brameria.accounts.ui.mine.bean;

/**
 * The newest app version as the server sends it.
 */
public class VersionBean {

    private String showVersion;//版本名称
    private int compareVersion;//版本号
    private String createTime;//发布时间
    private String content;//更新内容
    private String url;//下载地址
    private int isQz;//是否强制更新 1强制

    public String getShowVersion() {
        return showVersion;
    }

    public int getCompareVersion() {
        return compareVersion;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public int getIsQz() {
        return isQz;
    }

}
