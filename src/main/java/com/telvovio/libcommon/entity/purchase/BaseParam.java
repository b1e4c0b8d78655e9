package com.telvovio.libcommon.entity.purchase;

/**
 * Body of common/openview/getCustomerList.
 */
public class BaseParam {

}
