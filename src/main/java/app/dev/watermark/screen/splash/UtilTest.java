/*
 * Sleeps 10 seconds three times, logging each count, and returns 3 after about 30 seconds,
 * blocking the calling thread throughout.
 */
package app.dev.watermark.screen.splash;

import android.os.SystemClock;
import android.util.Log;

public class UtilTest {

    public static int getCount(){
        int count = 0;
        while (true){
            SystemClock.sleep(10000);

            count ++;
            Log.i( "DEV", "number=" +  count);
            if(count >= 3){
                break;
            }

        }

        return count;
    }

}
