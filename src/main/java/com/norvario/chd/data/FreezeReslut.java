/*
 * Carries a freeze response: the base result fields plus one nested Freeze record. Freeze holds
 * the start and end times, the reason, the admin and the user id, all as plain strings. freeze is
 * null until set, so a reader must check it before touching any of its fields.
 */
package com.norvario.chd.data;

/**
 * Why and how long the account is frozen.
 */
public class FreezeReslut extends BaseResult {
    /**
     * Null until setFreeze is called, and getFreeze then returns null.
     */
    private Freeze freeze;

    public Freeze getFreeze() {
        return freeze;
    }

    public void setFreeze(Freeze freeze) {
        this.freeze = freeze;
    }

    /**
     * Freeze record.
     */
    public static class Freeze {
        /**
         * Both times are kept as the raw strings given; nothing here parses them or checks that
         * endtime comes after starttime.
         */
        private String starttime;
        private String endtime;
        private String reason;
        private String admin;
        private String userid;

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getAdmin() {
            return admin;
        }

        public void setAdmin(String admin) {
            this.admin = admin;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
