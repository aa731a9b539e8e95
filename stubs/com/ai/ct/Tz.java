// Stand-in for the outside class com.ai.ct.Tz.
package com.ai.ct;

public class Tz {
    public static void a() {}

    public static void b(int i) {}
}
