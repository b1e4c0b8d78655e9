/*
 * Wraps a single CommunicationOne under rpdata, read through getRpdata.
 */
package com.elrofen.module_purchase.bean;

public class Communicationall {

    private CommunicationOne rpdata;

    public CommunicationOne getRpdata() {
        return rpdata;
    }
}
