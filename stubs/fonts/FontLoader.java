// Stand-in for androidx.core.content.res.ResourcesCompat.getFont (AndroidX core, an AAR).
package fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class FontLoader {
    public static Typeface getFont(Context context, int id) {
        try {
            return context.getResources().getFont(id);
        } catch (Resources.NotFoundException e) {
            // ResourcesCompat.getFont would throw; this stub gives DEFAULT.
            return Typeface.DEFAULT;
        }
    }
}
