// Stand-in for the maker's ad SDK button style of feed and insert ads (colours as ARGB ints).
package style;

public class ButtonStyle {
    public int buttonColor;
    public int borderColor;
}
