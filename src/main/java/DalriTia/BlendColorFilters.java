/*
 * Builds an Android BlendModeColorFilter from a packed color int and a BlendMode in one static
 * call.
 */
package DalriTia;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendColorFilters {

    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

}
