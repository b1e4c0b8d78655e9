package com.elrofen.module_purchase.bean;

import com.telvovio.libcommon.entity.BaseEntity;

/**
 * Answer of a save call (customer files, stores): status and message.info.
 */
public class ChangeRes extends BaseEntity {
}
