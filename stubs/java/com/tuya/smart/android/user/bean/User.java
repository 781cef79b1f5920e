// Part of the stand-in for the Tuya home SDK (cloud, devices and sign-in cannot be had here):
// the signed-in account, built from an account of tuya-stub.json.
package com.tuya.smart.android.user.bean;

import java.io.Serializable;

public class User implements Serializable {
    private String uid;
    private String email;
    private String mobile;
    /** The account's country code, e.g. "1". */
    private String phoneCode;
    private String nickName;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getPhoneCode() { return phoneCode; }
    public void setPhoneCode(String phoneCode) { this.phoneCode = phoneCode; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
}
