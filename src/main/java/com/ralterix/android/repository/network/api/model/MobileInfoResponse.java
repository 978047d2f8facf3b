/*
 * Public fields for a number's mobile, province, city and company values.
 */
package com.ralterix.android.repository.network.api.model;

/**
 * 手机号归属地
 */
public class MobileInfoResponse {
    public String mobile;
    public String province;
    public String city;
    public String company;
}
