// Stand-in for the maker's ad SDK insert-ad model (button colours of an insert ad).
package com.ralterix.android.ad.repository.model;

public class InsertBean {
    public String buttonColor;
    public String buttonBorderColor;
}
