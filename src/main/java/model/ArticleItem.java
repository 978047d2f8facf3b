/*
 * Both strings are set once in the constructor and never change; nothing checks them for null.
 */
package model;

/**
 * One section of an article: heading and body text.
 */
public final class ArticleItem {
    public final String title;
    public final String subtitle;

    public ArticleItem(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
