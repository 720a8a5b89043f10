package com.common.data;

import com.alibaba.fastjson.JSONObject;

/**
 * 一行设置项的数据（"name"、"info"、"sec"），以 fastjson 的 JSONObject 交给 PersonalInfoPanel。
 */
public class DataMap extends JSONObject {
}
