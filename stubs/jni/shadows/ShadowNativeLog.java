// Stand-in for the SDK core's native log (the native library is not in this repository): the
// native methods of com.prisatro.util.Log. Lines go to the Android log under the tag "native";
// writers are kept by name; gzCompressFile really compresses with java.util.zip.
package shadows;

import com.prisatro.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

@Implements(Log.class)
public class ShadowNativeLog {
    private static final Set<String> s_writers = ConcurrentHashMap.newKeySet();

    @Implementation
    protected static void log(int severity, int moduleId, String msg) {
        android.util.Log.i("native", "severity: " + severity + " moduleId: " + moduleId + " : " + msg);
    }

    @Implementation
    protected static boolean addWriter(String writerName) {
        return s_writers.add(writerName);
    }

    @Implementation
    protected static boolean removeWriter(String writerName) {
        return s_writers.remove(writerName);
    }

    @Implementation
    protected static boolean gzCompressFile(String path, String outDataFolder, int deleteSrcFile) {
        File src = new File(path);
        File out = new File(outDataFolder, src.getName() + ".gz");
        try (InputStream in = new FileInputStream(src);
             OutputStream gz = new GZIPOutputStream(new FileOutputStream(out))) {
            in.transferTo(gz);
        } catch (IOException e) {
            return false;
        }
        return deleteSrcFile == 0 || src.delete();
    }
}
