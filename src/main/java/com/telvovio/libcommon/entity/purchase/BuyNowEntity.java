/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.telvovio.libcommon.entity.purchase;

public class BuyNowEntity {
}
