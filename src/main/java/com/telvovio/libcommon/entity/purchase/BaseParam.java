package com.telvovio.libcommon.entity.purchase;

public class BaseParam {

}
