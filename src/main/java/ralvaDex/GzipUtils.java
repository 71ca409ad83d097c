/*
 * Compresses a string with GZIP and turns the compressed bytes back into a string through a named
 * charset. decompress reverses this by re-encoding to bytes, inflating them and reading the
 * characters. Both methods return null or empty input unchanged. A round trip only works if both
 * charset conversions preserve the compressed bytes exactly.
 */
package ralvaDex;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    public static String compress(String input)
            throws IOException {
        if (input == null || input.length() == 0) {
            return input;
        }
        // 压缩
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(input.getBytes());
        // Closing the gzip stream must come before reading out, because close writes the remaining
        // deflated data and the GZIP trailer.
        gzip.close();
        return out.toString(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, ""));
    }

    public static String decompress(String input)
            throws IOException {
        if (input == null || input.length() == 0) {
            return input;
        }
        // 解压缩
        ByteArrayInputStream in = new ByteArrayInputStream(input.getBytes(QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
        GZIPInputStream gzip = new GZIPInputStream(in);
        BufferedReader bf = new BufferedReader(new InputStreamReader(gzip, QOEaKen_raiders.QOEaKen_raiders_2.TortaRel(new byte[]{}, "")));
        char[] buffer = new char[1024];
        int count;
        String decompressed = "";
        // Reads in chunks of up to 1024 chars and appends each one until read returns -1 at end of
        // stream.
        while ((count = bf.read(buffer)) != -1) {
            decompressed += new String(buffer, 0, count);
        }
        bf.close();
        return decompressed;
    }
}
