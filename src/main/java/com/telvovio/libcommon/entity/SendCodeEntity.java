/*
 * Adds no members to BaseEntity; it only gives the reply its own type.
 */
package com.telvovio.libcommon.entity;

public class SendCodeEntity extends BaseEntity {
}
