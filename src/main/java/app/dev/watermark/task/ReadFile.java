package app.dev.watermark.task;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class ReadFile {

    /**
     * Reads the whole file as text, in the platform charset that WriteFile.saveString writes with.
     */
    public static String readString(String path) throws IOException {
        BufferedReader reader = new BufferedReader(new FileReader(path));
        try {
            StringBuilder builder = new StringBuilder();
            char[] buf = new char[8192];
            int len;
            while ((len = reader.read(buf)) != -1) {
                builder.append(buf, 0, len);
            }
            return builder.toString();
        } finally {
            reader.close();
        }
    }
}
