/*
 * Describes the latest app version with name, number, file data, server time and minimum version.
 * It only stores these values; callers compare them themselves.
 */
package com.telvovio.libcommon.entity;

import java.math.BigInteger;

/**
 * 最新版本信息实体类 <br>
 * <br>
 */
public class NewVersionEntity  extends BaseEntity{
	/**
	 * 最新版本APK压缩包存放在服务器上的路径
	 */
	private String newFile;

	/**
	 * 版本名称
	 */
	private String verName;

	/**
	 * 版本号
	 */
	private int verCode;

	/**
	 * 文件大小 单位Byte
	 */
	private BigInteger fileSize;

	/**
	 * 生成时间 格式为YYYYMMDD
	 */
	private String updateTm;

	/**
	 * 备注
	 */
	private Object note;
	/**
	 * 最新版本解压文件下载地址
	 */
	private String newFileUrl;
	/**
	 * 服务器时间
	 */
	private long tm;
	/**
	 * 最低版本号
	 */
	private int minVersion;
	
	public String getNewFile() {
		return newFile;
	}

	public void setNewFile(String newFile) {
		this.newFile = newFile;
	}

	public String getVerName() {
		return verName;
	}

	public void setVerName(String verName) {
		this.verName = verName;
	}

	/**
	 * No method here compares verCode with minVersion; that choice rests with callers.
	 */
	public int getVerCode() {
		return verCode;
	}

	public void setVerCode(int verCode) {
		this.verCode = verCode;
	}

	public BigInteger getFileSize() {
		return fileSize;
	}

	public void setFileSize(BigInteger fileSize) {
		this.fileSize = fileSize;
	}

	public String getUpdateTm() {
		return updateTm;
	}

	public void setUpdateTm(String updateTm) {
		this.updateTm = updateTm;
	}

	public Object getNote() {
		return note;
	}

	public void setNote(Object note) {
		this.note = note;
	}

	public String getNewFileUrl() {
		return newFileUrl;
	}

	public void setNewFileUrl(String newFileUrl) {
		this.newFileUrl = newFileUrl;
	}

	public long getTm() {
		return tm;
	}

	public void setTm(long tm) {
		this.tm = tm;
	}

	public int getMinVersion() {
		return minVersion;
	}

	public void setMinVersion(int minVersion) {
		this.minVersion = minVersion;
	}
}
