/*
 * Supplies the fixed URL prefix for raw files fetched from GitHub.
 */
package app.config;

public class GithubUrls {
    public static String baseUrl() {
        return "https://raw.githubusercontent.com/";
    }
}
