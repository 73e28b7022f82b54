/*
 * Turns a millisecond count into an unpadded "h:m:s" or "m:s" string.
 */
package com.work.freedomworker.utils;

/**
 * 时间工具类
 */
public class MTimeUtils {


    public static String formatTime(int millionSeconds){

        StringBuffer timeSb=new StringBuffer();

        int seconds=millionSeconds/1000;

        int hour=seconds/60/60;
        seconds=seconds-hour*60*60;

        int min=seconds/60;
        seconds=seconds-min*60;

        // Example: 3723500 ms gives 3723 s, hour 1, min 2, seconds 3, so "1:2:3"; 65000 ms gives
        // "1:5", with no zero padding.
        if(hour>=1){
            if(min>=1){
                timeSb.append(hour+":"+min+":"+seconds);
            }else{
                timeSb.append(hour+":"+"0:"+seconds);

            }
        }else{
            if(min>=1){
                timeSb.append(min+":"+seconds);
            }else {
                timeSb.append("0:" + seconds);

            }
        }


        return   timeSb.toString();
    }


}
