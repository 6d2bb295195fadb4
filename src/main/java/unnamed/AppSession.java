/*
 * Tracks an app session as a start time in seconds plus a session id, both kept in the default
 * SharedPreferences. init stores the Application, which every preference method needs.
 * startSession then writes the current time and the SessionIdProvider id. Each recorded activity
 * later validates on sessionExecutor: the stored pair is read and cleared, and it is reported
 * through Tracker when the server time is newer or more than 300 seconds have passed. The
 * preferences and editor are created lazily and shared by every static method.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;

public class AppSession {
    /**
     * Set only by init and read by every preference method, so init must run before them or the
     * call throws NullPointerException.
     */
    public static Application application;
    public static SharedPreferences preferences;
    /**
     * One editor is shared by all writes, and each write ends with apply().
     */
    public static SharedPreferences.Editor editor;
    /**
     * recordActivity and startSessionInBackground submit their work to this executor rather than
     * running it inline.
     */
    public static final SingleThreadExecutor sessionExecutor = new SingleThreadExecutor();

    /**
     * 定义一个session结构，用来存储会话时间戳和会话ID
     * @Params timestamp 时间戳，如果为0，规定不存在该session
     * sessionID 会话ID，如果为""，规定不存在该session
     */
    public static class SessionInfo {
        public long timestamp = 0;
        public String sessionId = "";

        /**
         * 构造方法
         * @param timestamp 时间戳
         * @param idValue sessionID
         */
        public SessionInfo(long timestamp, String idValue) {
            this.timestamp = timestamp;
            this.sessionId = idValue;
        }
    }

    /**
     * 启动session会话
     */
    public static void startSession() {
        //存session时间
        saveSessionStart();
    }

    /**
     * 检查session会话
     */
    public static void checkSession() {
        //检查会话是否过期
        validateSession();
    }

    /**
     * 统计activity生命周期事件
     */
    public static void recordActivity(final Activity activity) {
            // A null activity is ignored and nothing is submitted.
            if (activity == null) {
                return;
            }
            sessionExecutor.getExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    AppState.currentActivityInfo = ActivityInfo.of(activity);
                    Logger2.logPageView(activity.getClass().getName(), null);
                    checkSession();
                }
            });
    }

    /**
     * 在后台线程启动session会话
     */
    public static void startSessionInBackground() {
        sessionExecutor.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                startSession();
            }
        });
    }

    /**
     * 读取并清除最后一次会话信息的时间戳和ID
     * @return 会话实例，不存在时时间戳为0、ID为空
     */
    public static synchronized SessionInfo readSessionInfo() {
        initPreferences(application.getApplicationContext());
        Long timestamp = preferences.getLong("LASTMINTTIMESTAMP", 0L);
        String id = preferences.getString("LASTMINTTIMESESSIONID", "");
        // Clearing right after reading means a stored session is seen by only one read; the
        // in-memory values change at once even though apply() persists them asynchronously.
        editor.putLong("LASTMINTTIMESTAMP", 0).putString("LASTMINTTIMESESSIONID", "").apply();
        SessionInfo sessionInfo = new SessionInfo(timestamp, id);
        return sessionInfo;
    }

    /**
     * 读入读出操作文件的初始化
     * 为了防止重复创建，此处做同步保护
     * @param context application上下文
     */
    @SuppressLint("CommitPrefEdits")
    public static synchronized void initPreferences(Context context) {
        // The two fields are checked separately, so a later call can still create the editor;
        // synchronized keeps two threads from each creating one.
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        if (editor == null) {
            editor = preferences.edit();
        }
    }

    /**
     * session初始化
     */
    public static void init(Application app) {
        // The first Application passed in wins, and later calls are ignored.
        if (application == null) {
            application = app;
        }
    }

    /**
     * 保存会话开启时间和会话ID
     */
    public static synchronized void saveSessionStart() {
        initPreferences(application.getApplicationContext());
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // The time zone does not change getTimeInMillis, so this is plain epoch seconds.
        long nowTime = calendar.getTimeInMillis() / 1000;
        editor.putLong("LASTMINTTIMESTAMP", nowTime).putString("LASTMINTTIMESESSIONID", SessionIdProvider.getSessionId()).apply();
    }

    /**
     * 对比从本地读出的会话号信息
     * 判定内容有两部分
     * 一是会话时间是否超过5分钟，前端超时判定
     * 二是会话时间戳是否小于服务端上次校正的时间，服务端延迟判定
     */
    public static synchronized void validateSession() {
        SessionInfo info = readSessionInfo();
        long lastTime = info.timestamp;
        String id = info.sessionId;
        // Nothing stored, or the pair was already consumed by an earlier read, so there is nothing
        // to report.
        if (lastTime == 0 || TextUtils.isEmpty(id)) {
            return;
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long nowTime = calendar.getTimeInMillis() / 1000;
        long serverTime = temp.getServerTime(application.getApplicationContext()) / 1000;
        // If the server time is newer than the session start, the session is reported and the
        // method returns without calling update or marking it expired.
        if (serverTime > lastTime) {
            Tracker.forSession(application.getApplicationContext(), lastTime, id).report();
            return;
        }
        //分析5分钟时间戳是否超时
        if ((nowTime - lastTime) > 300L) {
            Tracker.forSession(application.getApplicationContext(), lastTime, id).report();
            temp.update(application.getApplicationContext());
            Tracker.getInstance().setSessionExpired(true);
        }
    }
}
