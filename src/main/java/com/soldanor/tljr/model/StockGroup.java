/*
 * Holds one watchlist group: a name, a creation time, a tag, a description and a list of Stock. It
 * is Serializable, so a group is written out whole together with its stocks.
 */
package com.soldanor.tljr.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 自选股分组：名称、创建时间、标签、备注和股票列表。可序列化。
 */
public class StockGroup implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private long time;
    private String tag;
    private String description;
    /**
     * Starts as an empty list, not null. getStocks hands out this same list, so adding to the
     * returned list changes the group.
     */
    private ArrayList<Stock> stocks = new ArrayList<Stock>();

    /**
     * The time stays 0, and tag and description stay null, until their setters run.
     */
    public StockGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Creation time (epoch ms); AppConfig.sortGroups orders by it. */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Reads the same time field as getTime, so the two always agree.
     */
    public long getCreateTime() {
        return time;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<Stock> getStocks() {
        return stocks;
    }

    public void setStocks(ArrayList<Stock> stocks) {
        this.stocks = stocks;
    }
}
