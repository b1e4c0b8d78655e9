package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of salCollaborate/saveOrUpdate.
 */
public class BusinessSubmitResult extends BaseEntity {

}
