/*
 * Plain data holder with two int totals, fuzhai and zichan, and a list of UserPropertyBean groups
 * of the type PropertyAdapter takes.
 */
package com.brameria.accounts.ui.property.bean;

import java.util.List;

public class PropertyResponse {

    private int fuzhai;
    private int zichan;
    /**
     * Stays null until setUserPropertyList is called; the getter returns the held reference.
     */
    private List<UserPropertyBean> userPropertyList;

    public int getFuzhai() {
        return fuzhai;
    }

    public void setFuzhai(int fuzhai) {
        this.fuzhai = fuzhai;
    }

    public int getZichan() {
        return zichan;
    }

    public void setZichan(int zichan) {
        this.zichan = zichan;
    }

    public List<UserPropertyBean> getUserPropertyList() {
        return userPropertyList;
    }

    public void setUserPropertyList(List<UserPropertyBean> userPropertyList) {
        this.userPropertyList = userPropertyList;
    }

}
