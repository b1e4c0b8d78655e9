/*
 * Wraps the result of a save check: the entity holds one DataBean with a boolean flag, a message
 * and a type string. Nothing here acts on the flag. A caller reads getData, which is null until
 * set, and then calls getFlag.
 */
package com.telvovio.libcommon.entity.purchase;

import com.telvovio.libcommon.entity.BaseEntity;

public class DealerSaveCheckEntity extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is a primitive boolean, so an unset flag reads as false.
         */
        private boolean flag;
        private String msg;
        private String type;

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
