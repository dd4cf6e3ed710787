/*
 * Result holder for sign-in data: a count, two money values as doubles and two ranking lists of
 * different element types.
 */
package com.norvario.chd.data;

import java.util.List;

public class SignInAwardResult extends BaseResult {
    private int signincount;
    /**
     * signinmoney and money are separate fields; neither is computed from the other or from
     * signincount.
     */
    private double signinmoney;
    private double money;
    /**
     * The two lists have package access rather than private, so other classes in this package can
     * read or replace them without the setters.
     */
    List<TopTenData> singintoplist;
    List<TopThreeData> todaysingintop3;

    public List<TopThreeData> getTodaysingintop3() {
        return todaysingintop3;
    }

    public void setTodaysingintop3(List<TopThreeData> todaysingintop3) {
        this.todaysingintop3 = todaysingintop3;
    }

    public int getSignincount() {
        return signincount;
    }

    public void setSignincount(int signincount) {
        this.signincount = signincount;
    }

    public double getSigninmoney() {
        return signinmoney;
    }

    public void setSigninmoney(double signinmoney) {
        this.signinmoney = signinmoney;
    }

    public double getMoney() {
        return money;
    }

    public List<TopTenData> getSingintoplist() {
        return singintoplist;
    }

    public void setSingintoplist(List<TopTenData> singintoplist) {
        this.singintoplist = singintoplist;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
