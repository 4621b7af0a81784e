/*
 * Read-only record of one invoice title: an id plus the company name, tax number, address, phone,
 * bank and account number. It has getters only, so only code that writes fields directly can fill
 * it.
 */
package com.brameria.accounts.ui.receipt.bean;

/**
 * An invoice title.
 */
public class ReceiptBean {

    private int id;
    private String name;//公司名称
    private String taxNum;//税号
    private String address;//地址
    private String telephone;//电话
    private String bankName;//开户行
    private String bankNum;//账号

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTaxNum() {
        return taxNum;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

}
