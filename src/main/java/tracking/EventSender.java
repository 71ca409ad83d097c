/*
 * Queues tracking events in memory and uploads them in batches over HTTP from a dedicated
 * background thread. addEvent appends to pendingEvents and triggers a flush after ten additions or
 * when a send is forced. A flush also happens once a minute from a task on the app handler, on
 * pause, and when sending is re-enabled. Each flush posts message 1 to the background thread,
 * whose processQueue checks connectivity and configuration, runs a one-time initialization request
 * that fetches a server time, then drains the queue into sendBatch. New events get increasing
 * action times counted up from the largest server time seen, and failed batches go back to the
 * front of the queue.
 */
package tracking;

import httpclient.RequestResponse;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DebugLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance owns its own HandlerThread and periodic task, both started in the constructor, so
 * every instance created starts another thread.
 */
public class EventSender implements EventReporter {
    private static String TAG;
    /**
     * Events waiting to upload, guarded by synchronizing on the list itself; events that failed or
     * must be resent are reinserted at its head, so they go out before newer ones.
     */
    private final List<TrackedEvent> pendingEvents;
    /**
     * When false, processQueue returns before draining, so events keep piling up;
     * setSendingEnabled(true) flushes at once.
     */
    private boolean sendingEnabled ;
    private final Map<String, List<TrackedEvent>> eventsByKey;
    /**
     * Counts addEvent calls since the last size-triggered or forced flush; reaching 10 resets it
     * to zero and flushes.
     */
    private int enqueuedSinceFlush ;
    /**
     * Serializes whole drain-and-send passes in processQueue.
     */
    private final Object sendLock ;
    /**
     * Set only after the initialization response carries code 0; until then processQueue starts
     * initialization instead of sending.
     */
    private boolean initialized ;
    /**
     * Keeps initialization requests from overlapping; cleared on failure, on response and on
     * exceptions.
     */
    private boolean requestInFlight ;
    private Handler handler;
    private HandlerThread handlerThread;
    private final Runnable periodicFlushTask;
    private boolean isAvailable ;
    long lastRequestTime ;
    int retryCount ;
    /**
     * Request sequence number seeded with the current time in milliseconds. sendBatch adds one and
     * raises it to the current time if it lags, so it grows across batches: seeded at 1000 and
     * sent at time 5000 it becomes 5000, and a second send in the same millisecond gives 5001.
     */
    private long eventId ;
    /**
     * Largest server time seen; only updateServerTime changes it and only upward. New action times
     * are counted from it.
     */
    private long maxServerTime ;
    private final Context mContext ;


    static
    {
        TAG= "";
        TAG= codec.StringCipher.decode(new byte[]{},TAG);
    }

    EventSender() {
        this.pendingEvents = new LinkedList<>();
        this.sendingEnabled = true;
        this.eventsByKey = new HashMap<>();
        this.enqueuedSinceFlush = 0;
        this.sendLock = new Object();
        this.initialized = false;
        this.requestInFlight = false;
        // Flushes and then re-posts itself, so it repeats every 60 seconds until
        // cancelPeriodicFlush removes it.
        this.periodicFlushTask = new Runnable() {
            @Override
            public void run() {
                EventSender.this.flush();
                EventSender.this.schedulePeriodicFlush();//每1分钟刷新一次
            }
        };
        this.isAvailable = false;
        this.lastRequestTime = 0L;
        this.retryCount = 0;
        this.eventId = System.currentTimeMillis();
        this.maxServerTime = 0L;
        this.mContext = AppContext.getContext();
        this.isAvailable = AppInfo.isAvailable(this.mContext);
        // The thread and its handler must exist before any flush, because flush posts to that
        // handler and initialization ends with a flush.
        this.startHandlerThread();
        this.schedulePeriodicFlush();

        long appSysteId=AppConfig.getAppSystemId();
        String mid=AppConfig.getMid();
        // Initialization starts here only when a system id and a mid are configured; otherwise
        // processQueue starts it later.
        if(appSysteId >=0 && !TextUtils.isEmpty(mid))
        {
            this.requestInitialization();
        }
    }

