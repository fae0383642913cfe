/*
 * Unpacks a zip stream into a folder (entry names in the given charset); entries that would land outside
 * the folder are refused.
 */
package com.telvitro.jingmai.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtil {

    /**
     * Closing the ZipInputStream at the end also closes input, whether unpacking succeeds or
     * throws.
     */
    public static void UnZipFolder(InputStream input, String outPath, Charset charset) throws IOException {
        File root = new File(outPath);
        // The trailing separator stops a sibling folder such as "out2" from passing the prefix
        // check for "out".
        String rootPath = root.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(input, charset)) {
            byte[] buf = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(root, entry.getName());
                // Canonical paths resolve "..", so an entry like "../x" ends up outside the root
                // and aborts the unpack; files already written stay in place.
                if (!file.getCanonicalPath().startsWith(rootPath)) {
                    throw new IOException("zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!file.isDirectory() && !file.mkdirs()) {
                        throw new IOException("cannot create " + file);
                    }
                    continue;
                }
                File parent = file.getParentFile();
                // Parent folders are created even when the archive has no directory entry for
                // them.
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                // An existing file at this path is overwritten.
                try (OutputStream out = new FileOutputStream(file)) {
                    int n;
                    // read returns -1 at the end of the current entry; getNextEntry then moves on
                    // to the next one.
                    while ((n = zip.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
            }
        }
    }
}
