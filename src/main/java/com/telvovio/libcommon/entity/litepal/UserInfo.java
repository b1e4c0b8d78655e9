/*
 * Keeps the signed-in user's profile as a LitePal model: ids, dealer and store data, staff
 * details, login times, session token, flags and a linked UserPermission. Every member is a
 * private field read and written through a getter and setter with no checks or conversion, so
 * values keep whatever form the caller gives them. Several flags are strings such as "0" or "1",
 * while userid, storeid, parmvalue29 and isinstall are ints that read 0 until set.
 */
package com.telvovio.libcommon.entity.litepal;

import org.litepal.crud.LitePalSupport;

public class UserInfo extends LitePalSupport {
    /** 用户ID */
    private int userid;
    /** 店铺ID */
    private int storeid;
    /** 所属经销商id */
    private String dealerid;
    /** 所属用户组 */
    private String groupauth;
    /** 自有折扣比率 */
    private String owndiscntrate;
    /** 职员姓名 */
    private String staffname;
    /** 职员编号 */
    private String staffid;
    /** 用户类型 */
    private String usertype;
    /** 是否可组合主机 0 1*/
    private String ischoice;
    /** 是否经销商总负责人 0 1*/
    private String ishead;
    /** 用户登录账号 */
    private String useracc;
    /** 用户权限 */
    private String userauth;
    /** 所属经销商名称 */
    private String dealername;
    /** 店铺编号 */
    private String storeno;
    /** 数据上次同步时间 */
    private String lasttime;
    /** 本次登录时间 */
    private String longintime;
    /** 用户密码 */
    private String password;
    /** 系统路径 */
    private String sysPath;
    /** 手机号 */
    private String phone;
    /** sessiontoken */
    private String sessiontoken;
    /** 数据权限 */
    private String dataprivs;
    /** 限制店铺 */
    private String limitstore;
    /** 用户状态 */
    private String status;
    /** 用户名称 */
    private String username;
    /** 税率 */
    private String taxrate;
    /** 类型,主账户还是子账户 */
    private String type;
    /**
     * Unlike the other strings, this one starts as "0" rather than null, so a record never given a
     * value still reads "0".
     */
    private String islogistics = "0";
    /**
     * Kept as an int, so an unset record reads 0, the not-enabled value named in its comment.
     */
    private int parmvalue29; //是否启用款式分档 0不启用1启用
    /**
     * Int flag like parmvalue29; it reads 0 until setIsinstall is called.
     */
    private int isinstall;

    /**
     * Reference to a separate UserPermission model; getUserpermission hands back that same object,
     * so edits to its lists show through this record.
     */
    private UserPermission userpermission;

    /**
     * Returns the "0" or "1" text as stored; callers compare strings, not a boolean.
     */
    public String getIschoice() {
        return ischoice;
    }

    public void setIschoice(String ischoice) {
        this.ischoice = ischoice;
    }

    public String getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(String taxrate) {
        this.taxrate = taxrate;
    }

    public String getStaffname() {
        return staffname;
    }

    public String getStaffid() {
        return staffid;
    }

    public void setStaffname(String staffname) {
        this.staffname = staffname;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid;
    }

    /**
     * userid and storeid are ints while dealerid and staffid are strings, so comparing ids across
     * these types needs a conversion.
     */
    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    /**
     * Returns "0" unless setIslogistics stored something else, null included.
     */
    public String getIslogistics() {
        return islogistics;
    }

    public void setIslogistics(String islogistics) {
        this.islogistics = islogistics;
    }

    public int getParmvalue29() {
        return parmvalue29;
    }

    public void setParmvalue29(int parmvalue29) {
        this.parmvalue29 = parmvalue29;
    }

    public int getIsinstall() {
        return isinstall;
    }

    public void setIsinstall(int isinstall) {
        this.isinstall = isinstall;
    }

    public UserPermission getUserpermission() {
        return userpermission;
    }

    /**
     * Replaces the reference; passing null clears the link, and getUserpermission then returns
     * null.
     */
    public void setUserpermission(UserPermission userpermission) {
        this.userpermission = userpermission;
    }

    public String getDealerid() {
        return dealerid;
    }

    public void setDealerid(String dealerid) {
        this.dealerid = dealerid;
    }

    public String getGroupauth() {
        return groupauth;
    }

    public void setGroupauth(String groupauth) {
        this.groupauth = groupauth;
    }

    public String getOwndiscntrate() {
        return owndiscntrate;
    }

    public void setOwndiscntrate(String owndiscntrate) {
        this.owndiscntrate = owndiscntrate;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getType() {
        return type;
    }

    /**
     * Stores the main or sub account marker as free text; no list of allowed values is enforced
     * here.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getUseracc() {
        return useracc;
    }

    public void setUseracc(String useracc) {
        this.useracc = useracc;
    }

    public String getUserauth() {
        return userauth;
    }

    public void setUserauth(String userauth) {
        this.userauth = userauth;
    }

    public String getDealername() {
        return dealername;
    }

    public void setDealername(String dealername) {
        this.dealername = dealername;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    /**
     * Returns the login time text unchanged; no date parsing happens in this class.
     */
    public String getLongintime() {
        return longintime;
    }

    public void setLongintime(String longintime) {
        this.longintime = longintime;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSysPath() {
        return sysPath;
    }

    public void setSysPath(String sysPath) {
        this.sysPath = sysPath;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIshead() {
        return ishead;
    }

    public void setIshead(String ishead) {
        this.ishead = ishead;
    }

    /**
     * Returns the session token exactly as set; this class neither checks nor refreshes it.
     */
    public String getSessiontoken() {
        return sessiontoken;
    }

    public void setSessiontoken(String sessiontoken) {
        this.sessiontoken = sessiontoken;
    }

    public String getLimitstore() {
        return limitstore;
    }

    public void setLimitstore(String limitstore) {
        this.limitstore = limitstore;
    }

    public String getDataprivs() {
        return dataprivs;
    }

    public void setDataprivs(String dataprivs) {
        this.dataprivs = dataprivs;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns 0 when no store id was set, since the field is a primitive int.
     */
    public int getStoreid() {
        return storeid;
    }

    public String getStoreno() {
        return storeno;
    }

    public void setStoreid(int storeid) {
        this.storeid = storeid;
    }

    /**
     * storeno is kept apart from storeid; setting one leaves the other unchanged.
     */
    public void setStoreno(String storeno) {
        this.storeno = storeno;
    }
}
