/*
 * Holds one customer record in model, a status string and a list with an unspecified element type.
 * The customer record itself nests a list of address book entries. ModelBean gathers identity,
 * contact, bank, region, store, staff and audit fields, while AddressbooklistBean holds
 * per-address consignee, phone, region ids and a default flag. All members are plain accessors
 * with no checks; the only method with logic is ModelBean.toString, which prints just two fields.
 * Three ModelBean fields have getters but no setters, so code outside the class can read them but
 * not assign them.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

public class CustomerDetailEntity {

    /**
     * Null until setModel runs, and stored by reference.
     */
    private ModelBean model;
    private String status;
    /**
     * Because of the wildcard element type, any List can be stored, but elements read back are
     * only known as Object. Callers must cast them, and a wrong cast fails at runtime with
     * ClassCastException.
     */
    private List<?> list;

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<?> getList() {
        return list;
    }

    /**
     * Stores the given list object itself, so later changes to that list are visible through
     * getList.
     */
    public void setList(List<?> list) {
        this.list = list;

    }

    /**
     * Most numeric fields are primitive ints that read 0 when never set, so an unset id and an id
     * of 0 look the same. Only category is an Integer, so only it can be null.
     */
    public static class ModelBean {

        private String categoryname;
        private int type;
        /**
         * createid, id, staffid and the other int fields have matching getters and setters with no
         * range checks.
         */
        private int createid;
        private int id;
        /**
         * createusername, createuser, updateuser and updateusername are four separate Strings;
         * nothing here derives one from another.
         */
        private String createusername;
        private String customerno;
        private int staffid;
        /**
         * This address is a single String, separate from the address held by each entry in
         * addressbooklist.
         */
        private String address;
        private int customstate;
        private int isupload;
        private int customtype;
        private String createuser;
        private String updateusername;
        private String customstatename;
        private String phone;
        private String dealerstatus;
        /**
         * Name fields such as customtypename and customstatename are stored independently of the
         * int customtype and customstate, so setting one never updates the other.
         */
        private String customtypename;
        private String updatetime;
        private String contacts;
        private String updateuser;
        /**
         * Boxed Integer, so getCategory can return null. Unboxing it into an int without a null
         * check throws NullPointerException.
         */
        private Integer category;

        /**
         * createtime and uploadtime are longs, while updatetime is a String. createtimestr is a
         * separate String, and nothing here keeps it in step with createtime.
         */
        private long createtime;
        private String dealerstatusname;
        private String storename;
        private String identification;//证件号码
        private long uploadtime;

        private String memo;
        /**
         * deleteflag, modiflag and addflag are Strings, and no allowed values are enforced here.
         */
        private String deleteflag;
        private String modiflag;
        private String addflag;
        /**
         * The bank fields are plain Strings with no format checks.
         */
        private String depositbank;
        private String bankaccount;
        private String bankman;
        private String regionname;
        /**
         * Has a getter but no setter in this class, so it stays null unless something writes the
         * field through reflection.
         */
        private String attentionStatusName;
        /**
         * Stored by reference and null until setAddressbooklist runs, so callers iterating it must
         * check for null.
         */
        private List<AddressbooklistBean> addressbooklist;
        private String secondphone;
        private int storeid;
        private String staffname;
        private String createtimestr;
        private int customorign;
        private String dealername;
        private String cityname;
        /**
         * dealerid and storeid are ints, while cityid, ctyid and provid in this class are Strings.
         */
        private int dealerid;
        private String cityid;
        /**
         * An int that reads 0 when never set; its getter and setter pass values through without
         * checks.
         */
        private int isshfgs;
        /**
         * Region ids here are Strings, whereas AddressbooklistBean stores provid, cityid and ctyid
         * as ints. Comparing a customer's region with an address entry's therefore needs
         * conversion, for example Integer.parseInt("12") before comparing with 12.
         */
        private String ctyname;
        private String ctyid;
        private String provname;
        private String provid;


        public String getDeleteflag() {
            return deleteflag;
        }

        public void setDeleteflag(String deleteflag) {
            this.deleteflag = deleteflag;
        }

        public String getModiflag() {
            return modiflag;
        }

        public void setModiflag(String modiflag) {
            this.modiflag = modiflag;
        }

        public String getAddflag() {
            return addflag;
        }

        public void setAddflag(String addflag) {
            this.addflag = addflag;
        }

        public String getDepositbank() {
            return depositbank;
        }

        public void setDepositbank(String depositbank) {
            this.depositbank = depositbank;
        }

        public String getBankaccount() {
            return bankaccount;
        }

        public void setBankaccount(String bankaccount) {
            this.bankaccount = bankaccount;
        }

        public String getBankman() {
            return bankman;
        }

        public void setBankman(String bankman) {
            this.bankman = bankman;
        }

        public String getRegionname() {
            return regionname;
        }

        public void setRegionname(String regionname) {
            this.regionname = regionname;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getProvname() {
            return provname;
        }

        public String getProvid() {
            return provid;
        }

        public String getCityname() {
            return cityname;
        }

        public String getCityid() {
            return cityid;
        }

        public String getCtyname() {
            return ctyname;
        }

        public String getCtyid() {
            return ctyid;
        }

        public void setProvname(String provname) {
            this.provname = provname;
        }

        public void setProvid(String provid) {
            this.provid = provid;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public void setCityid(String cityid) {
            this.cityid = cityid;
        }

        public void setCtyname(String ctyname) {
            this.ctyname = ctyname;
        }

        public void setCtyid(String ctyid) {
            this.ctyid = ctyid;
        }

        public int getIsshfgs() {
            return isshfgs;
        }

        public void setIsshfgs(int isshfgs) {
            this.isshfgs = isshfgs;
        }

        public int getDealerid() {
            return dealerid;
        }

        public void setDealerid(int dealerid) {
            this.dealerid = dealerid;
        }

        public String getSecondphone() {
            return secondphone;
        }

        public void setSecondphone(String secondphone) {
            this.secondphone = secondphone;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }

        public String getStaffname() {
            return staffname;
        }

        public void setStaffname(String staffname) {
            this.staffname = staffname;
        }

        public String getDealerstatusname() {
            return dealerstatusname;
        }

        public void setDealerstatusname(String dealerstatusname) {
            this.dealerstatusname = dealerstatusname;
        }

        /**
         * Has no matching setter, so this returns null for any instance built through the
         * constructor and setters alone.
         */
        public String getAttentionStatusName() {
            return attentionStatusName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public int getCustomorign() {
            return customorign;
        }

        public void setCustomorign(int customorign) {
            this.customorign = customorign;
        }

        public String getDealername() {
            return dealername;
        }

        public void setDealername(String dealername) {
            this.dealername = dealername;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public String getCreatetimestr() {
            return createtimestr;
        }

        public void setCreatetimestr(String createtimestr) {
            this.createtimestr = createtimestr;
        }

        public int getCreateid() {
            return createid;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getCustomerno() {
            return customerno;
        }

        public void setCustomerno(String customerno) {
            this.customerno = customerno;
        }

        public int getStaffid() {
            return staffid;
        }

        public void setStaffid(int staffid) {
            this.staffid = staffid;
        }

        public long getUploadtime() {
            return uploadtime;
        }

        public void setUploadtime(long uploadtime) {
            this.uploadtime = uploadtime;
        }

        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getCustomstate() {
            return customstate;
        }

        public void setCustomstate(int customstate) {
            this.customstate = customstate;
        }

        public int getIsupload() {
            return isupload;
        }

        public void setIsupload(int isupload) {
            this.isupload = isupload;
        }

        public int getCustomtype() {
            return customtype;
        }

        public void setCustomtype(int customtype) {
            this.customtype = customtype;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getUpdateusername() {
            return updateusername;
        }

        public void setUpdateusername(String updateusername) {
            this.updateusername = updateusername;
        }

        public String getCustomstatename() {
            return customstatename;
        }

        public void setCustomstatename(String customstatename) {
            this.customstatename = customstatename;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDealerstatus() {
            return dealerstatus;
        }

        public void setDealerstatus(String dealerstatus) {
            this.dealerstatus = dealerstatus;
        }

        public String getCustomtypename() {
            return customtypename;
        }

        public void setCustomtypename(String customtypename) {
            this.customtypename = customtypename;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public List<AddressbooklistBean> getAddressbooklist() {
            return addressbooklist;
        }

        public void setAddressbooklist(List<AddressbooklistBean> addressbooklist) {
            this.addressbooklist = addressbooklist;
        }

        /**
         * Like getAttentionStatusName, this has no matching setter, so categoryname stays null
         * unless written through reflection.
         */
        public String getCategoryname() {
            return categoryname;
        }

        /**
         * May return null, since category is boxed and has no setter here.
         */
        public Integer getCategory() {
            return category;
        }

        /**
         * Prints only categoryname and category, so logs that use it show none of the other
         * fields. A fresh instance prints ModelBean{categoryname='null', category=null}, because
         * concatenating a null reference yields "null".
         */
        @Override
        public String toString() {
            return "ModelBean{" +
                    "categoryname='" + categoryname + '\'' +
                    ", category=" + category +
                    '}';
        }
    }

    /**
     * Static nested, declared directly in CustomerDetailEntity and used as the element type of
     * ModelBean.addressbooklist.
     */
    public static class AddressbooklistBean {

        /**
         * All id fields here are ints that read 0 when never set. id and addressbookid are
         * separate fields, and nothing here keeps them equal.
         */
        private String consignee;
        private String address;
        private int isupload;
        private String phonenumber;
        private int ctyid;
        private int addressbookid;
        private int cityid;
        private String createuser;
        private String updateusername;
        private int createid;
        private int id;
        /**
         * An int that reads 0 when never set. Nothing in this class stops several entries in one
         * list from carrying the same isdefault value.
         */
        private int isdefault;
        private String updatetime;
        private int provid;
        private String createusername;
        private String updateuser;
        /**
         * uploadtime and createtime are longs while updatetime is a String, the same split of
         * types as in ModelBean.
         */
        private long uploadtime;
        private long createtime;


        public long getCreatetime() {
            return createtime;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIsupload() {
            return isupload;
        }

        public void setIsupload(int isupload) {
            this.isupload = isupload;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public int getCtyid() {
            return ctyid;
        }

        public void setCtyid(int ctyid) {
            this.ctyid = ctyid;
        }

        public int getAddressbookid() {
            return addressbookid;
        }

        public void setAddressbookid(int addressbookid) {
            this.addressbookid = addressbookid;
        }

        public int getCityid() {
            return cityid;
        }

        public void setCityid(int cityid) {
            this.cityid = cityid;
        }

        public String getCreateuser() {
            return createuser;
        }

        public void setCreateuser(String createuser) {
            this.createuser = createuser;
        }

        public String getUpdateusername() {
            return updateusername;
        }

        public void setUpdateusername(String updateusername) {
            this.updateusername = updateusername;
        }

        public int getCreateid() {
            return createid;
        }

        public void setCreateid(int createid) {
            this.createid = createid;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public int getProvid() {
            return provid;
        }

        public void setProvid(int provid) {
            this.provid = provid;
        }

        public String getCreateusername() {
            return createusername;
        }

        public void setCreateusername(String createusername) {
            this.createusername = createusername;
        }

        public String getUpdateuser() {
            return updateuser;
        }

        public void setUpdateuser(String updateuser) {
            this.updateuser = updateuser;
        }

        public long getUploadtime() {
            return uploadtime;
        }

        public void setUploadtime(long uploadtime) {
            this.uploadtime = uploadtime;
        }
    }
}
