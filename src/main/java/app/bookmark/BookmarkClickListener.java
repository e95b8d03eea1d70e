/*
 * Toggles whether one icon is bookmarked when the dialog's bookmark button is tapped, keeping the
 * stored record, the button image and two flags in step. The flags are the same MutableFlag
 * objects that the dialog builder passes to its dismiss listener. What this click writes into them
 * therefore decides what the dismiss callback reports.
 */
package app.bookmark;

import databinding.DialogBookmarkBinding;

import android.view.View;
import android.widget.ImageView;

import com.example.iconpacksblack.AppIconPack;
import com.example.iconpacksblack.database.IconData;
import com.example.iconpacksblack.database.IconDataDao;
import com.iconchanger.black.iconpack.R;

import icon.IconItem;

import runtime.MutableFlag;
import runtime.NullChecks;

public final class BookmarkClickListener implements View.OnClickListener {
    public final MutableFlag isInteractive;

    public final IconItem icon;

    public final MutableFlag isBookmark;
    public final DialogBookmarkBinding bind;

    public BookmarkClickListener(MutableFlag mutableFlag, IconItem iconItem, MutableFlag mutableFlag2, DialogBookmarkBinding dialogBookmarkBinding) {
        this.isInteractive = mutableFlag;
        this.icon = iconItem;
        this.isBookmark = mutableFlag2;
        this.bind = dialogBookmarkBinding;
    }

    @Override
    public final void onClick(View view) {
        MutableFlag mutableFlag = this.isInteractive;
        NullChecks.checkParameter(mutableFlag, "$isInteractive");
        IconItem iconItem = this.icon;
        NullChecks.checkParameter(iconItem, "$icon");
        MutableFlag mutableFlag2 = this.isBookmark;
        NullChecks.checkParameter(mutableFlag2, "$isBookmark");
        DialogBookmarkBinding dialogBookmarkBinding = this.bind;
        NullChecks.checkParameter(dialogBookmarkBinding, "$bind");
        boolean bookmarked = true;
        // Any tap marks the dialog as interacted with, and that is what lets the dismiss listener
        // fire its callback.
        mutableFlag.value = true;
        int iconRes = iconItem.drawableRes;
        IconData iconData = AppIconPack.Companion.getIconDataDao().getIconData(iconRes);
        String str = iconItem.drawableName;
        ImageView btnBookmark = dialogBookmarkBinding.btnBookmark;
        // If no record is stored, the icon is not yet bookmarked and the tap adds it. If a record
        // exists, the tap removes it and clears the bookmark flag.
        if (iconData == null) {
            btnBookmark.setImageResource(R.drawable.ic_bookmarked);
            IconDataDao iconDataDao2 = AppIconPack.Companion.getIconDataDao();
            NullChecks.checkValue(str, "icon.drawableName");
            // The drawable name is passed as both the second and third constructor arguments, next
            // to the drawable resource id.
            iconDataDao2.insert(new IconData(iconRes, str, str));
        } else {
            btnBookmark.setImageResource(R.drawable.ic_bookmark);
            IconDataDao iconDataDao3 = AppIconPack.Companion.getIconDataDao();
            NullChecks.checkValue(str, "icon.drawableName");
            iconDataDao3.delete(new IconData(iconRes, str, str));
            bookmarked = false;
        }
        mutableFlag2.value = bookmarked;
    }
}
