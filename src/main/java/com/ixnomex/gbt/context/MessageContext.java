package com.ixnomex.gbt.context;

import java.io.Serializable;

/**
 * 应用数据有三种类型
 * 1. 委站属性,无数据单元
 * 2. 事件处理,数据单元内容不定
 * 3. 请求处理.数据单元为一或多组数据标识
 * */
public interface MessageContext extends Serializable {

}
