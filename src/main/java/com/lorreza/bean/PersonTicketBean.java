/*
 * Pairs a ticket group's name and unit price with that instance's list of selected counts.
 */
package com.lorreza.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 出游人群票价（成人、儿童、老人），list 中依次为三者已选人数
 */
public class PersonTicketBean {

    private String name;
    private int price;
    /**
     * The list starts as three zeros in a resizable ArrayList, so counts can be set through
     * getList without a null check.
     */
    private List<Integer> list = new ArrayList<>(Arrays.asList(0, 0, 0));

    public PersonTicketBean() {
    }

    public PersonTicketBean(String name, int price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public List<Integer> getList() {
        return list;
    }
}
