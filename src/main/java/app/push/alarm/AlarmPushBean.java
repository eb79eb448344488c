/*
 * Plain record of one scheduled alarm push, which AlarmScheduler stores as JSON.
 */
package app.push.alarm;

public class AlarmPushBean {
    public int requestCode;
    public long startTime;
    public long intervalTimes;
    public String title;
    public String content;
}
