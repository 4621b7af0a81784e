/*
 * Holds a sync reply for user account records, split into added, deleted and updated lists plus a
 * full list and a long time value. It is a plain mutable holder with paired getters and setters
 * and no checks, so any list may be null until it is set.
 */
package com.brameria.accounts.ui.login.bean;

import com.brameria.accounts.ui.home.bean.UserAccountBean;

import java.util.List;

public class AccountSynchListResponse {
    //添加的数据
    private List<UserAccountBean> addList;
    //删除的数据
    private List<UserAccountBean> deletList;
    //更新的数据
    private List<UserAccountBean> updateList;
    //数据总量
    private List<UserAccountBean> list;
    //时间
    private long time;

    public List<UserAccountBean> getAddList() {
        return addList;
    }

    public void setAddList(List<UserAccountBean> addList) {
        this.addList = addList;
    }

    public List<UserAccountBean> getDeletList() {
        return deletList;
    }

    public void setDeletList(List<UserAccountBean> deletList) {
        this.deletList = deletList;
    }

    public List<UserAccountBean> getUpdateList() {
        return updateList;
    }

    public void setUpdateList(List<UserAccountBean> updateList) {
        this.updateList = updateList;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The full list is kept apart from the three change lists; nothing here ties them together or
     * keeps them consistent.
     */
    public List<UserAccountBean> getList() {
        return list;
    }

    public void setList(List<UserAccountBean> list) {
        this.list = list;
    }
}
