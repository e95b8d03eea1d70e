/*
 * Builds and shows the bookmark dialog for one icon. It first clears a Tmp folder under the app's
 * files directory, where the share button later writes the icon image. It then inflates the layout
 * and binds its four views. It wires close, bookmark, share and dismiss listeners that share two
 * MutableFlag objects. isBookmark starts from whether the icon's resource id already has a stored
 * record, and isInteractive turns true once the bookmark button is tapped. On dismiss, the
 * callback receives the final bookmark state only if such a tap happened.
 */
package app.bookmark;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import databinding.DialogBookmarkBinding;

import com.example.iconpacksblack.AppIconPack;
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
    public static void showBookmarkDialog(BaseActivity baseActivity, IconItem iconItem, BoolCallback boolCallback) {
        NullChecks.checkParameter(baseActivity, "baseActivity");
        NullChecks.checkParameter(iconItem, "icon");
        Pair<String, Bitmap.CompressFormat> imageType = new Pair<>("png", Bitmap.CompressFormat.PNG);
        File tmpDir = new File(baseActivity.getFilesDir(), "Tmp");
        FileIterator fileIterator = new FileTreeWalker(tmpDir).new WalkIterator();
        // Empties the temporary folder before the icon is written there again.
        loop0:
        while (true) {
            // Every entry the walker yields gets a delete attempt, because delete() is evaluated
            // before allDeleted. A failed delete clears allDeleted but neither stops the walk nor
            // blocks the dialog.
            boolean allDeleted = true;
            while (fileIterator.hasNext()) {
                File entry = fileIterator.next();
                if ((entry.delete() || !entry.exists()) && allDeleted) {
                    continue loop0;
                }
                allDeleted = false;
            }
            // Makes sure the folder exists for the share action's output file.
            tmpDir.mkdirs();
            // For a drawable named ic_cat this gives Tmp/ic_cat.png, with png taken from the
            // pair's first element.
            File iconFile = new File(tmpDir, iconItem.drawableName + "." + imageType.first);
            View dialogView = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_bookmark_icon, null, false);
            // missingId always holds the id about to be looked up, so when a lookup returns null
            // the exception below names exactly that view. For example, a layout without btn_share
            // fails with btn_share's resource name.
            int missingId = R.id.btn_bookmark;
            ImageView btnBookmark = (ImageView) ViewFinder.findChildViewById(dialogView, R.id.btn_bookmark);
            if (btnBookmark != null) {
                missingId = R.id.btn_close;
                TextView btnClose = (TextView) ViewFinder.findChildViewById(dialogView, R.id.btn_close);
                if (btnClose != null) {
                    missingId = R.id.btn_share;
                    ImageView btnShare = (ImageView) ViewFinder.findChildViewById(dialogView, R.id.btn_share);
                    if (btnShare != null) {
                        missingId = R.id.imv_icon_preview;
                        ImageView imvIconPreview = (ImageView) ViewFinder.findChildViewById(dialogView, R.id.imv_icon_preview);
                        if (imvIconPreview != null) {
                            // The inflated root itself must be the CardView, which serves as the
                            // dialog's whole content.
                            CardView cardView = (CardView) dialogView;
                            DialogBookmarkBinding binding = new DialogBookmarkBinding(cardView, btnBookmark, btnClose, btnShare, imvIconPreview);
                            AlertDialog alertDialog = new AlertDialog.Builder(baseActivity).create();
                            // The dialog width is 80% of the screen width, truncated to an int:
                            // 1080 px gives 864.
                            int width = (int) (baseActivity.getResources().getDisplayMetrics().widthPixels * 0.8);
                            alertDialog.setView(cardView);
                            MutableFlag isBookmark = new MutableFlag();
                            MutableFlag isInteractive = new MutableFlag();
                            int iconRes = iconItem.drawableRes;
                            if (AppIconPack.Companion.getIconDataDao().getIconData(iconRes) != null) {
                                btnBookmark.setImageResource(R.drawable.ic_bookmarked);
                                isBookmark.value = true;
                            }
                            imvIconPreview.setImageResource(iconRes);
                            btnClose.setOnClickListener(new ActionClickListener(0, alertDialog));
                            btnBookmark.setOnClickListener(new BookmarkClickListener(isInteractive, iconItem, isBookmark, binding));
                            // The share action gets no completion callback, and it writes iconFile
                            // only when the share button is clicked.
                            ShareIconAction shareIconAction = new ShareIconAction(baseActivity, iconFile, null, iconItem, imageType);
                            btnShare.setOnClickListener(new ShareClickListener(shareIconAction));
                            alertDialog.setOnDismissListener(new BookmarkDismissListener(isInteractive, boolCallback, isBookmark));
                            alertDialog.show();
                            // getWindow() can return null, and in that case the dialog keeps its
                            // default background and size.
                            Window window = alertDialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // The height follows the content.
                                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            return;
                        }
                    }
                }
            }
            // Reached only when one of the four view lookups returned null.
            String message = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
    }
}
