/*
 * Empty class with no fields or methods; it only gives the type a name.
 */
package com.telvovio.libcommon.entity;

public class EventCode {
}
