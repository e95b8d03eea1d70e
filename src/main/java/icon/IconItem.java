package icon;

/**
 * One icon of the pack: the drawable's name as res/xml/drawable.xml gives it, and its resource id.
 * drawableName and drawableRes are the same values under the names the bookmark code reads.
 * The icon loader also posts each category title as an IconItem with iconRes 0, ahead of its icons.
 */
public final class IconItem {
    public final String name;
    public final int iconRes;
    public final String drawableName;
    public final int drawableRes;

    public IconItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
        this.drawableName = name;
        this.drawableRes = iconRes;
    }
}
