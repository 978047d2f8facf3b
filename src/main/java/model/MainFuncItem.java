/*
 * title, subtitle and icon are fixed at construction; only badgeVisible can change later, and it
 * starts false.
 */
package model;

/**
 * One cell of the home grid: icon, Chinese title and English subtitle.
 */
public final class MainFuncItem {
    public final int icon;
    public final String title;
    public final String subtitle;
    public boolean badgeVisible;

    public MainFuncItem(int icon, String title, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
