package app.bookmark;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import databinding.DialogBookmarkBinding;

import com.example.iconpacksblack.AppIconPack;
import com.example.iconpacksblack.database.IconDataDao;
import com.iconchanger.black.iconpack.R;

import views.ShareClickListener;

import java.io.File;

import icon.IconItem;

import lookup.ViewFinder;

import core.Pair;

import collections.FileIterator;

import files.FileTreeWalker;

import functions.BoolCallback;

import runtime.MutableFlag;
import runtime.NullChecks;

import base.BaseActivity;

public final class BookmarkDialogKt {
    /**
     * Shows an icon preview with close, bookmark and share buttons, sharing as PNG. boolCallback
     * gets the final bookmark state on dismiss, only if the bookmark was toggled.
     */
    public static void showBookmarkDialog(BaseActivity baseActivity, IconItem iconItem, BoolCallback boolCallback) {
        NullChecks.checkParameter(baseActivity, "<this>");
        NullChecks.checkParameter(iconItem, "icon");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        Pair<String, Bitmap.CompressFormat> imageType = new Pair<>("png", format);
        File filesDir = baseActivity.getFilesDir();
        File file = new File(filesDir, "Tmp");
        FileTreeWalker fileTreeWalker = new FileTreeWalker(file);
        FileIterator fileIterator = fileTreeWalker.new WalkIterator();
        // Empties the temporary folder before the icon is written there again.
        loop0:
        while (true) {
            // Each successful deletion restarts this loop with the same iterator, so the walk
            // continues where it left off.
            boolean allDeleted = true;
            while (fileIterator.hasNext()) {
                File file2 = (File) fileIterator.next();
                // An entry that no longer exists counts as deleted. After a failed deletion the
                // remaining entries are still tried, and the dialog is still built.
                if ((file2.delete() || !file2.exists()) && allDeleted) {
                    continue loop0;
                }
                allDeleted = false;
            }
            // Also creates Tmp on first use, when it does not exist yet.
            file.mkdirs();
            // e.g. drawableName "star" gives Tmp/star.png, the file the share action writes.
            String str = iconItem.drawableName + "." + imageType.first;
            File file3 = new File(file, str);
            View inflate = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_bookmark_icon, null, false);
            // Tracks the view being looked up so the exception names the first one missing.
            int missingId = R.id.btn_bookmark;
            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.btn_bookmark);
            if (imageView3 != null) {
                missingId = R.id.btn_close;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.btn_close);
                if (textView2 != null) {
                    missingId = R.id.btn_share;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.btn_share);
                    if (imageView4 != null) {
                        missingId = R.id.imv_icon_preview;
                        ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imv_icon_preview);
                        if (imageView5 != null) {
                            // The layout's root must be a CardView; it becomes the dialog content.
                            CardView cardView = (CardView) inflate;
                            DialogBookmarkBinding binding = new DialogBookmarkBinding(cardView, imageView3, textView2, imageView4, imageView5);
                            AlertDialog alertDialog = new AlertDialog.Builder(baseActivity).create();
                            // 80% of the screen width, e.g. 1080 px gives 864. It is computed here
                            // and applied after show().
                            int width = (int) (baseActivity.getResources().getDisplayMetrics().widthPixels * 0.8);
                            alertDialog.setView(cardView);
                            MutableFlag isBookmark = new MutableFlag();
                            MutableFlag isInteractive = new MutableFlag();
                            IconDataDao iconDataDao = AppIconPack.iconDataDao;
                            IconDataDao iconDataDao2 = AppIconPack.Companion.getIconDataDao();
                            int iconRes = iconItem.drawableRes;
                            // A stored row means the icon is already bookmarked when the dialog
                            // opens.
                            if (iconDataDao2.getIconData(iconRes) != null) {
                                imageView3.setImageResource(R.drawable.ic_bookmarked);
                                isBookmark.value = true;
                            }
                            imageView5.setImageResource(iconRes);
                            textView2.setOnClickListener(new ActionClickListener(0, alertDialog));
                            imageView3.setOnClickListener(new BookmarkClickListener(isInteractive, iconItem, isBookmark, binding));
                            // No onComplete is passed, so nothing runs after sharing.
                            ShareIconAction shareIconAction = new ShareIconAction(baseActivity, file3, null, iconItem, imageType);
                            imageView4.setOnClickListener(new ShareClickListener(shareIconAction));
                            alertDialog.setOnDismissListener(new BookmarkDismissListener(isInteractive, boolCallback, isBookmark));
                            // Background and size are set after show(), since AlertDialog applies
                            // its own window attributes when shown.
                            alertDialog.show();
                            Window window = alertDialog.getWindow();
                            if (window != null) {
                                // A transparent background lets the CardView's own shape show.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            Window window2 = alertDialog.getWindow();
                            if (window2 != null) {
                                // -2 is WRAP_CONTENT, so the height follows the content.
                                window2.setLayout(width, -2);
                            }
                            return;
                        }
                    }
                }
            }
            // Reached only when a required view is absent from the layout.
            String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
    }
}
