/*
 * Carries one purchase from the game to the channel. The game fills the product, price and role
 * fields through chained setters, and BRChannelBase.payment writes the order number just before it
 * hands the object to the channel. Every field is text, numbers included, so the game formats
 * amounts and counts itself. Only the order number and product ID can be read back.
 */
package com.weltania.android.bean;

/**
 * 支付请求; the order number is given by the SDK before the channel pays.
 */
public class WeltaNiaPay {
    /**
     * Whatever the game sets here is replaced in BRChannelBase.payment by the current milliseconds
     * followed by four zero-padded random digits, e.g. time 1234 and random 42 give "12340042".
     */
    private String orderNum; // 订单号
    private String extInfo; // 透传参数
    private String productId; // 商品ID
    private String productName; // 商品名称
    private String productDesc; // 商品描述
    private String productCount; // 购买数量
    private String productPrice; // 商品金额（以分为单位）
    private String currencyName; // 货币名称
    private String exchangeRate; // 货币比例
    private String roleId; // 角色ID
    private String roleName; // 角色名称
    private String serverId; // 角色服务器ID
    private String serverName; // 角色服务器名称

    public String getOrderNum() {
        return orderNum;
    }

    /**
     * Returns this so that a chain of setters can build the request in one expression; the other
     * setters work the same way.
     */
    public WeltaNiaPay setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    public WeltaNiaPay setExtInfo(String extInfo) {
        this.extInfo = extInfo;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public WeltaNiaPay setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public WeltaNiaPay setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public WeltaNiaPay setProductDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
    }

    public WeltaNiaPay setProductCount(String productCount) {
        this.productCount = productCount;
        return this;
    }

    public WeltaNiaPay setProductPrice(String productPrice) {
        this.productPrice = productPrice;
        return this;
    }

    public WeltaNiaPay setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
        return this;
    }

    public WeltaNiaPay setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
        return this;
    }

    public WeltaNiaPay setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public WeltaNiaPay setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public WeltaNiaPay setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public WeltaNiaPay setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }
}
