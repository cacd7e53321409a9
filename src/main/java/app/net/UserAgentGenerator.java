/*
 * Builds a browser-like string from random picks. Example: "Firefox (Linux; Version/3.7)", with
 * the major version 1–10 and the minor version 0–9.
 */
package app.net;

import java.security.SecureRandom;

public class UserAgentGenerator {

    public static String generateUserAgent() {
        String[] osList = {"Windows", "Macintosh", "Linux"};
        String[] browserList = {"Chrome", "Firefox", "Safari", "Edge"};

        String os = osList[new SecureRandom().nextInt(osList.length)];
        String browser = browserList[new SecureRandom().nextInt(browserList.length)];
        String version = "Version/" + (new SecureRandom().nextInt(10) + 1) + "." + new SecureRandom().nextInt(10);

        return browser + " (" + os + "; " + version + ")";
    }
}
