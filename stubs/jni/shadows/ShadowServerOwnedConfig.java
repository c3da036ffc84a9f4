// Stand-in for the SDK core's server-owned config (the native library and its server are not in
// this repository): the values the server would push, held in VALUES, which starts empty. An
// absent key, or for getInt32 a value that is not a number, gives the caller's default.
package shadows;

import com.prisatro.serverownedconfig.ServerOwnedConfig;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(ServerOwnedConfig.class)
public class ShadowServerOwnedConfig {
    public static final Map<String, String> VALUES = new ConcurrentHashMap<String, String>();

    @Implementation
    protected static int nativeGetInt32(String key, int default_value) {
        try {
            return Integer.parseInt(VALUES.get(key));
        } catch (NumberFormatException e) {
            return default_value;
        }
    }

    @Implementation
    protected static String nativeGetString(String key, String default_value) {
        return VALUES.getOrDefault(key, default_value);
    }
}
