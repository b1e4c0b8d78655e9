/*
 * Collects the filter values for a bar list search as plain strings and an int type. Callers fill
 * it through setters and read it back through getters; no value is checked or parsed here.
 */
package com.telvovio.libcommon.entity;

/**
 * 酒吧列表的筛选条件 <br>
 * <br>
 */
public class BarListParam {

	private int type;//	请求类型	1 是按条件搜索,2 是按位置搜索

	/**
	 * Like group and client, this holds the numbers as one comma-joined string, such as "1,5,9",
	 * not as a list.
	 */
	private String struts="";//	用户身份	编号之间用逗号隔开(0到99)

	private String group="";//	分组	编号之间用逗号隔开

	private String maintain="";//	是否维护	0 否,1 是
	
	private String client="";//	客户端	编号之间用逗号隔开(0到999)，邮政定义是900-999之间
	
	private String city = "";//	城市编码
	
	private String  barName="";//	酒吧名称

	/**
	 * Restores the same defaults as the field initializers: type 1 and every string empty rather
	 * than null.
	 */
	public BarListParam() {
		type = 1;
		struts = "";
		group = "";
		maintain = "";
		client = "";
		city = "";
		barName = "";
	}


	/**
	 * Only the constructor writes type, so it always reads 1 through this class.
	 */
	public int getType() {
		return type;
	}

	public String getStruts() {
		return struts;
	}

	public String getGroup() {
		return group;
	}

	public String getMaintain() {
		return maintain;
	}

	public String getClient() {
		return client;
	}

	public String getCity() {
		return city;
	}

	public String getBarName() {
		return barName;
	}

	public void setStruts(String struts) {
		this.struts = struts;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setMaintain(String maintain) {
		this.maintain = maintain;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setBarName(String barName) {
		this.barName = barName;
	}}
