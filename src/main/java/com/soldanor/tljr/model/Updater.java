/*
 * Holds the logged-in user's profile: id, user name, nickname, location, avatar, e-mail with its
 * verified flag, and the moment the object was built. Several getters are aliases over one field.
 * Setting uid once answers getUserId, getId and getAccountId alike, and setAvatar answers both
 * getAvatar and getAvatarUrl.
 */
package com.soldanor.tljr.model;

import java.io.Serializable;

/**
 * 当前登录的用户。同一个值的几个名字只存一份：uid/userId/id/accountId，userName/accountName，
 * nickname/updateName，avatar/avatarUrl。
 */
public class Updater implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uid;
    private String userName;
    private String nickname;
    private String location;
    private String avatar;
    private String email;
    /**
     * Starts false and changes only through setEmailVerified. It is kept apart from whether email
     * is set at all.
     */
    private boolean emailVerified;
    // an Updater is made when a login succeeds
    private long lastLoginTime = System.currentTimeMillis();

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return uid;
    }

    public String getId() {
        return uid;
    }

    public String getAccountId() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccountName() {
        return userName;
    }

    public String getNickName() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Has the same effect as setNickname, and getNickName reads the result of either.
     */
    public void updateName(String nickname) {
        this.nickname = nickname;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    /** null when no e-mail is bound. */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * No setter exists, so the value is the epoch-ms time this instance was constructed. After
     * deserialization it is the stored value, because the field isn't transient.
     */
    public long getLastLoginTime() {
        return lastLoginTime;
    }
}
