package com.telvovio.libcommon.entity.purchase;

/**
 * Body of the order address changes (dealer order, sales outlet). It is the dealer save body under
 * another name: the same bill, address book, customer, phone and region fields, sent as text.
 */
public class DealerAddrParam extends DealerSaveParam {
}
