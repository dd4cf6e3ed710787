/*
 * Wraps the invitation figures in a nested InviteData on top of the base result fields. The
 * inviter id is a primitive int, while the counts and the money total are boxed, so only the boxed
 * ones can be absent. Readers must null-check each boxed getter before unboxing it, or an
 * assignment to int or double, or any arithmetic on it, throws NullPointerException.
 */
package com.norvario.chd.data;

/**
 * Invitation statistics of the user.
 */
public class InviteResult extends BaseResult {
    /**
     * Null until setInvitedata is called.
     */
    private InviteData invitedata;

    public InviteData getInvitedata() {
        return invitedata;
    }

    public void setInvitedata(InviteData invitedata) {
        this.invitedata = invitedata;
    }

    /**
     * myinviter is -1 when nobody invited the user; the counts may be missing (null).
     */
    public static class InviteData {
        /**
         * Primitive, so it is never null. With -1 marking no inviter, a value that was never set
         * reads as 0, not -1.
         */
        private int myinviter;
        /**
         * Both strings read null until set.
         */
        private String invite_img_android;
        private String inviteCode;
        /**
         * Boxed Integer: int n = getInvitecount() throws NullPointerException when the value is
         * null, so check for null first or fall back to 0. The same holds for the three counts
         * below.
         */
        private Integer invitecount;
        private Integer takecount;
        private Integer activationbuy;
        private Integer sendcount;
        private Integer activationsell;
        /**
         * Boxed Double under the same null rule as the counts. Once it is non-null, format it
         * before display, since a double carries binary rounding.
         */
        private Double allinvitemoney;

        public int getMyinviter() {
            return myinviter;
        }

        public void setMyinviter(int myinviter) {
            this.myinviter = myinviter;
        }

        public String getInvite_img_android() {
            return invite_img_android;
        }

        public void setInvite_img_android(String invite_img_android) {
            this.invite_img_android = invite_img_android;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public Integer getInvitecount() {
            return invitecount;
        }

        public void setInvitecount(Integer invitecount) {
            this.invitecount = invitecount;
        }

        public Integer getTakecount() {
            return takecount;
        }

        public void setTakecount(Integer takecount) {
            this.takecount = takecount;
        }

        public Integer getActivationbuy() {
            return activationbuy;
        }

        public void setActivationbuy(Integer activationbuy) {
            this.activationbuy = activationbuy;
        }

        public Integer getSendcount() {
            return sendcount;
        }

        public void setSendcount(Integer sendcount) {
            this.sendcount = sendcount;
        }

        public Integer getActivationsell() {
            return activationsell;
        }

        public void setActivationsell(Integer activationsell) {
            this.activationsell = activationsell;
        }

        public Double getAllinvitemoney() {
            return allinvitemoney;
        }

        public void setAllinvitemoney(Double allinvitemoney) {
            this.allinvitemoney = allinvitemoney;
        }
    }
}
