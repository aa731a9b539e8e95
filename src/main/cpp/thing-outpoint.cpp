#include <jni.h>
#include <fcntl.h>
#include <unistd.h>
#include <filesystem>
#include <fstream>

namespace fs = std::filesystem;
#define J(r, n) extern "C" JNIEXPORT r JNICALL Java_thing_com_log_sdk_ThingOutPointInterface_##n(JNIEnv* e, jclass

namespace {
fs::path dir, cur;
std::ofstream out;
std::string header;
int keep;
std::error_code ec;

std::string str(JNIEnv* e, jstring s) {
    auto c = e->GetStringUTFChars(s, 0);
    std::string r(c);
    e->ReleaseStringUTFChars(s, c);
    return r;
}

void expire() {
    for (auto& f : fs::directory_iterator(dir, ec))
        if (keep && f.path() != cur && f.path().extension() == ".log" &&
            f.last_write_time() < fs::file_time_type::clock::now() - std::chrono::seconds(keep))
            fs::remove(f, ec);
}

void close() {
    out.close();
    cur.clear();
}

void open() {
    close();
    cur = dir / (std::to_string(std::chrono::system_clock::now().time_since_epoch().count()) + ".log");
    out.open(cur);
    out << header;
    expire();
}
}

J(void, initialize), jstring path, jstring, jstring) {
    dir = str(e, path);
    fs::create_directories(dir, ec);
    open();
}

J(void, deInitialize)) { close(); }

J(void, flush)) { out.flush(); }

J(void, flushSync)) {
    out.flush();
    int fd = ::open(cur.c_str(), O_RDONLY);
    fsync(fd);
    ::close(fd);
}

J(void, write), jstring log) { out << str(e, log) << '\n'; }

J(void, forceNewFile), jboolean lastFile) { lastFile ? close() : open(); }

J(void, setFileHeader), jstring h) { header = str(e, h); }

J(void, removeFile), jstring file) { fs::remove(str(e, file), ec); }

J(jobject, getUploadFilesList), jboolean currentFileInclude) {
    auto c = e->FindClass("java/util/ArrayList");
    auto list = e->NewObject(c, e->GetMethodID(c, "<init>", "()V"));
    auto add = e->GetMethodID(c, "add", "(Ljava/lang/Object;)Z");
    for (auto& f : fs::directory_iterator(dir, ec))
        if (f.path().extension() == ".log" && (currentFileInclude || f.path() != cur))
            e->CallBooleanMethod(list, add, e->NewStringUTF(f.path().c_str()));
    return list;
}

J(void, setKeepLogTime), jint keepLogTime) { keep = keepLogTime; expire(); }
