package com.telvovio.libcommon.entity.purchase;

/**
 * Body of the terminal (customer) order address change: the same fields as DealerAddrParam.
 */
public class SalAddrEditParam extends DealerAddrParam {
}
