/*
 * Shares one icon image through the system chooser when the share button is clicked. It decodes
 * the icon's drawable resource into a bitmap and compresses it into the given file, using the
 * format in the pair's second element. It then exposes that file through a FileProvider content
 * URI inside a SEND intent. An optional completion action runs after every click, whether or not
 * sharing started.
 */
package app.bookmark;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import android.util.Log;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import text.Strings;

import ui.ToastHelper;

import icon.IconItem;

import core.Pair;
import core.Unit;

import functions.Action;
import functions.BoolCallback;

import runtime.LambdaBase;
import runtime.NullChecks;

import base.BaseActivity;

public final class ShareIconAction extends LambdaBase implements BoolCallback {
    public final Context context;

    public final File file;

    public final Pair<String, Bitmap.CompressFormat> imageType;

    public final IconItem icon;
    public final Action<Unit> onComplete;

    public ShareIconAction(BaseActivity baseActivity, File file, Action<Unit> action, IconItem iconItem, Pair<String, Bitmap.CompressFormat> pair) {
        super(1);
        this.context = baseActivity;
        this.file = file;
        this.onComplete = action;
        this.icon = iconItem;
        this.imageType = pair;
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameter((View) obj, "it");
        Context context = this.context;
        IconItem iconItem = this.icon;
        File file = this.file;
        Pair<String, Bitmap.CompressFormat> pair = this.imageType;
        boolean saved = false;
        FileOutputStream fileOutputStream = null;
        try {
            // decodeResource returns null when the resource cannot be decoded, and compress then
            // throws. That error and any I/O error are caught and logged, which leaves saved false
            // and skips the share.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), iconItem.drawableRes);
            fileOutputStream = new FileOutputStream(file);
            // Quality 100 is the highest value, and lossless PNG ignores it.
            saved = bitmap.compress(pair.second, 100, fileOutputStream);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is released whether or not the bitmap was written.
            try {
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (saved) {
            String path = file.getPath();
            if (path != null) {
                File file2 = new File(path);
                if (file2.exists()) {
                    File file3 = new File(path);
                    // The authority string must match a provider declared by the app, and the file
                    // must lie under one of its configured paths; otherwise getUriForFile throws
                    // IllegalArgumentException.
                    Uri fileUri = FileProvider.getUriForFile(context, "com.iconchanger.black.iconpack.fileProvider", file3);
                    NullChecks.checkValue(fileUri, "fileUri");
                    Log.d("ShareIconAction", fileUri.toString());
                    Intent intent = new Intent("android.intent.action.SEND");
                    String name = file2.getName();
                    NullChecks.checkValue(name, "name");
                    // The MIME type is "image/" followed by whatever Strings.extensionOf returns
                    // for the file name, with "" passed as its second argument.
                    intent.setType("image/".concat(Strings.extensionOf(name, "")));
                    intent.putExtra("android.intent.extra.STREAM", fileUri);
                    // Lets the receiving app read the content URI without the file being made
                    // public.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent createChooser = Intent.createChooser(intent, "Share this Icon");
                    // NEW_TASK lets the chooser start even when the context is not an activity.
                    createChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(createChooser);
                } else {
                    ToastHelper.show(context, "File not found!");
                }
            } else {
                Log.d("ShareIconAction", "There no image selected!");
                ToastHelper.show(context, "Please select a icon to share");
            }
        }
        // Runs even when saving or sharing failed. The dialog passes null here, so nothing runs in
        // that case.
        Action<Unit> action = this.onComplete;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
