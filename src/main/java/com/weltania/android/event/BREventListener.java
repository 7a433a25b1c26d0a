package com.weltania.android.event;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.bean.WeltaNiaUser;

/**
 * <h4>BRSDK回调接口</h4>
 *
 * <p>SDK初始化,登录,支付,退出回调
 */
public interface BREventListener {

    /**
     * 初始化完成回调
     *
     * @param state 初始状态
     */
    void onInitFinished(WeltaNiaState state);

    /**
     * 登录完成回调
     *
     * @param state 登录状态
     * @param user  登录用户
     */
    void onLoginFinished(WeltaNiaState state, WeltaNiaUser user);

    /**
     * 注销完成回调
     *
     * @param state 注销状态
     */
    void onLogoutFinished(WeltaNiaState state);

    /**
     * 支付完成回调
     *
     * @param state 支付状态
     * @param pay   支付请求
     */
    void onPayFinished(WeltaNiaState state, WeltaNiaPay pay);

    /**
     * 上报角色完成回调
     *
     * @param state 上报状态
     * @param role  角色
     */
    void onUpRoleFinished(WeltaNiaState state, WeltaNiaRole role);

    /**
     * 退出游戏完成回调
     *
     * @param state 退出状态
     */
    void onExitFinished(WeltaNiaState state);

    /**
     * 结束游戏隐私协议回调
     *
     * @param state 协议状态
     */
    void onProtocolEnd(WeltaNiaState state);
}
