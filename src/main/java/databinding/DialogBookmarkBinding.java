package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import binding.ItemBinding;

/**
 * Binding of layout dialog_bookmark_icon.
 */
public final class DialogBookmarkBinding implements ItemBinding {
    public final CardView root;
    public final ImageView btnBookmark;
    public final TextView btnClose;
    public final ImageView btnShare;
    public final ImageView imvIconPreview;

    public DialogBookmarkBinding(CardView root, ImageView btnBookmark, TextView btnClose, ImageView btnShare, ImageView imvIconPreview) {
        this.root = root;
        this.btnBookmark = btnBookmark;
        this.btnClose = btnClose;
        this.btnShare = btnShare;
        this.imvIconPreview = imvIconPreview;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
