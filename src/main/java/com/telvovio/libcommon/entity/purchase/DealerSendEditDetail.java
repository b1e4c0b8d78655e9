/*
 * Carries one record's detail as plain mutable objects. The outer object pairs a status string
 * with one DataBean. DataBean holds header values plus three lists, and each OrderitemBean in
 * deliveryitemModel holds one item row with its own batchno list. No method computes, checks or
 * links anything: every getter returns its field and every setter overwrites it, so any relation
 * between fields, such as header totals against item rows, is left to callers. Unset int, long and
 * double fields read as zero, and unset strings and lists read as null.
 */
package com.telvovio.libcommon.entity.purchase;

import java.util.List;

/**
 * Outer holder whose two fields are independent. getData returns null until setData is called, so
 * callers reading nested values must check for that first.
 */
public class DealerSendEditDetail {


	/**
	 * Kept apart from DataBean.status; setting one never changes the other, so code that needs
	 * both must read both.
	 */
	private String status;
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Header of the record: scalar values plus lists of items, attachments and vouchers. Fields
	 * are declared in several places between the accessors rather than grouped at the top, so
	 * search by name before adding one; declaration order has no effect on behaviour.
	 */
	public static class DataBean {

		/**
		 * Int ids such as this one start at 0 and stay 0 until set, so a 0 read back cannot be
		 * told apart from a value that was never filled in.
		 */
		private int billid;
		private String billno;
		private String status;
		private String signstatus;
		/**
		 * Header quantities are stored as given. Nothing here sums them from deliveryitemModel:
		 * with two items of quantity 3 each, tquantity still reads 0.0 unless setTquantity(6) is
		 * called.
		 */
		private double tquantity;
		private double signquantity;
		private String dealername;
		private String customername;
		/**
		 * An int here, while DealerSendParam keeps customerid as a String, so values passed
		 * between the two must be converted by the caller.
		 */
		private int customerid;
		private String billdate;
		/**
		 * cityid and cityname form one pair, and ctyid and ctyname, declared further down, form
		 * another. No setter of one pair touches the other, so the pairs can hold different values
		 * at once.
		 */
		private int cityid;
		private String cityname;
		private String address;
		private String telephone;
		private int addressbookid;
		/**
		 * A String in this header, while OrderitemBean.createtime is a long, so the two cannot be
		 * compared without conversion by the caller.
		 */
		private String createtime;
		private double tdeliveryquantity;
		private String memo;
		private String appointmenttime;
		/**
		 * createusername and updateusername are separate fields from createuser and updateuser
		 * declared later; each pair is set and read on its own.
		 */
		private String createusername;
		private String updateusername;
		private String origin;
		/**
		 * isreverseed and isreverse, declared further down, are two independent ints; setting one
		 * leaves the other at whatever it held, 0 by default.
		 */
		private int isreverseed;
		private String signperm;
		private String installdate;
		private String installmemo;
		/**
		 * Each list is null until its setter runs, and no list is created here, so iterating
		 * without a null check fails on a fresh object.
		 */
		private List<OrderitemBean> deliveryitemModel;
		private List<AttachsBean> deliveryAttachModel;
		/**
		 * Element type is a nested class of DealerOrderDetailEntity, so any change to that class
		 * changes what this list can hold.
		 */
		private List<DealerOrderDetailEntity.VouchListBean> deliveryVoucherModel;
		private String deliverycustomername;
		private String logisticsname;
		private int logisticsid;
		private String dealerid;
		private int deliverycustomerid;

		public String getIsinstallname() {
			return isinstallname;
		}

		public void setIsinstallname(String isinstallname) {
			this.isinstallname = isinstallname;
		}

		/**
		 * Declared after its own accessors; Java resolves fields regardless of position, so this
		 * has no effect on behaviour.
		 */
		private String isinstallname;

		public String getInstalldate() {
			return installdate;
		}

		public String getInstallmemo() {
			return installmemo;
		}

		public void setInstalldate(String installdate) {
			this.installdate = installdate;
		}

		public void setInstallmemo(String installmemo) {
			this.installmemo = installmemo;
		}

		public String getDeliverycustomername() {
			return deliverycustomername;
		}

