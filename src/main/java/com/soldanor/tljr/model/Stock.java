/*
 * Plain serializable bean with no logic: callers fill it through setters and read it back through
 * getters. An alias pair shares one field, so the last write through either name wins.
 * Derived-looking values such as change, the change text and key are stored as given; nothing
 * keeps them consistent with price, prevClose, market or code.
 */
package com.soldanor.tljr.model;

import java.io.Serializable;

/**
 * 一只股票及其行情。AppConfig 以 ObjectOutputStream 保存分组，故可序列化。
 * 同一个值在调用处有几个名字时只存一份：pyName/pinyin，addTime/followTime，prevClose/preClose，
 * basePrice/initialPrice，changeRate/changePercent/percent，changeRateText/changePercentText/changeText。
 */
public class Stock implements Serializable {
    /**
     * Kept fixed so saved groups still deserialize after compatible field additions; renaming or
     * retyping a field breaks reading older saves.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    /**
     * The market prefix, such as sh in the key sh600000.
     */
    private String market;
    /**
     * Stored, not derived from market and code, so setKey has to follow any change to either.
     */
    private String key;
    private String pinyin;
    private String remark;
    /**
     * Shared by setAddTime, setFollowTime and getFollowTime.
     */
    private long addTime;
    private long updateTime;
    private long time;
    private float price;
    private float change;
    /**
     * changeRate is a percentage and changeRatio a fraction: 1.5 here matches 0.015 there, and
     * nothing converts between them.
     */
    private float changeRate;
    private float changeRatio;
    /**
     * Preformatted text kept apart from changeRate; setting one does not update the other.
     */
    private String changeRateText;
    private float prevClose;
    private float basePrice;
    /**
     * 0 by default, so a new stock is not pinned.
     */
    private int topState;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    /** market+code, e.g. "sh600000"; the key of SearchViewActivity.itemCache. */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * Fills the field that getPinyin returns.
     */
    public void setPyName(String pyName) {
        this.pinyin = pyName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** Time the stock was added to its group (epoch ms). */
    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getFollowTime() {
        return addTime;
    }

    public void setFollowTime(long followTime) {
        this.addTime = followTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

    /** Change in percent (1.5 means 1.5%). */
    public float getChangeRate() {
        return changeRate;
    }

    public void setChangeRate(float changeRate) {
        this.changeRate = changeRate;
    }

    /**
     * Returns the same field as getChangeRate and getPercent.
     */
    public float getChangePercent() {
        return changeRate;
    }

    public void setChangePercent(float changePercent) {
        this.changeRate = changePercent;
    }

    public float getPercent() {
        return changeRate;
    }

    /** Change as a fraction (0.1 means 10%), as the limit board sends it. */
    public float getChangeRatio() {
        return changeRatio;
    }

    public void setChangeRatio(float changeRatio) {
        this.changeRatio = changeRatio;
    }

    public String getChangeRateText() {
        return changeRateText;
    }

    public void setChangeRateText(String text) {
        this.changeRateText = text;
    }

    /**
     * Writes the same text that getChangeRateText and getChangePercentText return.
     */
    public void setChangeText(String text) {
        this.changeRateText = text;
    }

    public String getChangePercentText() {
        return changeRateText;
    }

    public void setChangePercentText(String text) {
        this.changeRateText = text;
    }

    public float getPrevClose() {
        return prevClose;
    }

    public void setPrevClose(float prevClose) {
        this.prevClose = prevClose;
    }

    /**
     * Writes the same field as setPrevClose.
     */
    public void setPreClose(float preClose) {
        this.prevClose = preClose;
    }

    /** First quoted price. */
    public float getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(float basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Writes the same field as setBasePrice.
     */
    public void setInitialPrice(float initialPrice) {
        this.basePrice = initialPrice;
    }

    /** 1 = pinned to the top of its group. */
    public int getTopState() {
        return topState;
    }

    public void setTopState(int topState) {
        this.topState = topState;
    }
}
