/*
 * Reports the bookmark state to a callback when the bookmark dialog closes, reading two flags it
 * shares with the bookmark button's listener.
 */
package app.bookmark;

import android.content.DialogInterface;

import functions.BoolCallback;

import runtime.MutableFlag;
import runtime.NullChecks;

public final class BookmarkDismissListener implements DialogInterface.OnDismissListener {
    public final MutableFlag isInteractive;

    public final MutableFlag isBookmark;
    public final BoolCallback onButtonBookmarkClicked;

    public BookmarkDismissListener(MutableFlag mutableFlag, BoolCallback boolCallback, MutableFlag mutableFlag2) {
        this.isInteractive = mutableFlag;
        this.onButtonBookmarkClicked = boolCallback;
        this.isBookmark = mutableFlag2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MutableFlag mutableFlag = this.isInteractive;
        NullChecks.checkParameter(mutableFlag, "$isInteractive");
        BoolCallback boolCallback = this.onButtonBookmarkClicked;
        NullChecks.checkParameter(boolCallback, "$onButtonBookmarkClicked");
        MutableFlag mutableFlag2 = this.isBookmark;
        NullChecks.checkParameter(mutableFlag2, "$isBookmark");
        // With no bookmark tap the callback is skipped, so opening and closing the dialog reports
        // nothing. After one or more taps, the callback receives the state left by the last tap.
        if (mutableFlag.value) {
            boolCallback.invoke(mutableFlag2.value);
        }
    }
}
