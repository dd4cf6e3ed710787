/*
 * Holds one ranking row: a user name and a money amount, each read and written through its own
 * getter and setter, with no checks or defaults beyond Java's.
 */
package com.norvario.chd.data;

/**
 * Sign-in ranking row of singintoplist.
 */
public class TopTenData {
    private String username;
    private double money;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