		public void setDeliverycustomername(String deliverycustomername) {
			this.deliverycustomername = deliverycustomername;
		}

		public String getLogisticsname() {
			return logisticsname;
		}

		public void setLogisticsname(String logisticsname) {
			this.logisticsname = logisticsname;
		}

		public String getDealerid() {
			return dealerid;
		}

		public void setDealerid(String dealerid) {
			this.dealerid = dealerid;
		}

		public int getDeliverycustomerid() {
			return deliverycustomerid;
		}

		public void setDeliverycustomerid(int deliverycustomerid) {
			this.deliverycustomerid = deliverycustomerid;
		}

		public int getIsreverseed() {
			return isreverseed;
		}

		public void setIsreverseed(int isreverseed) {
			this.isreverseed = isreverseed;
		}

		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public String getAppointmenttime() {
			return appointmenttime;
		}

		public void setAppointmenttime(String appointmenttime) {
			this.appointmenttime = appointmenttime;
		}

		public int getAddressbookid() {
			return addressbookid;
		}

		public void setAddressbookid(int addressbookid) {
			this.addressbookid = addressbookid;
		}

		public String getSignstatus() {
			return signstatus;
		}

		public void setSignstatus(String signstatus) {
			this.signstatus = signstatus;
		}

		public double getTquantity() {
			return tquantity;
		}

		public void setTquantity(double tquantity) {
			this.tquantity = tquantity;
		}

		public double getTdeliveryquantity() {
			return tdeliveryquantity;
		}

		public void setTdeliveryquantity(double tdeliveryquantity) {
			this.tdeliveryquantity = tdeliveryquantity;
		}

		/**
		 * Separate from status; nothing here derives one from the other.
		 */
		private String extstatus;

		public int getIsport() {
			return isport;
		}

		public void setIsport(int isport) {
			this.isport = isport;
		}

		/**
		 * An int flag with default 0. tdeliveryamount below is a double kept apart from amount,
		 * declared later; neither is computed from the other or from the item rows.
		 */
		private int isport;
		private double tdeliveryamount;

		public String getCreateusername() {
			return createusername;
		}

		public void setCreateusername(String createusername) {
			this.createusername = createusername;
		}

		public String getCityname() {
			return cityname;
		}

		public void setCityname(String cityname) {
			this.cityname = cityname;
		}

		public String getTelephone() {
			return telephone;
		}

		public void setTelephone(String telephone) {
			this.telephone = telephone;
		}

		public int getCityid() {
			return cityid;
		}

		public void setCityid(int cityid) {
			this.cityid = cityid;
		}

		public String getUpdateusername() {
			return updateusername;
		}

		public void setUpdateusername(String updateusername) {
			this.updateusername = updateusername;
		}

		/**
		 * Paired with ctyname; see cityid for how this pair differs from cityid and cityname.
		 */
		private int ctyid;

		public String getSignperm() {
			return signperm;
		}

		public void setSignperm(String signperm) {
			this.signperm = signperm;
		}

		public String getBilldate() {
			return billdate;
		}

		public void setBilldate(String billdate) {
			this.billdate = billdate;
		}

		public int getCustomerid() {
			return customerid;
		}

		public void setCustomerid(int customerid) {
			this.customerid = customerid;
		}

		/**
		 * Int flag, 0 until set; no accessor maps it to any other field.
		 */
		private int ishead;

		public int getIshead() {
			return ishead;
		}

		public void setIshead(int ishead) {
			this.ishead = ishead;
		}

		public String getBillno() {
			return billno;
		}

