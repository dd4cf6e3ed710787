/*
 * Adds the user record to the base result fields; user is null until set.
 */
package com.norvario.chd.data;

/**
 * Login and user-info response.
 */
public class LoginResult extends BaseResult {
    private UserData user;

    public UserData getUser() {
        return user;
    }

    public void setUser(UserData user) {
        this.user = user;
    }
}
