/*
 * Static counters and a flag, shared process-wide and starting at zero or false.
 */
package app.dev.watermark.screen.widgets.temp;

public class CheckRateApp {

    public static int countRateApp = 0;

    public static int countClickTemplate = 0;

    public static int countExitApp = 0;


    public static boolean checkRateApp = false;

}