		public void setBillno(String billno) {
			this.billno = billno;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		private int isreverse;
		private int isposting;
		private String category;

		public int getIsreverse() {
			return isreverse;
		}

		public void setIsreverse(int isreverse) {
			this.isreverse = isreverse;
		}

		public int getIsposting() {
			return isposting;
		}

		public void setIsposting(int isposting) {
			this.isposting = isposting;
		}

		public double getSignquantity() {
			return signquantity;
		}

		public void setSignquantity(double signquantity) {
			this.signquantity = signquantity;
		}

		public String getOrigin() {
			return origin;
		}

		public void setOrigin(String origin) {
			this.origin = origin;
		}

		/**
		 * A String, unlike the int flags isreverse, isposting and ishead, so it must be compared
		 * with equals and may be null when unset.
		 */
		private String isreturn;

		public String getIsreturn() {
			return isreturn;
		}

		public void setIsreturn(String isreturn) {
			this.isreturn = isreturn;
		}

		public String getDealername() {
			return dealername;
		}

		public void setDealername(String dealername) {
			this.dealername = dealername;
		}

		/**
		 * provname and provid, declared further down, are independent; setting the id leaves the
		 * name unchanged and the reverse.
		 */
		private String provname;

		public String getProvname() {
			return provname;
		}

		public void setProvname(String provname) {
			this.provname = provname;
		}

		public int getBillid() {
			return billid;
		}

		public void setBillid(int billid) {
			this.billid = billid;
		}

		public String getCustomername() {
			return customername;
		}

		public void setCustomername(String customername) {
			this.customername = customername;
		}

		private int provid;

		public int getProvid() {
			return provid;
		}

		public void setProvid(int provid) {
			this.provid = provid;
		}

		public int getLogisticsid() {
			return logisticsid;
		}

		public void setLogisticsid(int logisticsid) {
			this.logisticsid = logisticsid;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}

		public double getAmount() {
			return amount;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		/**
		 * Declared after its accessors. It holds whatever setAmount received and is not
		 * recalculated from item rows or from tdeliveryamount.
		 */
		private double amount;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		private String ctyname;

		public String getCtyname() {
			return ctyname;
		}

		public void setCtyname(String ctyname) {
			this.ctyname = ctyname;
		}

		public int getCtyid() {
			return ctyid;
		}

		public void setCtyid(int ctyid) {
			this.ctyid = ctyid;
		}

		public double getTdeliveryamount() {
			return tdeliveryamount;
		}

		public void setTdeliveryamount(double tdeliveryamount) {
			this.tdeliveryamount = tdeliveryamount;
		}

		private String createuser;

		public String getCreateuser() {
			return createuser;
		}

		public void setCreateuser(String createuser) {
			this.createuser = createuser;
		}

		public String getCategory() {
			return category;
		}

		public void setCategory(String category) {
			this.category = category;
		}

		/**
		 * Stored as a String, like createtime, so any date handling is up to the reader of this
		 * value.
		 */
		private String updatetime;

		public String getUpdatetime() {
			return updatetime;
		}

		public void setUpdatetime(String updatetime) {
			this.updatetime = updatetime;
		}

		public String getExtstatus() {
			return extstatus;
		}

		public void setExtstatus(String extstatus) {
			this.extstatus = extstatus;
		}

		private String updateuser;

		public String getUpdateuser() {
			return updateuser;
		}

		public void setUpdateuser(String updateuser) {
			this.updateuser = updateuser;
		}

		/**
		 * Returns the stored list itself, not a copy, so adding or removing rows through the
		 * returned list changes this object's items directly.
		 */
		public List<OrderitemBean> getDeliveryitemModel() {
			return deliveryitemModel;
		}

		public void setDeliveryitemModel(List<OrderitemBean> deliveryitemModel) {
			this.deliveryitemModel = deliveryitemModel;
		}

		public List<DealerOrderDetailEntity.VouchListBean> getDeliveryVoucherModel() {
			return deliveryVoucherModel;
		}

		public void setDeliveryVoucherModel(List<DealerOrderDetailEntity.VouchListBean> deliveryVoucherModel) {
			this.deliveryVoucherModel = deliveryVoucherModel;
		}

		public List<AttachsBean> getDeliveryAttachModel() {
			return deliveryAttachModel;
		}

		public void setDeliveryAttachModel(List<AttachsBean> deliveryAttachModel) {
			this.deliveryAttachModel = deliveryAttachModel;
		}
	}

	/**
	 * One item row. No value in it is computed: with quantity 2 and price 5, amount still reads
	 * 0.0 until setAmount(10) is called. Its fields are also spread between the accessors, so
	 * search by name before adding one.
	 */
	public static class OrderitemBean {


		/**
		 * Int unit id paired by name with sunitname declared later; the two are set separately and
		 * can disagree.
		 */
		private int sunitid;



		/**
		 * Stored as given; not derived from finalamount, taxamount or rowtaxamount.
		 */
		private double pretaxamount;

		public int getSunitid() {
			return sunitid;
		}

		public void setSunitid(int sunitid) {
			this.sunitid = sunitid;
		}

		public double getPretaxamount() {
			return pretaxamount;
		}

		public void setPretaxamount(double pretaxamount) {
			this.pretaxamount = pretaxamount;
		}

		/**
		 * finalprice and discountamount are Strings, while the similar finalamount and
		 * discountprice are doubles, so callers must parse these two before doing arithmetic and
		 * handle null.
		 */
		public String getFinalprice() {
			return finalprice;
		}

		public String getDiscountamount() {
			return discountamount;
		}

		/**
		 * storegeName and storagename, declared further down, are two distinct fields with
		 * distinct accessors; setting one does not fill the other.
		 */
		private String storegeName;
		private String picture;

		public String getStoregeName() {
			return storegeName;
		}

		public String getPicture() {
			return picture;
		}

		private String finalprice;

		private String discountamount;

		public void setFinalprice(String finalprice) {
			this.finalprice = finalprice;
		}

		public void setDiscountamount(String discountamount) {
			this.discountamount = discountamount;
		}

		public void setStoregeName(String storegeName) {
			this.storegeName = storegeName;
		}

		public void setPicture(String picture) {
			this.picture = picture;
		}

		/**
		 * A double, while taxrate further down is an int; the two are independent and neither is
		 * applied to any amount here.
		 */
		private double rowrate;
		private String memo;
		private String brandname;
		/**
		 * No conversion is applied here. With quantity 10 and conversionratio 2, auxunitqty stays
		 * at whatever setAuxunitqty stored, 0.0 by default.
		 */
		private double conversionratio;
		private double unitprice;

		public double getRowrate() {
			return rowrate;
		}

		public void setRowrate(double rowrate) {
			this.rowrate = rowrate;
		}

		public String getMemo() {
			return memo;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public String getBrandname() {
			return brandname;
		}

		public void setBrandname(String brandname) {
			this.brandname = brandname;
		}

		public double getConversionratio() {
			return conversionratio;
		}

		public void setConversionratio(double conversionratio) {
			this.conversionratio = conversionratio;
		}

		public double getUnitprice() {
			return unitprice;
		}

		public void setUnitprice(double unitprice) {
			this.unitprice = unitprice;
		}

		private String seriesname;
		private double deliveryquantity;
		private String colorcodename;
		private double price;

		public String getSeriesname() {
			return seriesname;
		}

		public void setSeriesname(String seriesname) {
			this.seriesname = seriesname;
		}

		public double getDeliveryquantity() {
			return deliveryquantity;
		}

		public void setDeliveryquantity(double deliveryquantity) {
			this.deliveryquantity = deliveryquantity;
		}

		public String getColorcodename() {
			return colorcodename;
		}

		public void setColorcodename(String colorcodename) {
			this.colorcodename = colorcodename;
		}

		public double getPrice() {
			return price;
		}

		public void setPrice(double price) {
			this.price = price;
		}

		/**
		 * Int id defaulting to 0; not linked to createuser or createusername, which are separate
		 * String fields.
		 */
		private int createid;
		private String unitname;
		private String detailno;
		/**
		 * Int flag, 0 until set; nothing here reads it to change other values.
		 */
		private int isfictitious;
		private String model;
		private String colorcodeno;
		private double finalamount;

		public int getCreateid() {
			return createid;
		}

		public void setCreateid(int createid) {
			this.createid = createid;
		}

		public String getUnitname() {
			return unitname;
		}

		public void setUnitname(String unitname) {
			this.unitname = unitname;
		}

		public String getDetailno() {
			return detailno;
		}

		public void setDetailno(String detailno) {
			this.detailno = detailno;
		}

		public int getIsfictitious() {
			return isfictitious;
		}

		public void setIsfictitious(int isfictitious) {
			this.isfictitious = isfictitious;
		}

		public String getModel() {
			return model;
		}

		public void setModel(String model) {
			this.model = model;
		}

		public String getColorcodeno() {
			return colorcodeno;
		}

		public void setColorcodeno(String colorcodeno) {
			this.colorcodeno = colorcodeno;
		}

		public double getFinalamount() {
			return finalamount;
		}

		public void setFinalamount(double finalamount) {
			this.finalamount = finalamount;
		}

		/**
		 * unfinalamount and finalamount are separate doubles; neither is computed from the other.
		 */
		private String createusername;
		private double unfinalamount;

		public String getCreateusername() {
			return createusername;
		}

		public void setCreateusername(String createusername) {
			this.createusername = createusername;
		}

		public double getUnfinalamount() {
			return unfinalamount;
		}

		public void setUnfinalamount(double unfinalamount) {
			this.unfinalamount = unfinalamount;
		}

		/**
		 * An int, so it holds whole numbers only: 13 can be stored, but a rate like 13.5 cannot be
		 * passed to setTaxrate without first becoming an int.
		 */
		private int taxrate;
		private int prodid;
		private double discountprice;
		private double depositdiamount;

		public int getTaxrate() {
			return taxrate;
		}

		public void setTaxrate(int taxrate) {
			this.taxrate = taxrate;
		}

		public int getProdid() {
			return prodid;
		}

		public void setProdid(int prodid) {
			this.prodid = prodid;
		}

		public double getDiscountprice() {
			return discountprice;
		}

		public void setDiscountprice(double discountprice) {
			this.discountprice = discountprice;
		}

		public double getDepositdiamount() {
			return depositdiamount;
		}

		public void setDepositdiamount(double depositdiamount) {
			this.depositdiamount = depositdiamount;
		}

		/**
		 * taxamount and rowtaxamount, declared later, are independent doubles with no sum or check
		 * between them.
		 */
		private double taxamount;
		private String storagename;
		private double signquantity;

		public double getTaxamount() {
			return taxamount;
		}

		public void setTaxamount(double taxamount) {
			this.taxamount = taxamount;
		}

		public String getStoragename() {
			return storagename;
		}

		public void setStoragename(String storagename) {
			this.storagename = storagename;
		}

		public double getSignquantity() {
			return signquantity;
		}

		public void setSignquantity(double signquantity) {
			this.signquantity = signquantity;
		}

		/**
		 * unquantity, returnquantity and returnauxunitqty are stored as given; no accessor checks
		 * them against quantity or signquantity.
		 */
		private String prodno;
		private double unquantity;
		private double returnquantity;
		private double returnauxunitqty;

		public String getProdno() {
			return prodno;
		}

		public void setProdno(String prodno) {
			this.prodno = prodno;
		}

		public double getUnquantity() {
			return unquantity;
		}

		public void setUnquantity(double unquantity) {
			this.unquantity = unquantity;
		}

		public double getReturnquantity() {
			return returnquantity;
		}

		public void setReturnquantity(double returnquantity) {
			this.returnquantity = returnquantity;
		}

		public double getReturnauxunitqty() {
			return returnauxunitqty;
		}

		public void setReturnauxunitqty(double returnauxunitqty) {
			this.returnauxunitqty = returnauxunitqty;
		}

		private String prodname;
		private double rowtaxamount;

		public String getProdname() {
			return prodname;
		}

		public void setProdname(String prodname) {
			this.prodname = prodname;
		}

		public double getRowtaxamount() {
			return rowtaxamount;
		}

		public void setRowtaxamount(double rowtaxamount) {
			this.rowtaxamount = rowtaxamount;
		}

		/**
		 * storageno, storagename and storageid each have their own setter, so a row can carry an
		 * id and a name that do not match.
		 */
		private double unauxunitqty;
		private String storageno;
		private String sunitname;
		/**
		 * The row's own billid, separate from DataBean.billid; adding a row to deliveryitemModel
		 * does not copy the header id into it.
		 */
		private int billid;
		private double notquantity;

		public double getUnauxunitqty() {
			return unauxunitqty;
		}

		public void setUnauxunitqty(double unauxunitqty) {
			this.unauxunitqty = unauxunitqty;
		}

		public String getStorageno() {
			return storageno;
		}

		public void setStorageno(String storageno) {
			this.storageno = storageno;
		}

		public String getSunitname() {
			return sunitname;
		}

		public void setSunitname(String sunitname) {
			this.sunitname = sunitname;
		}

		public int getBillid() {
			return billid;
		}

		public void setBillid(int billid) {
			this.billid = billid;
		}

		public double getNotquantity() {
			return notquantity;
		}

		public void setNotquantity(double notquantity) {
			this.notquantity = notquantity;
		}

		/**
		 * salesdocno and salesbillno, declared further down, are distinct Strings with separate
		 * accessors.
		 */
		private String salesdocno;
		private String colorcodeid;
		/**
		 * A long here, unlike the String createtime in DataBean; the unit of this number is not
		 * fixed by this class.
		 */
		private long createtime;
		private double amount;

		public String getSalesdocno() {
			return salesdocno;
		}

		public void setSalesdocno(String salesdocno) {
			this.salesdocno = salesdocno;
		}

		public String getColorcodeid() {
			return colorcodeid;
		}

		public void setColorcodeid(String colorcodeid) {
			this.colorcodeid = colorcodeid;
		}

		public long getCreatetime() {
			return createtime;
		}

		public void setCreatetime(long createtime) {
			this.createtime = createtime;
		}

		public double getAmount() {
			return amount;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		private double returnfinalamount;

		public double getReturnfinalamount() {
			return returnfinalamount;
		}

		public void setReturnfinalamount(double returnfinalamount) {
			this.returnfinalamount = returnfinalamount;
		}

		/**
		 * Declared after the accessors that sit above it; stored as a double and read back
		 * unchanged.
		 */
		private double quantity;

		public double getQuantity() {
			return quantity;
		}

		public void setQuantity(double quantity) {
			this.quantity = quantity;
		}

		public int getOrderid() {
			return orderid;
		}

		public void setOrderid(int orderid) {
			this.orderid = orderid;
		}

		/**
		 * orderid is declared after its getter and setter, which compiles the same.
		 */
		private int orderid;
		private String createuser;
		private double discountrate;

		public String getCreateuser() {
			return createuser;
		}

		public void setCreateuser(String createuser) {
			this.createuser = createuser;
		}

		public double getDiscountrate() {
			return discountrate;
		}

		public void setDiscountrate(double discountrate) {
			this.discountrate = discountrate;
		}

		private String salesbillno;
		private double deliveryamount;

		public String getSalesbillno() {
			return salesbillno;
		}

		public void setSalesbillno(String salesbillno) {
			this.salesbillno = salesbillno;
		}

		public double getDeliveryamount() {
			return deliveryamount;
		}

		public void setDeliveryamount(double deliveryamount) {
			this.deliveryamount = deliveryamount;
		}

		/**
		 * ausignqty and signquantity are independent doubles; neither is converted from the other
		 * by conversionratio.
		 */
		private double ausignqty;

		public double getAusignqty() {
			return ausignqty;
		}

		public void setAusignqty(double ausignqty) {
			this.ausignqty = ausignqty;
		}

		private int unitid;
		private String categoryname;
		private double auxunitqty;
		private int storageid;
		/**
		 * Element type is a nested class of DealerSendDetail. The list is null until setBatchno
		 * runs, and getBatchno returns the stored list itself, so edits through it change this
		 * row.
		 */
		private List<DealerSendDetail.BatchNoBean> batchno;

		public int getUnitid() {
			return unitid;
		}

		public void setUnitid(int unitid) {
			this.unitid = unitid;
		}

		public String getCategoryname() {
			return categoryname;
		}

		public void setCategoryname(String categoryname) {
			this.categoryname = categoryname;
		}

		public double getAuxunitqty() {
			return auxunitqty;
		}

		public void setAuxunitqty(double auxunitqty) {
			this.auxunitqty = auxunitqty;
		}

		public int getStorageid() {
			return storageid;
		}

		public void setStorageid(int storageid) {
			this.storageid = storageid;
		}

		public List<DealerSendDetail.BatchNoBean> getBatchno() {
			return batchno;
		}

		public void setBatchno(List<DealerSendDetail.BatchNoBean> batchno) {
			this.batchno = batchno;
		}
	}
}
