/*
 * Converts each stored preference into a typed Bundle entry, choosing the put method by the
 * value's runtime type.
 */
package callbacks;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.shared.MultiHolder;
import java.util.Map;
import kotlin.jvm.functions.Function0;

// Kind 9: copies the persisted preferences (primary) into the holder's Bundle (secondary) and returns it.
public class CallbackFunction implements Function0<Object> {
    private final MultiHolder holder;

    public CallbackFunction(int kind, Object holder) {
        // Throws ClassCastException at construction if holder is not a MultiHolder.
        this.holder = (MultiHolder) holder;
    }

    @Override
    public Object invoke() {
        Bundle bundle = (Bundle) holder.secondary;
        // Keys already in the bundle are overwritten, and the same bundle instance is returned.
        for (Map.Entry<String, ?> entry : ((SharedPreferences) holder.primary).getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                bundle.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(entry.getKey(), (Float) value);
            } else {
                // Strings land here unchanged; a string set becomes its toString text, such as [a,
                // b].
                bundle.putString(entry.getKey(), String.valueOf(value));
            }
        }
        return bundle;
    }
}
