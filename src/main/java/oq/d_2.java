/*
 * Static pass-throughs: a and b forward their arguments to f_2.a and f_2.b, and c returns h_2.c
 * for the file.
 */
package oq;

import java.io.File;
import java.io.IOException;

public final class d_2 extends h_2 {
    public static byte[] a(File file) throws IOException {
        return f_2.a(file);
    }

    public static void b(File file, byte[] bs) throws IOException {
        f_2.b(file, bs);
    }

    public static String c(File file) {
        return h_2.c(file);
    }
}
