/*
 * Describes a game character for a role report. The game sets the fields through chained setters,
 * uses an Event to say which moment it is reporting, and passes the object to
 * WeltaNiaApi.onUpRole, which hands it to the channel with a success state. Most fields are text,
 * numbers included; only the event and the gender are typed, as enums.
 */
package com.weltania.android.bean;

/**
 * 上报角色
 */
public class WeltaNiaRole {

    /**
     * The moment a report stands for; it is given with setRoleEvent and has no getter here.
     */
    public enum Event {
        create, // 创建角色
        online, // 进入游戏
        levelUp // 角色升级
    }

    public enum Gender {
        male, // 男
        female // 女
    }

    private String roleId; // 角色ID
    private String roleName; // 角色名称
    private String roleLevel; // 角色等级
    private String serverId; // 服务器ID
    private String serverName; // 服务器名称
    private String balance; // 余额
    /**
     * Kept in seconds, unlike the millisecond clock of System.currentTimeMillis, so a millisecond
     * value must be divided by 1000 before it is set.
     */
    private String createTime; // 创建时间（秒）
    private String partyId; // 帮派ID
    private String partyName; // 帮派名称
    private String vipLevel; // VIP等级
    private String rolePower; // 战力
    private Event roleEvent; // 上报事件
    private String reincarnation; // 转生等级
    private String profession; // 职业
    private Gender gender; // 性别

    /**
     * Only the ID, name, level, server fields and VIP level have getters; the other fields can be
     * set but not read back through this class.
     */
    public String getRoleId() {
        return roleId;
    }

    /**
     * Each setter returns this, so a whole report is built in one chained expression.
     */
    public WeltaNiaRole setRoleId(String roleId) {
        this.roleId = roleId;
        return this;
    }

    public String getRoleName() {
        return roleName;
    }

    public WeltaNiaRole setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public WeltaNiaRole setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
        return this;
    }

    public String getServerId() {
        return serverId;
    }

    public WeltaNiaRole setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public String getServerName() {
        return serverName;
    }

    public WeltaNiaRole setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public WeltaNiaRole setBalance(String balance) {
        this.balance = balance;
        return this;
    }

    public WeltaNiaRole setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public WeltaNiaRole setPartyId(String partyId) {
        this.partyId = partyId;
        return this;
    }

    public WeltaNiaRole setPartyName(String partyName) {
        this.partyName = partyName;
        return this;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public WeltaNiaRole setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
        return this;
    }

    public WeltaNiaRole setRolePower(String rolePower) {
        this.rolePower = rolePower;
        return this;
    }

    public WeltaNiaRole setRoleEvent(Event roleEvent) {
        this.roleEvent = roleEvent;
        return this;
    }

    public WeltaNiaRole setReincarnation(String reincarnation) {
        this.reincarnation = reincarnation;
        return this;
    }

    public WeltaNiaRole setProfession(String profession) {
        this.profession = profession;
        return this;
    }

    public WeltaNiaRole setGender(Gender gender) {
        this.gender = gender;
        return this;
    }
}