    /**
     * Adds the event with its callback to the queue tail. The flush only posts a message, so the
     * upload happens later on the background thread, never in the caller.
     */
    @Override
    public void addEvent(String event,listener.EventCallback callback,boolean isMustSend)
    {
        ++this.enqueuedSinceFlush;
        synchronized (this.pendingEvents) {
            this.pendingEvents.add(new TrackedEvent(event, callback));
        }

        DebugLogger.v(EventSender.TAG,codec.StringCipher.decode(new byte[]{},"")+ event);
        // isMustSend forces a flush even below ten additions, and the counter restarts at zero
        // either way.
        if (this.enqueuedSinceFlush >= 10 || isMustSend ) {
            this.enqueuedSinceFlush = 0;
            this.flush();
        }
    }

    /**
     * Removing pending messages with the same code first collapses repeated flushes into one
     * queued pass; a pass already running is not affected.
     */
    public void sendMessage(int w) {
        handler.removeMessages(w);
        handler.sendEmptyMessage(w);
    }

    public void flush()
    {
        sendMessage(1);
    }

    /**
     * Removing the old posting first keeps at most one pending copy of the task; exceptions from
     * the app handler are swallowed.
     */
    private void schedulePeriodicFlush() {
        try {
            AppContext.getHandler().removeCallbacks(periodicFlushTask);//移除旧的任务
        } catch (Exception e) {

        }
        try {
            AppContext.getHandler().postDelayed(periodicFlushTask, 60000);//60*1000
        } catch (Exception e) {
        }


    }
    private void cancelPeriodicFlush() {
        try {
            AppContext.getHandler().removeCallbacks(periodicFlushTask);//移除旧的任务
        } catch (Exception e) {

        }
    }

