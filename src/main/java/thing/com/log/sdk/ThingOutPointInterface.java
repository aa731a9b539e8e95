/*
 * Exposes a native library to Java through static JNI methods and holds no Java state of its own.
 * The static initializer runs on first use of the class and loads the native libraries, so the
 * native methods below can only be bound after it finishes. Every method passes its arguments
 * straight to native code and returns whatever that code gives back.
 */
package thing.com.log.sdk;

import androidx.annotation.Keep;

import com.ai.ct.Tz;

import java.util.ArrayList;

@Deprecated
@Keep
public class ThingOutPointInterface {
    static {
        // Loaded ahead of thing-outpoint so the shared C++ runtime is already present when the
        // dependent library loads.
        System.loadLibrary("c++_shared");
        System.loadLibrary("thing-outpoint");
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
        Tz.b(0);
        Tz.a();
    }

    public static native void initialize(String path, String appId, String appKey);

    public static native void deInitialize();

    public static native void flush();

    public static native void flushSync();

    public static native void write(String log);

    public static native void forceNewFile(boolean lastFile);

    public static native void setFileHeader(String header);

    public static native void removeFile(String file);

    /**
     * The list is built and returned by the native side.
     */
    public static native ArrayList<String> getUploadFilesList(boolean currentFileInclude);

    public static native void setKeepLogTime(int keepLogTime);
}
