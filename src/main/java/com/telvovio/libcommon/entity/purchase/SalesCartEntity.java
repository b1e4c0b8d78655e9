/*
 * Declares an empty class; instances hold no fields or behavior.
 */
package com.telvovio.libcommon.entity.purchase;

public class SalesCartEntity
{
}
