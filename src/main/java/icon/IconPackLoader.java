package icon;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.example.iconpacksblack.AppIconPack;
import com.iconchanger.black.iconpack.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The start-up icon loader that AppIconPack.onCreate launches on Dispatchers.IO. It reads
 * res/xml/drawable.xml, the file launchers read from icon packs: each {@code <category title>}
 * is posted as IconItem(title, 0), followed by one IconItem per {@code <item drawable>} that names
 * a drawable of this app, all in file order, to AppIconPack.iconPackItems.
 */
public final class IconPackLoader implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final AppIconPack app;

    public IconPackLoader(AppIconPack app, Continuation<? super Unit> completion) {
        this.app = app;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Resources resources = app.getResources();
        ArrayList<IconItem> items = new ArrayList<>();
        try (XmlResourceParser parser = resources.getXml(R.xml.drawable)) {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                if ("category".equals(parser.getName())) {
                    items.add(new IconItem(parser.getAttributeValue(null, "title"), 0));
                } else if ("item".equals(parser.getName())) {
                    String name = parser.getAttributeValue(null, "drawable");
                    int res = resources.getIdentifier(name, "drawable", app.getPackageName());
                    if (res != 0) {
                        items.add(new IconItem(name, res));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new Handler(Looper.getMainLooper()).post(() -> AppIconPack.iconPackItems.setValue(items));
        return Unit.INSTANCE;
    }
}
