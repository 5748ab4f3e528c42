// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX Activity).
package androidx.activity.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Only two fields; the abstract AndroidX class also registers and launches.
 */
public class ActivityResultRegistry {
    public ArrayList<String> mLaunchedKeys = new ArrayList<>();
    public Map<String, Integer> mKeyToRc = new HashMap<>();
}
