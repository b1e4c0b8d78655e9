package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

public class BusinessSubmitResult extends BaseEntity {

}