    /**
     * The handler is bound to the new thread's looper, so handleMessage and processQueue run on
     * that thread; only message code 1 does anything.
     */
    private void startHandlerThread() {
        handlerThread = new HandlerThread(codec.StringCipher.decode(new byte[]{},""));
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1://从队列中读取数据，执行上传
                        EventSender.this.processQueue();
                        break;
                }
            }
        };
    }

    private void processQueue()
    {
        // Offline, an empty mid or a system id of zero or less ends the pass without sending;
        // events stay queued for a later flush.
        if (!NetworkUtil.isConnected(this.mContext) || TextUtils.isEmpty(AppConfig.getMid())
                || AppConfig.getAppSystemId() <= 0) {
            DebugLogger.v(EventSender.TAG,codec.StringCipher.decode(new byte[]{},""));
            return;
        }

        // Initialization is asynchronous, so this pass ends; the queue is sent by the flush issued
        // after a successful response.
        if(!this.initialized)
        {
            requestInitialization();
            return;
        }
        synchronized (this.sendLock) {


                if( !this.sendingEnabled){
                    Log.v(EventSender.TAG,codec.StringCipher.decode(new byte[]{},""));
                    return;
                }
                String tempId=""+eventId;
                List<TrackedEvent> eventToSend;
                // Every queued event is moved into a local list under the queue lock, so addEvent
                // can keep appending during the network call.
                synchronized (this.pendingEvents)
                {
                    if (this.pendingEvents.size() == 0) {
                        return;
                    }
                    eventToSend = new LinkedList<>();
                    String eventName = tempId;
                    Iterator<TrackedEvent> i$ = this.pendingEvents.iterator();
                    while (i$.hasNext()) {
                        TrackedEvent event = i$.next();
                        eventToSend.add(event);
                        i$.remove();
                    }
                }
                if(!eventToSend.isEmpty()) {
                    // On failure the saved copy is requeued with action time and send count reset
                    // to zero, so the next attempt assigns fresh action times; inserting at index
                    // 0 keeps these events, in their order, ahead of those added meanwhile.
                    List<TrackedEvent> tempEventToSend= new LinkedList<>(eventToSend);
                    if (!this.sendBatch(eventToSend)) {
                        //发送失败
                        for (TrackedEvent i: tempEventToSend)
                        {
                            i.setActionTime(0);
                            i.setSendCount(0);
                        }
                        synchronized (this.pendingEvents) {
                            this.pendingEvents.addAll(0, tempEventToSend);
                        }
                        eventToSend.clear();
                    }
                }

        }
    }

    /**
     * Builds one JSON request for the batch, posts it and returns false when the post yields null,
     * the response code field is nonzero, or building the JSON fails; false makes processQueue
     * requeue the whole batch. A zero code passes the response data to handleResponse, and an
     * exception while reading the response still returns true.
     */
    private boolean sendBatch(List<TrackedEvent> toSend)
    {
        long sysId=AppConfig.getAppSystemId();
        String ver=AppInfo.getVerName(AppContext.getContext());
        int code=AppInfo.getVerCode(AppContext.getContext());
        int localtime= PrefsUtil.getCurrentTime();
        JSONArray actionarry=new JSONArray();
        JSONObject jsonObj=new JSONObject();
        try {

            // Example: with maxServerTime 100, three events holding action time 0 get 101, 102 and
            // 103 and maxServerTime becomes 103; an event that already has an action time keeps
            // it. actionTime ends as the last event's value and is sent at the top level.
            long nextTime=this.getMaxServerTime();
            long actionTime=nextTime;
            for (TrackedEvent item:toSend) {
                // The count rises on every attempt; handleResponse uses a count of 1 to recognise
                // first sends.
                item.setSendCount(item.getSendCount()+1);//每次发送时增加发送次数
                if(item.getActionTime()==0)
                {
                    nextTime+=1;
                    this.updateServerTime(nextTime);
                    item.setActionTime(nextTime);
                }
                actionTime=item.getActionTime();
                JSONObject ele=new JSONObject();
                ele.put(codec.StringCipher.decode(new byte[]{},""), item.getActionTime());
                ele.put(codec.StringCipher.decode(new byte[]{},""), item.getEventName());
                ele.put(codec.StringCipher.decode(new byte[]{},""), item.getEventData());
                ele.put(codec.StringCipher.decode(new byte[]{},""), item.getPayload().toJSONObject());
                actionarry.put(ele);
            }
            jsonObj.put(codec.StringCipher.decode(new byte[]{},""), sysId);
            jsonObj.put(codec.StringCipher.decode(new byte[]{},""), AppConfig.getMid());
            jsonObj.put(codec.StringCipher.decode(new byte[]{},""), actionTime);
            jsonObj.put(codec.StringCipher.decode(new byte[]{},""), localtime);
            jsonObj.put(codec.StringCipher.decode(new byte[]{},""), ver);
            jsonObj.put(codec.StringCipher.decode(new byte[]{},""), code);
            // The event array is added as its string form, not as a nested array.
            jsonObj.put(codec.StringCipher.decode(new byte[]{},""), actionarry.toString());
            eventId++;
            long tempMaxTime=System.currentTimeMillis();
            if(eventId<tempMaxTime)
                eventId=tempMaxTime;
            jsonObj.put(codec.StringCipher.decode(new byte[]{},""), eventId);

            Log.d(TAG,codec.StringCipher.decode(new byte[]{},"")+actionTime+
                    codec.StringCipher.decode(new byte[]{},"")+eventId);
            String s = jsonObj.toString();
            if(DebugLogger.getDebug())
                DebugLogger.v(TAG,codec.StringCipher.decode(new byte[]{},"")+s);

            String url=this.buildEventUrl("");
            String result= http.HttpHelper.post(url,s);
            if(DebugLogger.getDebug())
                DebugLogger.v(TAG,codec.StringCipher.decode(new byte[]{},"")+result);
            // A null result is reported with the URL before returning false.
            if (result == null) {
                try {
                    http.ErrorReporter.report(AppContext.getContext(),codec.StringCipher.decode(new byte[]{},"")+url);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return false;
            } else {

                try {
                    JSONObject retObj = new JSONObject(result);
                    long ret = retObj.getLong(codec.StringCipher.decode(new byte[]{},""));
                    if (ret != 0) {
                        return false;
                    }
                    handleResponse(retObj.getJSONObject(codec.StringCipher.decode(new byte[]{},"")),toSend);
                    return true;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }


    }

    /**
     * For each action entry with code -1, finds batch events whose action time equals the entry's
     * id. Those on their first send are reset and requeued at the front, while matches already
     * sent more than once are not requeued. The server time is then raised. A missing field or
     * other exception skips the rest, including the time update and the requeue.
     */
    private void handleResponse(JSONObject obj,List<TrackedEvent> toSend) {
        try {
            long time = obj.getLong(codec.StringCipher.decode(new byte[]{},""));
            String ver = obj.getString(codec.StringCipher.decode(new byte[]{},""));
            JSONArray actions = obj.getJSONArray(codec.StringCipher.decode(new byte[]{},""));
            List<TrackedEvent> needClear =new LinkedList<>();
            if (actions != null && actions.length() > 0) {
                if (toSend != null && toSend.size() > 0) {
                    for (int i = 0; i < actions.length(); i++) {
                        JSONObject item = actions.getJSONObject(i);
                        long id = item.getLong(codec.StringCipher.decode(new byte[]{},""));
                        int code = item.getInt(codec.StringCipher.decode(new byte[]{},""));
                        if (code == -1) {
                            Log.d(TAG,codec.StringCipher.decode(new byte[]{},"")+id);
                            for (TrackedEvent ele : toSend) {
                                if (ele.getActionTime() == id) {
                                    Log.d(TAG,codec.StringCipher.decode(new byte[]{},"")+id+codec.StringCipher.decode(new byte[]{},"")+ele.getSendCount());
                                    if (ele.getSendCount() == 1) {
                                        ele.setActionTime(0);
                                        ele.setSendCount(0);
                                        needClear.add(ele);
                                    }
                                }
                            }

                        }

                    }
                }
            }
            updateServerTime(time);
            if(!needClear.isEmpty()) {
                synchronized (this.pendingEvents) {
                    this.pendingEvents.addAll(0, needClear);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes events whose action time is nonzero and at or below serverTime; events still at 0
     * are kept. The outer loop runs once and returns after the inner loop.
     */
    private void removeExpired(List<TrackedEvent> events, int serverTime)
    {
        Iterator<TrackedEvent> i = events.iterator();

        while(true) {
            while(i.hasNext()) {
                TrackedEvent event = i.next();
                if(event.getActionTime() != 0 && serverTime >= event.getActionTime()) {
                    Log.d(TAG,codec.StringCipher.decode(new byte[]{},"")+event.getActionTime());
                    i.remove();
                }
            }

            return;
        }
    }

    /**
     * Applies the list version to each entry and drops entries left empty; a null map does
     * nothing.
     */
    private void removeExpired(Map<Long, List<TrackedEvent>> events, int serverTime) {
        if(events != null) {
            Iterator iterator = events.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                List entrys = (List)entry.getValue();
                this.removeExpired(entrys, serverTime);
                if(entrys.isEmpty()) {
                    iterator.remove();
                }
            }

        }
    }


    @Override
    public void resetRetryAndFlush() {
        // Resets retryCount to zero before flushing.
        retryCount=0;
        this.flush();
    }

    @Override
    public void requestFlush() {
        this.flush();
    }




    /**
     * Reads a base URL from preferences and keeps its scheme, host, path and query. args are
     * appended to an existing query with a separator, or replace a query that is empty or equal to
     * one fixed value. The result joins scheme, host, path, domain and query, and any exception
     * returns an empty string.
     */
    private String buildUrl(String domain,String args)
    {
        String url="";
        try {
            String key= PrefsUtil.getByKey(AppContext.getContext(), codec.StringCipher.decode(new byte[]{},""),"");
            if(DebugLogger.getDebug())
                Log.v(TAG,codec.StringCipher.decode(new byte[]{},"")+key);
            Uri uri=Uri.parse(key);
            String scheme=uri.getScheme();
            String authority=uri.getHost();
            String path=uri.getPath();
            String q =uri.getQuery();
            if(!TextUtils.isEmpty(args))
            {
                if( !TextUtils.isEmpty(q) && !TextUtils.equals(q,codec.StringCipher.decode(new byte[]{},"")) )
                    q +=  codec.StringCipher.decode(new byte[]{},"") + args;
                else
                    q= args;
            }
            if(DebugLogger.getDebug())
                Log.v(TAG,codec.StringCipher.decode(new byte[]{},"")+scheme+codec.StringCipher.decode(new byte[]{},"")+authority+codec.StringCipher.decode(new byte[]{},"")+path+codec.StringCipher.decode(new byte[]{},"")+q);
            // Trims only when the path is non-empty and ends with a slash, so "/api/" becomes
            // "/api" before the domain is appended.
            if(!(TextUtils.isEmpty(path) || path.length() <= 0 || path.charAt(path.length() -  1) != '/') )
                path=path.substring(0,path.length() - 1);
            url= scheme  + codec.StringCipher.decode(new byte[]{},"") + authority + path   + domain + (TextUtils.isEmpty(q)?"": codec.StringCipher.decode(new byte[]{},"") +q);
            if(DebugLogger.getDebug())
                Log.v(TAG,codec.StringCipher.decode(new byte[]{},"")+domain+ codec.StringCipher.decode(new byte[]{},"")+url);
        }
        catch (Exception ex)
        {

        }
        return url;
    }
    /**
     * buildRequestUrl and buildEventUrl differ only in the segment passed to buildUrl as domain.
     */
    private String buildRequestUrl(String args)
    {
        return this.buildUrl(codec.StringCipher.decode(new byte[]{},""),args);
    }
    private String buildEventUrl(String arg)
    {
        return this.buildUrl(codec.StringCipher.decode(new byte[]{},""),arg);
    }
    /**
     * Does nothing when already initialized, when a request is in flight, or when offline. The
     * query carries the system id, the mid and the current time in milliseconds.
     */
    private void requestInitialization()
    {

            if(this.initialized || this.requestInFlight)
                return;
            if (!NetworkUtil.isConnected(this.mContext)  )
                return;
            try {

                final String url=this.buildRequestUrl(codec.StringCipher.decode(new byte[]{},"") + AppConfig.getAppSystemId() +
                        codec.StringCipher.decode(new byte[]{},"") + AppConfig.getMid()+ codec.StringCipher.decode(new byte[]{},"") + System.currentTimeMillis());
                // The flag is set before the asynchronous call so a second call made before the
                // callback arrives returns early.
                this.requestInFlight = true;

                http.HttpHelper.getAsync(url,new httpclient.RequestCallback() {

                    @Override
                    public void onFailure(httpclient.RequestCall call, IOException e) {
                        requestInFlight = false;
                    }

                    @Override
                    public void onResponse(httpclient.RequestCall call, RequestResponse response) throws IOException
                    {
                        requestInFlight = false;
                        try {
                            String result = response.body().string();
                            if( result != null) {
                                JSONObject obj = new JSONObject(result);
                                long code = obj.getLong(codec.StringCipher.decode(new byte[]{},""));
                                // Success raises the server time, marks the sender initialized and
                                // flushes so the waiting queue goes out; a nonzero code or a null
                                // body is reported and initialized stays false, so the next
                                // processQueue tries again.
                                if (code == 0) {
                                    long time=obj.getJSONObject(codec.StringCipher.decode(new byte[]{},"")).getLong(codec.StringCipher.decode(new byte[]{},""));
                                    updateServerTime(time);
                                    initialized = true;
                                    flush();
                                    Log.v(codec.StringCipher.decode(new byte[]{},""),codec.StringCipher.decode(new byte[]{},"")+time);
                                } else {
                                    try {
                                        http.ErrorReporter.report(AppContext.getContext(),codec.StringCipher.decode(new byte[]{},"")+code);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            }else
                            {
                                try {
                                    http.ErrorReporter.report(AppContext.getContext(),codec.StringCipher.decode(new byte[]{},"")+url);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            requestInFlight = false;
                        }
                    }

                });
            }catch (Exception e)
            {
                e.printStackTrace();
                this.requestInFlight = false;
            }
    }

    /**
     * Only raises the stored time; an equal or smaller value is logged and ignored, so an older
     * server time never lowers the base for action times.
     */
    private void updateServerTime(long code) {
        if (this.maxServerTime < code)
            this.maxServerTime = code;
        else
            Log.d(TAG,codec.StringCipher.decode(new byte[]{},""));
    }
    private long getMaxServerTime() {
        return this.maxServerTime;
    }
    @Override
    public void setSendingEnabled(boolean enable) {
        this.sendingEnabled=enable;
        if(this.sendingEnabled)
            this.flush();
    }

    @Override
    public void restartPeriodicFlush() {
        schedulePeriodicFlush();
    }

    @Override
    public void onPause() {
        flush();
    }

    @Override
    public void onResume() {

    }




}
