package com.obmemex.sdklibrary.entity.pay;

/**
 * 描述: 游戏下单时传入的订单信息
 */
public class PayInfo {
}
