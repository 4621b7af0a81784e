package com.brameria.accounts.ui.property.bean;

import java.util.List;

/**
 * A group of assets with its total, as PropertyAdapter shows it.
 */
public class UserPropertyBean {

    private String name;
    private double price;
    private List<PrpertyBean> prpertyList;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public List<PrpertyBean> getPrpertyList() {
        return prpertyList;
    }

}
