/*
 * Holds one carrier row as three public final fields that are set once in the constructor and
 * never changed after.
 */
package model;

/**
 * One carrier row: icon, short number and the SMS code sent to it.
 */
public final class QueryItem {
    public final int iconRes;
    public final String number;
    public final String code;

    public QueryItem(int iconRes, String number, String code) {
        this.iconRes = iconRes;
        this.number = number;
        this.code = code;
    }
}
