// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private
// in emoji2): fetches the emoji font through the served FontsContractCompat.
package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import analytics.Analytics;
import fonts.FontInfo;

public final class FontMetadataLoader {
    public final Context context;
    public final FontRequest request;
    public final Object lock = new Object();
    public Analytics callback;

    public FontMetadataLoader(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    public FontInfo fetchFont() throws Exception {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontInfo(fonts[0].getUri(), fonts[0].getResultCode());
    }

    public void cleanUp() {
        synchronized (lock) {
            // Only the callback is cleared here, whereas emoji2's loader also unregisters its
            // content observer and drops its handler and executor.
            callback = null;
        }
    }
}
