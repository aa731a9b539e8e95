/*
 * Calls the static logging API in order and asserts each effect, so the checks run only with
 * assertions enabled: writes before initialize leave no upload files, flush and flushSync append
 * newline-terminated lines, and file rotation, retention and headers change which files are
 * listed.
 */
import static thing.com.log.sdk.ThingOutPointInterface.*;

import java.nio.file.*;
import java.util.List;

class Check {
    public static void main(String[] args) throws Exception {
        write("x");
        removeFile("/no.log");
        assert getUploadFilesList(true).isEmpty();
        initialize(Files.createTempDirectory("t") + "/d", "", "");
        Path f = Path.of(getUploadFilesList(true).get(0));
        write("a");
        flush();
        assert Files.readString(f).equals("a\n");
        write("b");
        flushSync();
        assert Files.readString(f).equals("a\nb\n");
        forceNewFile(false);
        assert getUploadFilesList(false).equals(List.of(f.toString()));
        // Every listed file is backdated to the epoch, and the next assert still expects one file
        // after setKeepLogTime.
        getUploadFilesList(true).forEach(s -> new java.io.File(s).setLastModified(0));
        setKeepLogTime(9);
        assert getUploadFilesList(true).size() == 1;
        setFileHeader("H");
        forceNewFile(false);
        var g = getUploadFilesList(true);
        forceNewFile(true);
        assert getUploadFilesList(false).equals(g) && Files.readString(Path.of(g.get(0))).equals("H");
        removeFile(g.get(0));
        forceNewFile(false);
        deInitialize();
        assert getUploadFilesList(false).size() == 1;
    }
}
